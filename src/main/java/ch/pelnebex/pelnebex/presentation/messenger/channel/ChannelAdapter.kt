/*
 * updateChannels diffs the new list against a snapshot of the current one and then dispatches the
 * changes, so only rows that changed are notified. Each item type maps to its own view type and
 * holder. The conversation row takes its blocked, photo and PDF texts from the view model, and the
 * warning row's close button reports back to it. Binding the last position tells the listener, so
 * the next page can be requested, and a tap on a conversation passes its channel URL.
 */
package ch.pelnebex.pelnebex.presentation.messenger.channel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ch.pelnebex.pelnebex.domain.model.messenger.Message
import ch.pelnebex.pelnebex.presentation.databinding.ItemChannelLayoutBinding
import ch.pelnebex.pelnebex.presentation.databinding.ItemChannelLoadingLayoutBinding
import ch.pelnebex.pelnebex.presentation.databinding.ItemWarningMsgBoxBinding
import ch.pelnebex.pelnebex.presentation.messenger.channel.viewdata.ChannelItem
import ch.pelnebex.pelnebex.presentation.messenger.channel.viewdata.InfoChannelItem
import ch.pelnebex.pelnebex.presentation.messenger.channel.viewdata.LoadingChannelItem
import ch.pelnebex.pelnebex.presentation.messenger.channel.viewdata.WarningMessageItem
import ch.pelnebex.pelnebex.presentation.utils.PicassoUtils

/**
 * Channel list of the messenger tab: limit warnings, one row per conversation and a loading row
 * while the next page is fetched.
 */
class ChannelAdapter(
    private val listener: ChannelAdapterListener,
    private val viewModel: ChannelViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface ChannelAdapterListener {
        fun onChannelClick(channelUrl: String)
        fun onReachLastItem()
    }

    companion object {
        private const val TYPE_INFO = 0
        private const val TYPE_WARNING = 1
        private const val TYPE_LOADING = 2
    }

    /**
     * The backing list; it is changed only by updateChannels, which replaces its contents
     * wholesale.
     */
    private val channelItems = arrayListOf<ChannelItem>()

    fun updateChannels(channels: List<ChannelItem>) {
        // The old list is copied, because the backing list is cleared before the changes are
        // dispatched.
        val diffResult = DiffUtil.calculateDiff(ChannelDiffCallback(ArrayList(channelItems), channels))
        channelItems.clear()
        channelItems.addAll(channels)
        // Dispatched after the swap, so the adapter reads the new items when RecyclerView is
        // notified.
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * True if at least one conversation row is present; warning and loading rows do not count.
     */
    fun hasInfoChannelItem(): Boolean = channelItems.any { it is InfoChannelItem }

    /**
     * Returns null for an out-of-range position instead of throwing.
     */
    fun getAdapterItem(position: Int): ChannelItem? = channelItems.getOrNull(position)

    override fun getItemCount(): Int = channelItems.size

    /**
     * There is no else branch, so this compiles only while these three cover every ChannelItem; a
     * new item type must be handled here and in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (channelItems[position]) {
        is InfoChannelItem -> TYPE_INFO
        is WarningMessageItem -> TYPE_WARNING
        is LoadingChannelItem -> TYPE_LOADING
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Unknown types fall through to else and get a conversation row, the same as TYPE_INFO.
        return when (viewType) {
            TYPE_WARNING -> WarningViewHolder(ItemWarningMsgBoxBinding.inflate(inflater, parent, false))
            TYPE_LOADING -> LoadingViewHolder(ItemChannelLoadingLayoutBinding.inflate(inflater, parent, false))
            else -> InfoViewHolder(ItemChannelLayoutBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = channelItems[position]) {
            is InfoChannelItem -> (holder as InfoViewHolder).bind(item)
            is WarningMessageItem -> (holder as WarningViewHolder).bind(item)
            is LoadingChannelItem -> Unit
        }
        // Fires whenever the last row is bound, including rebinds and a trailing loading row. With
        // 20 items, binding position 19 calls onReachLastItem.
        if (position == channelItems.size - 1) {
            listener.onReachLastItem()
        }
    }

    inner class InfoViewHolder(private val binding: ItemChannelLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: InfoChannelItem) {
            // A blank user name falls back to the listing title.
            binding.tvChannelSimpleName.text = item.userName.ifBlank { item.listingTitle }
            // The order matters: a blocked channel shows the blocked text even when its last
            // message was a photo or a PDF, and only other messages show their body.
            binding.tvLatestMessage.text = when {
                item.isChannelBlocked -> viewModel.txtBlocked
                item.lastMessageType == Message.MediaType.IMAGE -> viewModel.txtPhoto
                item.lastMessageType == Message.MediaType.PDF -> viewModel.txtPdf
                else -> item.lastMessageBody
            }
            // INVISIBLE keeps the dot's space, so the row layout does not shift as the unread
            // state changes.
            binding.ivNewMessageAlert.visibility = if (item.isHasUnread) View.VISIBLE else View.INVISIBLE
            PicassoUtils.loadImageNoScale(binding.ivListingImage, item.listingImageUrl)
            PicassoUtils.loadImageCircle(binding.ivUserProfileImg, item.otherUserProfilePicUrl)
            binding.foregroundLayout.setOnClickListener { listener.onChannelClick(item.channelUrl) }
        }
    }

    inner class WarningViewHolder(private val binding: ItemWarningMsgBoxBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: WarningMessageItem) {
            binding.tvTitle.text = item.title
            binding.tvMessage.text = item.message
            binding.warningMsgBoxLayout.background = item.background
            // Closing asks the view model to remove the limit alert rather than removing the row
            // here.
            binding.ivClose.setOnClickListener { viewModel.requestRemoveLimitAlert() }
        }
    }

    /**
     * Nothing is bound; the row only marks that the next page is loading.
     */
    class LoadingViewHolder(binding: ItemChannelLoadingLayoutBinding) : RecyclerView.ViewHolder(binding.root)
}
