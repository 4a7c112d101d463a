/*
 * Collects one channel-fetch result and resumes a suspended caller with whether it succeeded. On
 * success the first channel's attributes are stored on the view model, block, leave-date and
 * admin-block checks run, then message-change subscription starts and a success signal is posted.
 * On error it logs and passes the pending message to the view model's network-interruption
 * handling.
 */
package ch.pelnebex.pelnebex.presentation.messenger.message

import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.messenger.Channels
import ch.pelnebex.pelnebex.presentation.messenger.message.viewdata.UserMessageItem

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

// handles the result of fetching the current channel
class GetAndCheckChannelCollector(
    private val viewModel: MessageViewModel,
    private val msg: UserMessageItem?, private val continuation: CancellableContinuation<Boolean>): FlowCollector<CallResult<Channels>> {
    override suspend fun emit(getChannelResult: CallResult<Channels>) {
        var success = false
        when(getChannelResult) {
            is CallResult.Success<Channels> -> {
                // process message channel details
                val channel = getChannelResult.data.channels.first()
                viewModel.currentChannelAttrs = channel.attributes
                viewModel.initChannelBlockStatus()
                viewModel.pickLeaveDateIfAny(channel)
                viewModel.checkOtherUserBlockedByAdmin(channel)
                success = true
            }
            is CallResult.Error -> {
                viewModel.manager.log.e(viewModel.TAG, "Couldn't get current channel")
                viewModel.processMsgWhenNetworkInterrupted(msg)
            }
        }
        // Subscription and the success post run only after all channel checks have finished.
        if (success) {
            viewModel.subscribeMessagesChanged()
            viewModel._getChannelSuccess.postValue(Object())
        }
        // The completion check matters because resuming an already completed continuation throws
        // IllegalStateException.
        continuation.takeIf { !it.isCompleted }?.resume(success)
    }
}
