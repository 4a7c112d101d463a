package ch.pelnebex.pelnebex.presentation.messenger.channel

import ch.pelnebex.pelnebex.domain.model.messenger.Channel
import ch.pelnebex.pelnebex.presentation.messenger.channel.viewdata.InfoChannelItem

/**
 * Merges each received channel, maps it to an [InfoChannelItem] and replaces the channel list with the result.
 */
internal suspend fun ChannelViewModel.buildProcessedChannelItems(channelList: List<Channel>) {
    // An empty input still reaches replaceChannelList as an empty list; output order follows input
    // order.
    val sortedItems = channelList.map { channel -> mergeChannel(channel) }
    val infoItems = sortedItems.map { channel -> channelItemMapper.map(channel) }
    replaceChannelList(infoItems)
}
