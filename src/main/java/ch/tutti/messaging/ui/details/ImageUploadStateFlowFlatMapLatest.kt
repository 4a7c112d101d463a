package ch.tutti.messaging.ui.details

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * `flatMapLatest` transform of the image upload state flow.
 *
 * For each [ImageUploadCombinedFlowState], calls [ConversationDetailsViewModel.mapImageUploadUiState]
 * with [ImageUploadStateLambda] and emits everything the resulting flow emits into the target collector.
 */
internal class ImageUploadStateFlowFlatMapLatest(
    private val model: ConversationDetailsViewModel,
) {

    /**
     * Under flatMapLatest, a newer combined state cancels this call mid-collection.
     */
    suspend fun invoke(
        collector: FlowCollector<ImageUploadUiState>,
        imageUploadCombinedFlowState: ImageUploadCombinedFlowState,
    ) {
        val flow = model.mapImageUploadUiState(
            imageUploadCombinedFlowState,
            ImageUploadStateLambda(model)::invoke,
        )
        // Suspends until the mapped upload flow completes, forwarding each UI state unchanged.
        collector.emitAll(flow)
    }
}
