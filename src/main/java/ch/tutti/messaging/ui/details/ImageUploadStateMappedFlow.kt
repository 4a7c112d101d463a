/*
 * Wraps an upstream flow so that, on each collection, every value is mapped to a UI upload state
 * through the view model's mapper.
 */
package ch.tutti.messaging.ui.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ImageUploadStateMappedFlow(
    private val flow: Flow<Any?>,
    private val model: ConversationDetailsViewModel,
) : Flow<ImageUploadUiState> {

    override suspend fun collect(collector: FlowCollector<ImageUploadUiState>) {
        flow.collect(ImageUploadUiStateCollector(collector, model))
    }
}
