/*
 * Sends a user message, or queues it while the chat client or channel is being prepared.
 * isCreatingChannel guards the preparation so later messages queue instead of starting it again.
 * The path creates the client if needed, then gets or creates the channel, and finally flushes the
 * queue or marks it as failed.
 */
package ch.pelnebex.pelnebex.presentation.messenger.message

import ch.pelnebex.pelnebex.presentation.messenger.message.viewdata.UserMessageItem

suspend fun MessageViewModel.sendMessageResult(msg: UserMessageItem) {
    // While preparation is running, new messages only join the pending list.
    if (this.isCreatingChannel) {
        addToPendingList(msg)
    } else {
        val isChatClientAvailable = messengerUseCase.isChatClientAvailable()
        val isChannelAvailable = isCurrentChannelAvailable()
        if (isChatClientAvailable && isChannelAvailable) {
            sendMessageInternal(msg)
        } else {
            addToPendingList(msg)
            // Set before the suspending calls so sends arriving meanwhile take the queueing
            // branch.
            this.isCreatingChannel = true
            if (!isChatClientAvailable) {
                // chat client not available, create it first
                val isSuccess = createChatClient()
                // On failure the flag is cleared and every queued message is marked as errored.
                if (!isSuccess) {
                    manager.log.e(TAG, "Couldn't create chat client")
                    this.isCreatingChannel = false
                    markErrorPendingMessages()
                    return
                }
            }
            // chat client is available but channel maybe not
            // check if channel available or not
            if (isCurrentChannelAvailable()) {
                // Creating the client may have made the channel available, so the queue is flushed
                // right away.
                this.isCreatingChannel = false
                sendPendingMessages()
            } else {
                // [Debug] force send 1st message failed
                if (devSettingsUseCase.isSend1stMsgFailed() && manager.buildType.isDebug()) {
                    // In debug builds with this setting on, the result of createOrGetChannel is
                    // ignored and an interrupted send is simulated instead.
                    createOrGetChannel(msg)
                    this.isCreatingChannel = false
                    simulateSendMsgWhenNetworkInterrupted(msg)
                } else {
                    val isSuccess = createOrGetChannel(msg)
                    // Each outcome clears isCreatingChannel before it acts on the queue.
                    if (!isSuccess) {
                        this.isCreatingChannel = false
                        markErrorPendingMessages()
                    } else {
                        this.isCreatingChannel = false
                        sendPendingMessages()
                    }
                }
            }
        }
    }
}
