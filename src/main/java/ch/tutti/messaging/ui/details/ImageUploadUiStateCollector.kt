package ch.tutti.messaging.ui.details

import ch.tutti.messaging.domain.usecases.ImageUploadState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each emitted [ImageUploadState] to an [ImageUploadUiState] with the view model's
 * `imageUploadUiStateMapper` and forwards it to the target collector.
 */
internal class ImageUploadUiStateCollector(
    private val collector: FlowCollector<ImageUploadUiState>,
    private val model: ConversationDetailsViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Throws ClassCastException if upstream emits anything else; afterwards value is
        // smart-cast to ImageUploadState.
        value as ImageUploadState
        val mapped = model.imageUploadUiStateMapper(value)
        // One UI state per upload state.
        collector.emit(mapped)
    }
}
