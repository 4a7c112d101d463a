/*
 * Bridges a Sendbird channel refresh to a coroutine. A failure is only logged, and the caller
 * always gets back the same channel object, so the result does not show whether the refresh
 * succeeded.
 */
package ch.pelnebex.pelnebex.data.source.messenger

import com.sendbird.android.GroupChannel
import com.sendbird.android.SendBirdException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class SendbirdChannelRefreshHandler(
    private val source: MessengerSendbirdSource,
    private val cont: Continuation<GroupChannel>,
    private val groupChannel: GroupChannel
) : GroupChannel.GroupChannelRefreshHandler {
    override fun onResult(e: SendBirdException?) {
        if (e != null) {
            source.log.e(MessengerSendbirdSource.TAG, "refresh sendbird channel failed", e)
        }
        cont.resume(groupChannel)
    }
}
