/*
 * List item for a user's message, holding the text, media details, message type and a
 * status-display flag alongside the base sid, status, date and index.
 */
package ch.pelnebex.pelnebex.presentation.messenger.message.viewdata

import ch.pelnebex.pelnebex.domain.model.messenger.Message
import ch.pelnebex.pelnebex.domain.model.messenger.MessageAttribute

import java.util.Date

/**
 * mediaUriStr, mediaPath, mediaDownloadStatus and shouldShowMsgStatus are var, so a shown item can
 * be updated in place; MessageItemMapper.createUserMessageItem copies every field into a new
 * instance.
 */
class UserMessageItem (
    messageSid: String,
    val message: String?,
    val mediaFileName: String?,
    var mediaUriStr: String?,
    var mediaPath: String?,
    val mediaUrl: String?,
    val mediaMimeType: String?,
    val mediaLength: Long,
    val mediaType: Message.MediaType,
    var mediaDownloadStatus: Message.DownloadStatus,
    datetimeCreated: Date,
    val messageType: Int,
    attribute: MessageAttribute?,
    messageStatus: Message.SendStatus,
    messageIndex: Long,
    var shouldShowMsgStatus: Boolean,
) : MessageItem (
    messageSid = messageSid,
    attribute = attribute,
    messageStatus = messageStatus,
    datetimeCreated = datetimeCreated,
    messageIndex = messageIndex
)
