/*
 * Turns one message-load result into the UI list and resumes a waiting caller with the outcome.
 * Loaded messages are mapped to display items and merged with system messages, then with offline
 * messages, using the earliest creation date as the cutoff. Results flagged as coming from the
 * message provider also trigger sending queued offline messages and a read check. Errors go to the
 * view model's error handler, and the continuation is resumed at most once.
 */
package ch.pelnebex.pelnebex.presentation.messenger.message

import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.messenger.Messages
import ch.pelnebex.pelnebex.presentation.messenger.message.viewdata.MessageItemMapper

import java.util.Calendar
import java.util.Date

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

class LastMessagesCollector(
    private val viewModel: MessageViewModel,
    private val channelUrl: String,
    private val continuation: CancellableContinuation<Boolean>
    ): FlowCollector<CallResult<Messages>> {
    override suspend fun emit(getMsgsResult: CallResult<Messages>) {
        var success = false
        when(getMsgsResult) {
            is CallResult.Success<Messages> -> {
                val msgList = getMsgsResult.data.messages.toMutableList()
                // earliest creation date of the loaded messages
                var lastUnreadMsgSeenMillis: Date? = msgList.minByOrNull { it.datetimeCreated }?.datetimeCreated
                // With an empty list minByOrNull yields null, so the cutoff falls back to the
                // Calendar instant at timeInMillis 0 instead of staying null.
                if (lastUnreadMsgSeenMillis == null) {
                    // default start from 1970
                    lastUnreadMsgSeenMillis = Calendar.getInstance().apply {
                        timeInMillis = 0
                    }.time
                }
                // append system messages
                val messageItemMapper = MessageItemMapper.instance
                var listOfSysMsg = ArrayList(messageItemMapper.mapUserMessageItem(msgList))
                val lastMessageList = viewModel.mergeMessageWithSystemMessage(listOfSysMsg, lastUnreadMsgSeenMillis!!)
                viewModel.mergeWithOfflineMsgAndUpdateInUI(channelUrl, lastMessageList, lastUnreadMsgSeenMillis!!)
                // Offline sending and the read check run only for provider-sourced results, after
                // the merged list has been handed to the UI.
                if (getMsgsResult.data.isFromMsgProvider) {
                    viewModel.sendOfflineMessageIfAny(channelUrl)
                    // firstOrNull passes null when the provider returned no messages.
                    viewModel.checkCurrentChannelRead(getMsgsResult.data.messages.firstOrNull())
                }
                success = true
            }
            is CallResult.Error -> {
                viewModel.processErrorMessageData(getMsgsResult)
            }
        }
        // The completion check matters because resuming a finished continuation throws
        // IllegalStateException.
        continuation.takeIf { !it.isCompleted }?.resume(success)
    }
}
