/*
 * Ends the loading state unless the chat client is still being created.
 */
package ch.pelnebex.pelnebex.presentation.messenger.channel

internal suspend fun ChannelViewModel.onUserChannelsCompletion() {
    if (!messengerUseCase.isChatClientCreating()) {
        _loadingChannel.postValue(false)
    }
}
