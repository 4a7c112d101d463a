/*
 * A list item that carries only a nullable text label and a creation date, with no attribute,
 * DEFAULT status and messageIndex -1.
 */
package ch.pelnebex.pelnebex.presentation.messenger.message.viewdata

import ch.pelnebex.pelnebex.domain.model.messenger.Message

import java.util.Date
import java.util.UUID

/**
 * Each instance gets a new random UUID sid, so two items with the same text and date stay
 * distinct.
 */
class GroupingMessageItem(
    val message: String?,
    datetimeCreated: Date
) : MessageItem(
        messageSid = UUID.randomUUID().toString(),
        attribute = null,
        messageStatus = Message.SendStatus.DEFAULT,
        datetimeCreated = datetimeCreated,
        messageIndex = -1)
