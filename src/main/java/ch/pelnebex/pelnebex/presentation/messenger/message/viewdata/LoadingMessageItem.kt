/*
 * Placeholder item with only a loadingStyle (default 0), dated Date(0); data-class equality
 * compares loadingStyle alone and ignores its random UUID sid.
 */
package ch.pelnebex.pelnebex.presentation.messenger.message.viewdata

import ch.pelnebex.pelnebex.domain.model.messenger.Message

import java.util.Date
import java.util.UUID

data class LoadingMessageItem(val loadingStyle: Int = 0) : MessageItem(
    messageSid = UUID.randomUUID().toString(),
    attribute = null,
    messageStatus = Message.SendStatus.DEFAULT,
    datetimeCreated = Date(0),
    messageIndex = -1)
