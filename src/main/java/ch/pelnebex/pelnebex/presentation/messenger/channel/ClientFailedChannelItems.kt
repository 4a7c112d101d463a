package ch.pelnebex.pelnebex.presentation.messenger.channel

import ch.pelnebex.pelnebex.domain.model.messenger.Channel
import ch.pelnebex.pelnebex.presentation.messenger.channel.viewdata.InfoChannelItem

/**
 * Merges each channel, maps it to an [InfoChannelItem] and replaces the channel list with the result.
 */
internal suspend fun ChannelViewModel.buildClientFailedChannelItems(channelList: List<Channel>) {
    // Map is inline, so each suspending merge finishes before the next starts and input order is
    // kept.
    val sortedItems = channelList.map { channel -> mergeChannel(channel) }
    val infoItems = sortedItems.map { channel -> channelItemMapper.map(channel) }
    replaceChannelList(infoItems)
}
