package ch.tutti.messaging.ui.details

import ch.tutti.image_picker.uimodel.MediaStoreImage
import ch.tutti.messaging.domain.entities.ConversationState

/**
 * Combiner function of the image upload state flow.
 *
 * Constructs a [ImageUploadCombinedFlowState] from the three combined values.
 */
class ImageUploadStateCombiner {

    suspend fun invoke(
        conversationState: ConversationState,
        images: List<MediaStoreImage>,
        conversationId: String?,
    ): ImageUploadCombinedFlowState {
        // The constructor takes conversationId before images, unlike the order of this function's
        // parameters.
        return ImageUploadCombinedFlowState(conversationState, conversationId, images)
    }
}
