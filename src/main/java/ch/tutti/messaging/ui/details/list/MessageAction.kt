/*
 * Actions a message can trigger: opening an image-URL gallery or a titled notice.
 */
package ch.tutti.messaging.ui.details.list

sealed class MessageAction {
    data class OpenGalleryAction(val imageUrls: List<String>) : MessageAction()

    data class OpenNoticeAction(
        val title: String,
        val description: String
    ) : MessageAction()
}
