/*
 * Maps a page of channels to list items, merges them into the list, then either ends the
 * loading-more state or keeps its placeholder row.
 */
package ch.pelnebex.pelnebex.presentation.messenger.channel

import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.messenger.Channel
import ch.pelnebex.pelnebex.domain.model.messenger.Channels

internal suspend fun ChannelViewModel.addNextPageChannels(
    channelList: List<Channel>,
    result: CallResult<Channels>
) {
    channelList.map { channelItemMapper.map(it) }.let { newChannels ->
        addOrUpdateChannelList(newChannels)
    }
    // Only a Success reaches here from handleNextPageChannelsResult, so the cast holds.
    if ((result as CallResult.Success).data.isFromMsgProvider) {
        removeLoadingChannel()
        isLoadingMoreChannels = false
    } else {
        addLoadingChannel()
    }
}
