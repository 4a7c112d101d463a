/*
 * Builds the upload pipeline for one conversation: fetch upload states, clear the uploading list,
 * run side effects, then map each state to a UI state.
 */
package ch.tutti.messaging.ui.details

import ch.tutti.image_picker.uimodel.MediaStoreImage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

internal class ImageUploadStateLambda(private val model: ConversationDetailsViewModel) {
    fun invoke(imagesToUpload: List<MediaStoreImage>, currentConversationId: String): Flow<ImageUploadUiState> {
        val getState = model.getImageUploadState(currentConversationId, imagesToUpload)
        // For each state, clearing runs before the side effect because onEach stages run in chain
        // order.
        val onClearUploadedImages = getState.onEach(ImageUploadStateClearer(model)::invoke)
        val onSideEffect = onClearUploadedImages.onEach(ImageUploadStateSideEffect(model)::invoke)
        val map = ImageUploadStateMappedFlow(onSideEffect, model)
        return map
    }
}
