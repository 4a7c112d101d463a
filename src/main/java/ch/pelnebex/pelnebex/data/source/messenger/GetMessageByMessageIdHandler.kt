/*
 * Adapts the Sendbird callback for fetching messages by message id to a suspended coroutine,
 * resuming it exactly once with the first returned message or with null.
 */
package ch.pelnebex.pelnebex.data.source.messenger

import com.sendbird.android.BaseChannel
import com.sendbird.android.BaseMessage
import com.sendbird.android.SendBirdException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class GetMessageByMessageIdHandler(
    private val cont: Continuation<BaseMessage?>,
    private val source: MessengerSendbirdSource,
    private val messageId: Long
) : BaseChannel.GetMessagesHandler {
    override fun onResult(messages: MutableList<BaseMessage>?, e: SendBirdException?) {
        if (e == null) {
            if (messages != null) {
                // Only the first message is used, and an empty list also yields null.
                val msg = messages.firstOrNull()
                cont.resume(msg)
            } else {
                source.log.d(
                    MessengerSendbirdSource.TAG, "Get message of channel in index range empty"
                )
                cont.resume(null)
            }

        } else {
            // On an SDK error the code, message and requested id are logged and the caller gets
            // null, the same as for an empty result.
            source.log.e(
                MessengerSendbirdSource.TAG, "exception ${e.code} ${e.message} $messageId"
            )
            cont.resume(null)
        }
    }
}
