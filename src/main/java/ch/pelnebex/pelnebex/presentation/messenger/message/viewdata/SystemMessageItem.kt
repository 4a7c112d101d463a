/*
 * Text-only item that keeps the source message's sid and date but is built with no attribute,
 * DEFAULT status and messageIndex -1.
 */
package ch.pelnebex.pelnebex.presentation.messenger.message.viewdata

import ch.pelnebex.pelnebex.domain.model.messenger.Message

import java.util.Date

class SystemMessageItem(
    messageSid: String,
    val message: String?,
    datetimeCreated: Date
) : MessageItem(
        messageSid = messageSid,
        attribute = null,
        messageStatus = Message.SendStatus.DEFAULT,
        datetimeCreated = datetimeCreated,
        messageIndex = -1,
    )
