/*
 * Sealed base of the message list item types, so a when over it can be exhaustive; attribute and
 * messageStatus can change after construction.
 */
package ch.pelnebex.pelnebex.presentation.messenger.message.viewdata

import ch.pelnebex.pelnebex.domain.model.messenger.Message
import ch.pelnebex.pelnebex.domain.model.messenger.MessageAttribute

import java.util.Date

sealed class MessageItem (
    val messageSid: String,
    var attribute: MessageAttribute?,
    var messageStatus: Message.SendStatus,
    val datetimeCreated: Date,
    val messageIndex: Long
)
