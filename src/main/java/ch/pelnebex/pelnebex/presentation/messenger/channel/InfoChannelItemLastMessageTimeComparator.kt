/*
 * Sorts info channel items so that the item with the most recent last message comes first.
 */
package ch.pelnebex.pelnebex.presentation.messenger.channel

import ch.pelnebex.pelnebex.presentation.messenger.channel.viewdata.InfoChannelItem

/**
 * A descendant comparator by LastMessageTime.
 */
class InfoChannelItemLastMessageTimeComparator : Comparator<InfoChannelItem> {
    override fun compare(a: InfoChannelItem, b: InfoChannelItem): Int {
        // Comparing b to a reverses the natural order, and equal times give 0.
        return b.lastMessageTime.compareTo(a.lastMessageTime)
    }
}
