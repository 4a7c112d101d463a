/*
 * Tells RecyclerView's DiffUtil how two snapshots of the channel list relate, item by item. Info
 * rows are matched by channel URL, while warning and loading rows match any row of the same kind.
 * Matched rows are then compared field by field. getChangePayload turns the differing fields into
 * ChannelPayloadUpdate markers, so the adapter can rebind only those parts, and falls back to the
 * base callback's payload when no marker applies.
 */
package ch.pelnebex.pelnebex.presentation.messenger.channel

import androidx.recyclerview.widget.DiffUtil

import ch.pelnebex.pelnebex.presentation.messenger.channel.viewdata.ChannelItem
import ch.pelnebex.pelnebex.presentation.messenger.channel.viewdata.InfoChannelItem
import ch.pelnebex.pelnebex.presentation.messenger.channel.viewdata.LoadingChannelItem
import ch.pelnebex.pelnebex.presentation.messenger.channel.viewdata.WarningMessageItem

class ChannelDiffCallback(
    private val oldChannels: List<ChannelItem>,
    private val newChannels: List<ChannelItem>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldChannels.size

    override fun getNewListSize(): Int = newChannels.size

    /**
     * An info row keeps its slot only when both channel URLs are non-blank and equal. Two rows
     * with blank URLs therefore never match and are diffed as a removal plus an insertion. Warning
     * and loading rows carry no key, so any two rows of the same kind count as the same row. The
     * when has no else, so a new ChannelItem subtype must get a branch here before this compiles.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldChannels[oldItemPosition]
        val newItem = newChannels[newItemPosition]
        return when (oldItem) {
            is InfoChannelItem -> newItem is InfoChannelItem && areInfoItemsTheSame(
                oldItem,
                newItem
            )

            is WarningMessageItem -> newItem is WarningMessageItem
            is LoadingChannelItem -> newItem is LoadingChannelItem
        }
    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame accepted, and a false result leads
     * it on to getChangePayload. Loading rows hold no content, so two of them are always equal.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldChannels[oldItemPosition]
        val newItem = newChannels[newItemPosition]
        return when (oldItem) {
            is InfoChannelItem -> newItem is InfoChannelItem && areInfoContentsTheSame(
                oldItem,
                newItem
            )

            is WarningMessageItem -> newItem is WarningMessageItem && areLimitContentsTheSame(
                oldItem,
                newItem
            )

            is LoadingChannelItem -> newItem is LoadingChannelItem
        }
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        // For positions outside either snapshot, this returns the base result instead of indexing
        // past the list.
        if (oldItemPosition >= oldChannels.size || newItemPosition >= newChannels.size) {
            // Bounds check
            return super.getChangePayload(oldItemPosition, newItemPosition)
        }

        val oldItem = oldChannels[oldItemPosition]
        val newItem = newChannels[newItemPosition]

        val payloadList = when {
            oldItem is InfoChannelItem && newItem is InfoChannelItem -> {
                getInfoChangePayload(oldItem, newItem)
            }

            oldItem is WarningMessageItem && newItem is WarningMessageItem -> {
                getLimitChangePayload(oldItem, newItem)
            }

            else -> emptyList()
        }

        // An empty list is never returned as a payload. The base result, null, is returned
        // instead, which makes the adapter rebind the whole row.
        return if (payloadList.isNotEmpty()) payloadList else super.getChangePayload(
            oldItemPosition,
            newItemPosition
        )
    }

    /**
     * Adds one marker per differing field, in a fixed order. A change in the unread flag and a
     * change in consumedMsgIdx both add UnreadBadge. For example, isHasUnread going from false to
     * true while consumedMsgIdx moves from 4 to 5 gives [UnreadBadge, UnreadBadge].
     */
    private fun getInfoChangePayload(
        oldItem: InfoChannelItem,
        newItem: InfoChannelItem
    ): List<ChannelPayloadUpdate> {
        val payloadList = mutableListOf<ChannelPayloadUpdate>()

        if (!isSameListingImage(oldItem, newItem)) {
            payloadList.add(ChannelPayloadUpdate.ListingImage)
        }
        if (!isSameListingTitle(oldItem, newItem)) {
            payloadList.add(ChannelPayloadUpdate.ListingTitle)
        }
        if (!isSameUserName(oldItem, newItem)) {
            payloadList.add(ChannelPayloadUpdate.UserName)
        }
        if (!isSameLastMessage(oldItem, newItem)) {
            payloadList.add(ChannelPayloadUpdate.LastMessage)
        }
        if (!isSameBlockStatus(oldItem, newItem)) {
            payloadList.add(ChannelPayloadUpdate.BlockStatus)
        }
        if (!isSameOtherUserBlockStatus(oldItem, newItem)) {
            payloadList.add(ChannelPayloadUpdate.OtherUserBlockStatus)
        }
        if (!isSameHasUnreadMessage(oldItem, newItem)) {
            payloadList.add(ChannelPayloadUpdate.UnreadBadge)
        }
        if (!isSameLastConsumed(oldItem, newItem)) {
            payloadList.add(ChannelPayloadUpdate.UnreadBadge)
        }

        return payloadList
    }

    /**
     * Only the message text produces a marker. A warning row whose title or background alone
     * changed gets an empty list here, and so a full rebind through getChangePayload.
     */
    private fun getLimitChangePayload(
        oldItem: WarningMessageItem,
        newItem: WarningMessageItem
    ): List<ChannelPayloadUpdate> {
        val payloadList = mutableListOf<ChannelPayloadUpdate>()

        if (oldItem.message != newItem.message) {
            payloadList.add(ChannelPayloadUpdate.LimitMessage)
        }

        return payloadList
    }

    private fun areInfoItemsTheSame(oldItem: InfoChannelItem, newItem: InfoChannelItem): Boolean =
        oldItem.channelUrl.isNotBlank() && newItem.channelUrl.isNotBlank() && (oldItem.channelUrl == newItem.channelUrl)

    /**
     * Checks the same eight fields that getInfoChangePayload turns into markers, so any pair
     * judged different here yields at least one marker.
     */
    private fun areInfoContentsTheSame(
        oldItem: InfoChannelItem,
        newItem: InfoChannelItem
    ): Boolean {
        return isSameListingImage(oldItem, newItem) &&
                isSameUserName(oldItem, newItem) &&
                isSameListingTitle(oldItem, newItem) &&
                isSameLastMessage(oldItem, newItem) &&
                isSameLastConsumed(oldItem, newItem) &&
                isSameBlockStatus(oldItem, newItem) &&
                isSameOtherUserBlockStatus(oldItem, newItem) &&
                isSameHasUnreadMessage(oldItem, newItem)
    }

    /**
     * Compares title, message and background, while the payload step looks at message only.
     */
    private fun areLimitContentsTheSame(
        oldItem: WarningMessageItem,
        newItem: WarningMessageItem
    ): Boolean = oldItem.title == newItem.title &&
            oldItem.message == newItem.message &&
            oldItem.background == newItem.background

    private fun isSameBlockStatus(oldItem: InfoChannelItem, newItem: InfoChannelItem): Boolean {
        return oldItem.isChannelBlocked == newItem.isChannelBlocked
    }

    private fun isSameOtherUserBlockStatus(
        oldItem: InfoChannelItem,
        newItem: InfoChannelItem
    ): Boolean {
        return oldItem.isOtherUserBlocked == newItem.isOtherUserBlocked
    }

    private fun isSameHasUnreadMessage(oldItem: InfoChannelItem, newItem: InfoChannelItem): Boolean {
        return oldItem.isHasUnread == newItem.isHasUnread
    }

    private fun isSameLastConsumed(oldItem: InfoChannelItem, newItem: InfoChannelItem): Boolean {
        return oldItem.consumedMsgIdx == newItem.consumedMsgIdx
    }


    /**
     * The last message is compared by id only, so new text under the same id does not count as a
     * change.
     */
    private fun isSameLastMessage(oldItem: InfoChannelItem, newItem: InfoChannelItem): Boolean {
        return oldItem.lastMessageId == newItem.lastMessageId
    }

    private fun isSameListingTitle(oldItem: InfoChannelItem, newItem: InfoChannelItem): Boolean {
        return oldItem.listingTitle == newItem.listingTitle
    }

    private fun isSameUserName(oldItem: InfoChannelItem, newItem: InfoChannelItem): Boolean =
        oldItem.userName == newItem.userName

    private fun isSameListingImage(oldItem: InfoChannelItem, newItem: InfoChannelItem): Boolean {
        return oldItem.listingImageUrl == newItem.listingImageUrl
    }
}
