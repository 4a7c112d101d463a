/*
 * Shows the loading state, then collects the initial channel flow, handling each result and
 * running onUserChannelsCompletion when the flow ends.
 */
package ch.pelnebex.pelnebex.presentation.messenger.channel

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

internal suspend fun ChannelViewModel.loadUserChannels() {
    _loadingChannel.postValue(true)
    messengerUseCase.getUserChannels()
        .onEach(this::handleUserChannelsResult)
        .onCompletion { onUserChannelsCompletion() }
        .collect()
}
