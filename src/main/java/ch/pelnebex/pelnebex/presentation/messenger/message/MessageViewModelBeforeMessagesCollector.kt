/*
 * Handles each page of older messages loaded for the conversation and folds it into the list
 * already shown. A successful page is mapped, filtered and bounded by a date window. System
 * messages and offline messages inside that window are merged in. Queued offline messages are sent
 * only for results from the message provider. Errors are passed to the view model's error
 * handling.
 */
package ch.pelnebex.pelnebex.presentation.messenger.message

import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.messenger.Messages
import ch.pelnebex.pelnebex.presentation.messenger.message.viewdata.MessageItem
import ch.pelnebex.pelnebex.presentation.messenger.message.viewdata.MessageItemMapper
import kotlinx.coroutines.flow.FlowCollector
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class MessageViewModelBeforeMessagesCollector(private val viewModel: MessageViewModel): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The upstream flow must emit CallResult of Messages; the generic argument is not checked
        // at runtime.
        val results: CallResult<Messages> = value as CallResult<Messages>
        when (results) {
            is CallResult.Success -> {
                val lsBeforeMessageItem: ArrayList<MessageItem> = viewModel.filterMessages(MessageItemMapper.instance.mapUserMessageItem(results.data.messages))
                // A page that is empty after filtering sets noMoreBeforeMessages, and nothing is
                // merged or sent.
                if (lsBeforeMessageItem.isEmpty()) {
                    viewModel.noMoreBeforeMessages = true
                } else {
                    var minDateBeforeMessages: Date? = lsBeforeMessageItem.minByOrNull { messageItem -> messageItem.datetimeCreated }?.datetimeCreated
                    if (minDateBeforeMessages == null) {
                        // Falls back to time 0, the epoch, so the window still has a lower bound.
                        minDateBeforeMessages = Calendar.getInstance().also { it.timeInMillis = 0 }.time
                    }

                    // The oldest message already shown closes the window, so only the gap below the
                    // current list is merged.
                    var oldestShownDate: Date? = viewModel._messages.value?.minByOrNull { messageItem -> messageItem.datetimeCreated }?.datetimeCreated
                    if (oldestShownDate == null) {
                        // An unset or empty shown list also yields the epoch as the upper bound.
                        oldestShownDate = Calendar.getInstance().also { it.timeInMillis = 0 }.time
                    }
                    // If the page's oldest message is 10:00 and the oldest shown one is 12:00,
                    // merging covers 10:00 to 12:00.
                    val updatedList: ArrayList<MessageItem> = viewModel.mergeMessageWithSystemMessage(lsBeforeMessageItem, fromDate = minDateBeforeMessages, toDate = oldestShownDate)
                    // merge offline messages if any and update the UI
                    viewModel.mergeWithOfflineMsgAndUpdateInUI(viewModel.channelUrl, updatedList, fromDate = minDateBeforeMessages, toDate = oldestShownDate)
                    // auto send offline message
                    if (results.data.isFromMsgProvider) {
                        // Queued offline messages are sent only when the page is flagged
                        // isFromMsgProvider.
                        viewModel.sendOfflineMessageIfAny(viewModel.channelUrl)
                    }
                }
            }
            is CallResult.Error -> {
                // A failed load changes no paging state.
                viewModel.processErrorMessageData(results)
            }
        }
    }
}
