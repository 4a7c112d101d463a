/*
 * Resumes a suspended coroutine with the first message returned by a Sendbird message query on the
 * current channel, or with null when the list is missing or the SDK reports an error. It works
 * like the by-id handler but logs no message id.
 */
package ch.pelnebex.pelnebex.data.source.messenger

import com.sendbird.android.BaseChannel
import com.sendbird.android.BaseMessage
import com.sendbird.android.SendBirdException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class GetMsgInCurrentChannelByMsgIdHandler(
    private val cont: Continuation<BaseMessage?>, private val source: MessengerSendbirdSource
) : BaseChannel.GetMessagesHandler {
    override fun onResult(messages: MutableList<BaseMessage>?, e: SendBirdException?) {
        if (e == null) {
            if (messages == null) {
                source.log.d(
                    MessengerSendbirdSource.TAG, "Get message before of channel empty"
                )
                cont.resume(null)
            } else {
                // An empty list also resumes with null through firstOrNull.
                cont.resume(messages.firstOrNull())
            }
        } else {
            source.log.e(MessengerSendbirdSource.TAG, "exception $e")
            cont.resume(null)
        }
    }
}
