/*
 * Bundles a conversation state, conversation id and image list into one value; each field may be
 * null.
 */
package ch.tutti.messaging.ui.details

import ch.tutti.image_picker.uimodel.MediaStoreImage
import ch.tutti.messaging.domain.entities.ConversationState

data class ImageUploadCombinedFlowState(
    val conversationState: ConversationState?,
    val conversationId: String?,
    val images: List<MediaStoreImage>?,
)
