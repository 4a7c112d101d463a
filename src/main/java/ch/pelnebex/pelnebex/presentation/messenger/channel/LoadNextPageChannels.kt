/*
 * Fetches the next channel page, using the last channel's last-message time as the cursor, and
 * passes each result to handleNextPageChannelsResult.
 */
package ch.pelnebex.pelnebex.presentation.messenger.channel

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

internal suspend fun ChannelViewModel.loadNextPageChannels() {
    // allChannels must not be empty, because last() throws otherwise.
    val lastCreatedAt = allChannels.last().lastMessageTime
    messengerUseCase.getUserNextPageChannels(lastCreatedAt)
        .onEach(this::handleNextPageChannelsResult)
        .onCompletion { onNextPageCompletion() }
        .collect()
}
