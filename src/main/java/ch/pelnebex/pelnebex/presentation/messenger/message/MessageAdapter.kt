/*
 * Shows a conversation's messages in a RecyclerView, with position 0 holding the earliest message
 * and the last position holding the latest. updateMessages first works out, for each user message,
 * whether its status row should show. It then diffs the new list against the current one and
 * dispatches the changes. onBindViewHolder builds each row from the item's type (sent, received,
 * system, date grouping or loading) and sets its margins from the item that follows it; the
 * payload overload refreshes only status, media or PDF parts. While binding, the adapter reports
 * upward through MessageAdapterListener and the view model: the highest message index bound,
 * reaching the top of a long list, taps, retry/delete choices and reading the latest received
 * message.
 */
package ch.pelnebex.pelnebex.presentation.messenger.message

import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ch.pelnebex.pelnebex.common.ext.toUri
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.domain.model.messenger.Message
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.databinding.ItemGroupingMessageBinding
import ch.pelnebex.pelnebex.presentation.databinding.ItemMessageReceiveBinding
import ch.pelnebex.pelnebex.presentation.databinding.ItemMessageSendBinding
import ch.pelnebex.pelnebex.presentation.databinding.ItemSystemMessageBinding
import ch.pelnebex.pelnebex.presentation.ext.errorOnDebug
import ch.pelnebex.pelnebex.presentation.messenger.message.viewdata.GroupingMessageItem
import ch.pelnebex.pelnebex.presentation.messenger.message.viewdata.LoadingMessageItem
import ch.pelnebex.pelnebex.presentation.messenger.message.viewdata.MessageItem
import ch.pelnebex.pelnebex.presentation.messenger.message.viewdata.MessageItemMapper
import ch.pelnebex.pelnebex.presentation.messenger.message.viewdata.SystemMessageItem
import ch.pelnebex.pelnebex.presentation.messenger.message.viewdata.UserMessageItem
import ch.pelnebex.pelnebex.presentation.utils.PicassoUtils
import ch.pelnebex.pelnebex.presentation.utils.StringUtils

/**
 * Adapter for the list of messages within the conversation
 */
class MessageAdapter(
    private val adapterListener: MessageAdapterListener,
    private val viewModel: MessageViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for every position. Its contents are replaced only inside updateMessages, and
     * index 0 is the earliest message.
     */
    private var messageItems = arrayListOf<MessageItem>()
    /**
     * Highest messageIndex bound so far. It starts at -1, so the first user message with index 0
     * or more is reported to the listener.
     */
    private var consumedMessageIndex = -1L
    /**
     * Raised only by setLastConsumedMessageIndex, and only upwards. It starts at -1, so the first
     * non-negative value is accepted.
     */
    private var lastConsumedMessageIndex = -1L
    /**
     * Read on every full bind. Setting it does not redraw anything, so it only affects rows bound
     * afterwards.
     */
    private var isMessagesRead = false

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder. 0 and any
     * unknown code end up as an EmptyViewHolder.
     */
    companion object {
        val TAG: String = MessageAdapter::class.java.simpleName
        const val VIEW_TYPE_ITEM_UNDEFINED = 0
        const val VIEW_TYPE_ITEM_SENDER = 1
        const val VIEW_TYPE_ITEM_RECEIVER = 2
        const val VIEW_TYPE_ITEM_LOAD_MORE = 3
        const val VIEW_TYPE_ITEM_SYSTEM_MESSAGE = 4
        const val VIEW_TYPE_ITEM_GROUPING_BY_DATETIME = 5
    }

    /**
     * Callbacks the host implements. Every call comes from binding in this adapter or from click
     * and popup handlers set up during binding.
     */
    interface MessageAdapterListener {
        fun requestResendMessage(messageItem: UserMessageItem)
        fun requestDeleteMessage(messageItem: UserMessageItem)
        fun requestDownloadPdfFile(messageItem: UserMessageItem)
        fun requestOpenPdfFile(messageItem: UserMessageItem)
        fun onImageMessageClick(uri: Uri)
        fun onLoadImageError(messageItem: UserMessageItem, ex: Exception?)
        fun onReachLastItem(messageItem: UserMessageItem)
        fun updateConsumedMessageIndex(index: Long)
    }

    /**
     * The six status and action labels are looked up through trm on first access and then kept for
     * the adapter's lifetime.
     */
    private val textDelete: String by lazy {
        viewModel.manager.trm.getText(TextResource::messengerActionDelete)
    }
    private val textTryAgain: String by lazy {
        viewModel.manager.trm.getText(TextResource::messengerActionRetry)
    }
    private val textWaitingForNetwork: String by lazy {
        viewModel.manager.trm.getText(TextResource::messengerConversationWaitingForNetwork)
    }
    private val textSending: String by lazy {
        viewModel.manager.trm.getText(TextResource::messengerConversationSending)
    }
    private val textDelivered: String by lazy {
        viewModel.manager.trm.getText(TextResource::messengerConversationDelivered)
    }
    private val textRead: String by lazy {
        viewModel.manager.trm.getText(TextResource::messengerConversationRead)
    }

    /**
     * Replaces the displayed list. Note that the caller's list is changed in place: each user
     * message in it is swapped for the item MessageItemMapper.createUserMessageItem returns, and
     * that item carries the computed shouldShowMsgStatus.
     */
    internal fun updateMessages(messageList: ArrayList<MessageItem>) {
        // An item shows its status when it is the last one, or when the next item's status
        // differs. For statuses [DELIVERY, DELIVERY, SEEN], index 0 gets false (its neighbour is
        // also DELIVERY), while index 1 and index 2 both get true. A non-user neighbour is
        // compared by its messageStatus too.
        messageList.forEachIndexed { index, messageItem ->
            if (messageItem is UserMessageItem) {
                val copiedItem = MessageItemMapper.instance.createUserMessageItem(messageItem)
                val item =
                    if (messageList.size > 1 && index < messageList.size - 1) messageList[index + 1] else null
                copiedItem.shouldShowMsgStatus =
                    index == messageList.size - 1 || (item == null || item.messageStatus != messageItem.messageStatus)
                messageList[index] = copiedItem
            }
        }
        // The diff is computed while messageItems still holds the old contents. Clearing it first
        // would make the callback compare against an empty or new list.
        val diffUtilCallback = MessageDiffCallback(messageItems, messageList)
        val diffResult = DiffUtil.calculateDiff(diffUtilCallback)
        // The backing list must already hold the new items when dispatchUpdatesTo fires.
        // RecyclerView may rebind positions from those notifications straight away.
        messageItems.clear()
        messageItems.addAll(messageList)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Accepts only a higher index. With the stored value at 5, a call with 3 is ignored and a call
     * with 7 is stored.
     */
    internal fun setLastConsumedMessageIndex(lastConsumedIndex: Long) {
        if (lastConsumedIndex > lastConsumedMessageIndex) {
            this.lastConsumedMessageIndex = lastConsumedIndex
            // Every row is notified with a MessageStatus payload, so the change goes through the
            // payload overload of onBindViewHolder instead of a plain rebind.
            notifyItemRangeChanged(0, messageItems.size, MessagePayloadUpdate.MessageStatus())
        }
    }

    /**
     * Only stores the flag. The next full bind of a sent message then turns its status into SEEN.
     */
    internal fun setMessagesRead(isRead: Boolean) {
        isMessagesRead = isRead
    }

    /**
     * Refreshes just the last (latest) position with a MessageStatus payload. With 0 or 1 items it
     * does nothing.
     */
    internal fun notifyLastMessageItemChanged() {
        if (messageItems.size > 1) {
            notifyItemRangeChanged(
                messageItems.size - 1,
                1,
                MessagePayloadUpdate.MessageStatus()
            )
        }
    }

    /**
     * Inflates the layout that matches the code from getItemViewType. The loading row is a plain
     * progress-bar layout with no view binding, and any other code gets an empty View.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_ITEM_SENDER -> {
                ItemMessageSendBinding.inflate(layoutInflater, parent, false).run {
                    SenderMessageViewHolder(this)
                }
            }
            VIEW_TYPE_ITEM_RECEIVER -> {
                ItemMessageReceiveBinding.inflate(layoutInflater, parent, false).run {
                    ReceiverMessageViewHolder(this)
                }
            }
            VIEW_TYPE_ITEM_LOAD_MORE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.p_item_progressbar, parent, false)
                LoadMoreMessageViewHolder(view)
            }
            VIEW_TYPE_ITEM_SYSTEM_MESSAGE -> {
                ItemSystemMessageBinding.inflate(layoutInflater, parent, false).run {
                    SystemMessageViewHolder(this)
                }
            }
            VIEW_TYPE_ITEM_GROUPING_BY_DATETIME -> {
                ItemGroupingMessageBinding.inflate(layoutInflater, parent, false).run {
                    GroupingMessageViewHolder(this)
                }
            }
            else -> EmptyViewHolder(View(parent.context))
        }
    }

    override fun getItemCount(): Int {
        return messageItems.size
    }

    /**
     * User messages are split by messageType: 1 is sent, 2 is received, and any other value
     * becomes VIEW_TYPE_ITEM_UNDEFINED. The other item classes each map to their own code.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val messageItem = messageItems[position]) {
            is UserMessageItem -> {
                when (messageItem.messageType) {
                    // Sent message
                    1 -> {
                        VIEW_TYPE_ITEM_SENDER
                    }
                    // Received message
                    2 -> {
                        VIEW_TYPE_ITEM_RECEIVER
                    }
                    else -> {
                        VIEW_TYPE_ITEM_UNDEFINED
                    }
                }
            }
            is LoadingMessageItem -> {
                VIEW_TYPE_ITEM_LOAD_MORE
            }
            is SystemMessageItem -> {
                VIEW_TYPE_ITEM_SYSTEM_MESSAGE
            }
            is GroupingMessageItem -> {
                VIEW_TYPE_ITEM_GROUPING_BY_DATETIME
            }
            else -> {
                // An item of an unrecognised class is reported through errorOnDebug and still gets
                // a holder, namely EmptyViewHolder.
                errorOnDebug("Undefined message type $messageItem")
                VIEW_TYPE_ITEM_UNDEFINED
            }
        }
    }

    /**
     * Full bind. Besides filling the holder, it can change the item's status, mark the channel
     * read and ask the listener for older messages.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val messageItem = messageItems[position]
        // Since index 0 is the earliest, position + 1 is the next, newer message. It is passed to
        // the holders as their "previous" item and decides the bottom margin. It is null only for
        // the latest row.
        val nextMsgItem = if (position < messageItems.size - 1) messageItems[position + 1] else null

        // Mark sent messages as SEEN once the messages have been read
        if (isMessagesRead && messageItem is UserMessageItem && messageItem.messageType == 1) {
            // Changes the stored item itself, so later binds and payload updates of the same
            // position also see SEEN.
            messageItem.messageStatus = Message.SendStatus.SEEN
        }

        // Latest message
        val latestMessage = position == messageItems.size - 1

        // Earliest message (first position in the list)
        val earliestMessage = position == 0

        // Binding the latest row when it is a received message asks the view model to mark the
        // channel read. This happens on every such bind, not only the first.
        if (latestMessage && messageItem is UserMessageItem && messageItem.messageType == 2) {
            viewModel.markCurrentChannelAsRead()
        }

        when {
            // The casts hold because getItemViewType gives these holder types only to
            // UserMessageItem, SystemMessageItem and GroupingMessageItem respectively.
            holder is SenderMessageViewHolder -> holder.bindViews(
                messageItem = messageItem as UserMessageItem,
                previousMsgItem = nextMsgItem,
                isLatestMessage = latestMessage,
                isEarliestMessage = earliestMessage
            )
            holder is ReceiverMessageViewHolder -> holder.bindViews(
                messageItem = messageItem as UserMessageItem,
                previousMsg = nextMsgItem,
                isEarliestMessage = earliestMessage
            )
            holder is SystemMessageViewHolder -> holder.bindViews(messageItem = messageItem as SystemMessageItem)
            holder is GroupingMessageViewHolder -> holder.bindViews(messageItem = messageItem as GroupingMessageItem)
        }

        // This asks for older messages when the earliest row is bound, but only for a list of at
        // least 20 items whose first item is a sent or received message. With 25 items, scrolling
        // to the top calls onReachLastItem with that message; with 19 items, or with a loading or
        // date row at position 0, it does not.
        if (position == 0 && messageItems.size >= 20 && messageItem is UserMessageItem) {
            when (messageItem.messageType) {
                // Load more messages
                1, 2 -> adapterListener.onReachLastItem(
                    messageItem
                )
            }
        } else if (position > 0) {
            var i = 1
            var isScrollFromBottom: Boolean
            do {
                val currentMsgItem = messageItems[position - i]
                isScrollFromBottom = currentMsgItem is SystemMessageItem ||
                        currentMsgItem is LoadingMessageItem ||
                        currentMsgItem is GroupingMessageItem
                i++
            } while (
                position - i >= 0 &&
                isScrollFromBottom
            )
        }
    }

    /**
     * Partial bind, driven by notifications that carry payloads, such as those from
     * setLastConsumedMessageIndex, notifyLastMessageItemChanged or the diff.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads this falls back to the base behaviour, which is the plain full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        val messageItem = messageItems[position]
        // The consumed index is advanced on partial binds too, so rows refreshed without a full
        // bind still count as seen.
        updateConsumedMessageIndex(messageItem)
        // Only the first payload is examined, and it is applied only when it is a list. Each entry
        // in that list then selects which part of the row to refresh.
        val payload = payloads[0]
        if (payload is ArrayList<*>) {
            payload.forEach {
                when (it) {
                    is MessagePayloadUpdate.MessageStatus -> {
                        if (holder is SenderMessageViewHolder) {
                            holder.setMessageStatus(messageItem = messageItem as UserMessageItem)
                            holder.setMessageStatusIcon(
                                messageItem = messageItem,
                                isLatestMessage = position == messageItems.size - 1
                            )
                        }
                    }
                    is MessagePayloadUpdate.MediaDataChanged -> {
                        when {
                            holder is SenderMessageViewHolder -> holder.updateMediaContent(
                                messageItem = messageItem as UserMessageItem
                            )
                            holder is ReceiverMessageViewHolder -> holder.updateMediaContent(
                                messageItem = messageItem as UserMessageItem
                            )
                        }
                    }
                    is MessagePayloadUpdate.ShouldShowMsgStatus -> {
                        if (holder is SenderMessageViewHolder) {
                            holder.updateMessageStatus(messageItem = messageItem as UserMessageItem)
                        }
                    }
                    is MessagePayloadUpdate.DownloadStatus -> {
                        when {
                            holder is SenderMessageViewHolder -> holder.bindPdfAction(messageItem as UserMessageItem)
                            holder is ReceiverMessageViewHolder -> holder.bindPdfAction(messageItem as UserMessageItem)
                        }
                    }
                }
            }
        }

        // The base implementation of this overload calls the two-argument onBindViewHolder, so the
        // row is fully bound again after the partial updates above.
        super.onBindViewHolder(holder, position, payloads)
    }

    /**
     * Row for messages this user sent. It shows the text, image or PDF, a send time, an error icon
     * with a retry/delete menu and, on the latest row only, the delivery status.
     */
    inner class SenderMessageViewHolder(view: ItemMessageSendBinding) :
        RecyclerView.ViewHolder(view.root) {
        /**
         * Margins are read from dimension resources on first use and kept for this holder's
         * lifetime.
         */
        private val marginXsmall: Int by lazy {
            itemView.context.resources.getDimensionPixelSize(R.dimen.margin_xsmall)
        }
        private val marginSmall: Int by lazy {
            itemView.context.resources.getDimensionPixelSize(R.dimen.margin_small)
        }
        private val marginMedium: Int by lazy {
            itemView.context.resources.getDimensionPixelSize(R.dimen.margin_medium)
        }
        private val marginSlarge: Int by lazy {
            itemView.context.resources.getDimensionPixelSize(R.dimen.margin_slarge)
        }

        private val rlSenderMessage = view.rlSenderMessage
        private val tvSenderMessage = view.tvSenderMessage

        private val llSenderPdf = view.llSenderPdf
        private val tvSenderPdfName = view.tvSenderPdfName
        private val ivSenderPdfDownload = view.ivSenderPdfDownload
        private val prgSenderPdfLoading = view.prgSenderPdfLoading

        private val rlSenderMedia = view.rlSenderMedia
        private val ivSenderMedia = view.ivSenderMedia
        private val prgSenderMediaLoading = view.prgSenderMediaLoading

        // Text TextView display datetime of sending message
        private val tvSenderTextMsgDateTimeSend = view.tvSenderTextMsgDateTimeSend

        // Pdf TextView display datetime of sending message
        private val tvSenderPdfMsgDateTimeSend = view.tvSenderPdfMsgDateTimeSend

        // Image TextView display datetime of sending message
        private val tvSenderImgMsgDateTimeSend = view.tvSenderImgMsgDateTimeSend

        private val ivSenderMessageStatus = view.ivSenderMessageStatus
        private val tvMsgDeliveryStatus = view.tvMsgDeliveryStatus
        private val loaderSenderSending = view.loaderSenderSending
        private val llMsgStatusWrapper = view.llMsgStatusWrapper

        private val ivError = view.ivError

        private val cardSenderMessage = view.senderMessageCardView

        /**
         * The status is set before the content. The card click listener is cleared so that a
         * recycled view does not keep a PDF action from an earlier message; bindPdfAction sets it
         * again for PDFs only.
         */
        fun bindViews(
            messageItem: UserMessageItem,
            previousMsgItem: MessageItem?,
            isLatestMessage: Boolean,
            isEarliestMessage: Boolean
        ) {
            setMessageStatus(messageItem = messageItem)
            setMessageStatusIcon(
                messageItem = messageItem,
                isLatestMessage = isLatestMessage
            )
            cardSenderMessage.setOnClickListener(null)
            arrangeItemsMargin(
                previousMsgItem = previousMsgItem,
                isLatestMessage = isLatestMessage,
                isEarliestMessage = isEarliestMessage
            )
            // Only one of the three content containers is shown for text and PDF. Images go
            // through updateMediaContent, which sets the containers itself and depends on whether
            // the file is present.
            when (messageItem.mediaType) {
                Message.MediaType.TEXT -> {
                    llSenderPdf.visibility = View.GONE
                    rlSenderMedia.visibility = View.GONE
                    rlSenderMessage.visibility = View.VISIBLE
                    tvSenderMessage.text = messageItem.message?.trim()
                }
                Message.MediaType.IMAGE -> updateMediaContent(messageItem = messageItem)
                Message.MediaType.PDF -> {
                    rlSenderMedia.visibility = View.GONE
                    rlSenderMessage.visibility = View.GONE
                    llSenderPdf.visibility = View.VISIBLE
                    tvSenderPdfName.text = messageItem.mediaFileName
                    bindPdfAction(messageItem)
                }
                else -> {
                }
            }
            // Reports this message's index upward if it is the highest bound so far.
            updateConsumedMessageIndex(messageItem)
        }

        /**
         * Update datetime, error indicator and actions of the sent message
         */
        fun setMessageStatus(messageItem: UserMessageItem) {
            setMessageDateTime(messageItem = messageItem)
            setMessageErrorStatus(messageItem = messageItem)
            setMessageActions(messageItem = messageItem)
        }

        /**
         * Basic requirements of a message has been changed, display message
         */
        fun updateMediaContent(messageItem: UserMessageItem) {
            llSenderPdf.visibility = View.GONE
            rlSenderMessage.visibility = View.GONE
            rlSenderMedia.visibility = View.VISIBLE
            // The image is drawn only once viewModel.isFileExisted accepts the resolved URI
            // together with the expected mediaLength. Until then a spinner is shown, and a later
            // MediaDataChanged payload runs this check again.
            if (viewModel.isFileExisted(
                    messageItem.mediaUriStr.toUri(messageItem.mediaPath),
                    messageItem.mediaLength
                )
            ) {
                bindImageAndAction(messageItem = messageItem)
            } else {
                clearImageAndAction()
            }
        }

        /**
         * Show or hide the message status wrapper
         */
        fun updateMessageStatus(messageItem: UserMessageItem) {
            // Driven by shouldShowMsgStatus from updateMessages. A full bind ignores that flag and
            // shows the wrapper only on the latest row, through setMessageStatusIcon.
            if (messageItem.shouldShowMsgStatus) {
                llMsgStatusWrapper.visibility = View.VISIBLE
            } else {
                llMsgStatusWrapper.visibility = View.GONE
            }
        }

        /**
         * Message status icon has been updated i.e SENT, READ etc
         */
        fun setMessageStatusIcon(
            messageItem: UserMessageItem,
            isLatestMessage: Boolean
        ) {
            // Only the latest row shows the status wrapper; every other row hides it.
            when (isLatestMessage) {
                true -> {
                    llMsgStatusWrapper.visibility = View.VISIBLE
                    // Each status sets the loader, the icon and the label together. SENDING shows
                    // the loader with the sending text; DELIVERY, SEEN and offline waiting show an
                    // icon and a label; NOT_SEND and DEFAULT hide all three. Any other status
                    // leaves them as they were.
                    when (messageItem.messageStatus) {
                        Message.SendStatus.SENDING -> {
                            ivSenderMessageStatus.visibility = View.GONE
                            loaderSenderSending.visibility = View.VISIBLE
                            tvMsgDeliveryStatus.visibility = View.VISIBLE
                            tvMsgDeliveryStatus.text = textSending
                        }
                        Message.SendStatus.DELIVERY -> {
                            loaderSenderSending.visibility = View.GONE
                            ivSenderMessageStatus.visibility = View.VISIBLE
                            tvMsgDeliveryStatus.visibility = View.VISIBLE
                            tvMsgDeliveryStatus.text = textDelivered
                            ivSenderMessageStatus.setImageResource(R.drawable.ic_message_delivery)
                        }
                        Message.SendStatus.SEEN -> {
                            loaderSenderSending.visibility = View.GONE
                            ivSenderMessageStatus.visibility = View.VISIBLE
                            tvMsgDeliveryStatus.visibility = View.VISIBLE
                            tvMsgDeliveryStatus.text = textRead
                            ivSenderMessageStatus.setImageResource(R.drawable.ic_message_seen)
                        }
                        Message.SendStatus.NOT_SEND_WHEN_OFFLINE -> {
                            loaderSenderSending.visibility = View.GONE
                            ivSenderMessageStatus.visibility = View.VISIBLE
                            tvMsgDeliveryStatus.visibility = View.VISIBLE
                            tvMsgDeliveryStatus.text = textWaitingForNetwork
                            ivSenderMessageStatus.setImageResource(R.drawable.ic_msg_waiting_for_network)
                        }
                        Message.SendStatus.NOT_SEND -> {
                            ivSenderMessageStatus.visibility = View.GONE
                            loaderSenderSending.visibility = View.GONE
                            tvMsgDeliveryStatus.visibility = View.GONE
                        }
                        Message.SendStatus.DEFAULT -> {
                            ivSenderMessageStatus.visibility = View.GONE
                            loaderSenderSending.visibility = View.GONE
                            tvMsgDeliveryStatus.visibility = View.GONE
                        }
                        else -> {
                        }
                    }
                }
                else -> llMsgStatusWrapper.visibility = View.GONE
            }
        }

        /**
         * Set send datetime of message
         */
        private fun setMessageDateTime(messageItem: UserMessageItem) {
            // The time is written into the text view that belongs to the message's media type,
            // since each content layout has its own time view.
            when (messageItem.messageStatus) {
                // No send datetime while the message is not sent
                Message.SendStatus.SENDING -> {
                }
                Message.SendStatus.NOT_SEND -> {
                }
                else -> {
                    // Formatted from datetimeCreated by StringUtils.getMessageDateTime, using trm
                    // for localized text.
                    val datetimeSend = StringUtils.getMessageDateTime(
                        messageItem.datetimeCreated,
                        viewModel.manager.trm
                    )
                    when (messageItem.mediaType) {
                        Message.MediaType.TEXT -> {
                            tvSenderTextMsgDateTimeSend.text = datetimeSend
                        }
                        Message.MediaType.IMAGE -> {
                            tvSenderImgMsgDateTimeSend.text = datetimeSend
                        }
                        Message.MediaType.PDF -> {
                            tvSenderPdfMsgDateTimeSend.text = datetimeSend
                        }
                        else -> {
                        }
                    }
                }
            }

        }

        /**
         * Show the error indicator when the message could not be sent
         */
        private fun setMessageErrorStatus(messageItem: UserMessageItem) {
            when (messageItem.messageStatus) {
                Message.SendStatus.NOT_SEND -> {
                    ivError.visibility = View.VISIBLE
                }
                else -> ivError.visibility = View.GONE
            }
        }

        /**
         * Set action for the sent message item
         */
        private fun setMessageActions(messageItem: UserMessageItem) {
            // Replaced on every bind, so the menu always acts on the message currently in this
            // row.
            ivError.setOnClickListener {
                showRetryPopupMenu(messageItem = messageItem)
            }
        }

        /**
         * Popup anchored on the error icon that offers retry or delete. Each choice is sent to the
         * listener with this message.
         */
        private fun showRetryPopupMenu(messageItem: UserMessageItem) {
            val popup = PopupMenu(itemView.context, ivError)
            //inflating menu from xml resource
            popup.inflate(R.menu.message_item_actions)
            // The titles from the menu resource are overwritten with the localized strings.
            popup.menu.findItem(R.id.try_again).title = textTryAgain
            popup.menu.findItem(R.id.delete).title = textDelete
            // Returns true for the two known items and false for anything else, so other menu ids
            // are not reported as handled.
            popup.setOnMenuItemClickListener { item: MenuItem ->
                when (item.itemId) {
                    R.id.try_again -> adapterListener.requestResendMessage(
                        messageItem = messageItem
                    )
                    R.id.delete -> adapterListener.requestDeleteMessage(messageItem = messageItem)
                    else -> return@setOnMenuItemClickListener false
                }
                return@setOnMenuItemClickListener true
            }
            // The menu is shown through MenuPopupHelper instead of popup.show() so that icons can
            // be forced visible and the popup aligned to the end of the anchor.
            val menuHelper = MenuPopupHelper(itemView.context, popup.menu as MenuBuilder, ivError)
            menuHelper.gravity = Gravity.END
            menuHelper.setForceShowIcon(true)
            menuHelper.show()
        }

        /**
         * Arrange margin between list items
         */
        private fun arrangeItemsMargin(
            previousMsgItem: MessageItem?,
            isLatestMessage: Boolean,
            isEarliestMessage: Boolean
        ) {
            // Margins are (left, top, right, bottom). Sent rows keep marginSmall on the right, and
            // the bottom margin depends on the row below.
            val params =
                cardSenderMessage.layoutParams as ConstraintLayout.LayoutParams
            // Only the earliest row gets a top gap; every other row's spacing comes from bottom
            // margins.
            val topMargin = if (isEarliestMessage) {
                marginXsmall
            } else {
                0
            }

            // The bottom margin is chosen from the following row. Another sent row gives
            // marginXsmall; a received row gives marginSmall; a system or date row gives
            // marginMedium. No following row (the latest message) gives marginSlarge, and any
            // other row, such as loading, gives marginXsmall.
            when (previousMsgItem) {
                is UserMessageItem -> {
                    when (previousMsgItem.messageType) {
                        1 -> {
                            // Margin between two sending messages
                            params.setMargins(0, topMargin, marginSmall, marginXsmall)
                        }
                        2 -> {
                            // Margin when previous message is received from others
                            params.setMargins(0, topMargin, marginSmall, marginSmall)
                        }
                    }
                }
                is SystemMessageItem -> {
                    params.setMargins(0, topMargin, marginSmall, marginMedium)
                }
                is GroupingMessageItem -> {
                    params.setMargins(0, topMargin, marginSmall, marginMedium)
                }
                else -> when {
                    isLatestMessage ->
                        params.setMargins(0, topMargin, marginSmall, marginSlarge)
                    else ->
                        params.setMargins(0, topMargin, marginSmall, marginXsmall)
                }
            }
            // Assigning the params back makes the view request a new layout with the new margins.
            cardSenderMessage.layoutParams = params
        }

        /**
         * Shows the image and its time in place of the spinner. If the URI cannot be built,
         * nothing is loaded and no click listener is set here.
         */
        private fun bindImageAndAction(messageItem: UserMessageItem) {
            prgSenderMediaLoading.visibility = View.GONE
            ivSenderMedia.visibility = View.VISIBLE
            tvSenderImgMsgDateTimeSend.visibility = View.VISIBLE
            messageItem.mediaUriStr.toUri(messageItem.mediaPath)?.let { lastMediaUri ->
                PicassoUtils.loadImage(
                    imageView = ivSenderMedia,
                    uri = lastMediaUri,
                    onError = { ex -> adapterListener.onLoadImageError(messageItem, ex) })
                ivSenderMedia.setOnClickListener {
                    adapterListener.onImageMessageClick(lastMediaUri)
                }
            }
        }

        /**
         * Shows the spinner and blanks the image, so a recycled row does not show or open another
         * message's picture while the file is missing.
         */
        private fun clearImageAndAction() {
            prgSenderMediaLoading.visibility = View.VISIBLE
            ivSenderMedia.visibility = View.GONE
            tvSenderImgMsgDateTimeSend.visibility = View.GONE
            ivSenderMedia.setImageResource(android.R.color.transparent)
            ivSenderMedia.setOnClickListener(null)
        }

        /**
         * Sets up the PDF card. While the message is sending or has failed there is no action.
         * Otherwise DOWNLOADED opens the file, DOWNLOADING shows a spinner with no click, and
         * NOT_DOWNLOADED shows the download icon and starts a download on click.
         */
        fun bindPdfAction(messageItem: UserMessageItem) {
            val onClickListener: View.OnClickListener? = when {
                // No PDF actions while the message is sending or could not be sent
                messageItem.messageStatus == Message.SendStatus.SENDING ||
                        messageItem.messageStatus == Message.SendStatus.NOT_SEND -> {
                    ivSenderPdfDownload.visibility = View.GONE
                    prgSenderPdfLoading.visibility = View.GONE
                    null
                }
                else -> {
                    when (messageItem.mediaDownloadStatus) {
                        Message.DownloadStatus.DOWNLOADED -> {
                            ivSenderPdfDownload.visibility = View.GONE
                            prgSenderPdfLoading.visibility = View.GONE
                            View.OnClickListener {
                                adapterListener.requestOpenPdfFile(messageItem = messageItem)
                            }
                        }
                        Message.DownloadStatus.DOWNLOADING -> {
                            ivSenderPdfDownload.visibility = View.GONE
                            prgSenderPdfLoading.visibility = View.VISIBLE
                            null
                        }
                        Message.DownloadStatus.NOT_DOWNLOADED -> {
                            prgSenderPdfLoading.visibility = View.GONE
                            ivSenderPdfDownload.visibility = View.VISIBLE
                            View.OnClickListener {
                                adapterListener.requestDownloadPdfFile(messageItem = messageItem)
                            }
                        }
                        else -> {
                            null
                        }
                    }
                }
            }
            // The listener goes on the whole card, and a null result clears any earlier action.
            cardSenderMessage.setOnClickListener(onClickListener)
        }
    }

    /**
     * Row for messages from others. It has no send status or error handling, and its margins sit
     * on the left.
     */
    inner class ReceiverMessageViewHolder(view: ItemMessageReceiveBinding) :
        RecyclerView.ViewHolder(view.root) {
        private val marginXsmall: Int by lazy {
            itemView.context.resources.getDimensionPixelSize(R.dimen.margin_xsmall)
        }
        private val marginSmall: Int by lazy {
            itemView.context.resources.getDimensionPixelSize(R.dimen.margin_small)
        }
        private val marginMedium: Int by lazy {
            itemView.context.resources.getDimensionPixelSize(R.dimen.margin_medium)
        }

        private val rlReceiverMessage = view.rlReceiverMessage
        private val tvReceiverMessage = view.tvReceiverMessage

        private val llReceiverPdf = view.llReceiverPdf
        private val tvReceiverPdfName = view.tvReceiverPdfName
        private val ivReceiverPdfDownload = view.ivReceiverPdfDownload
        private val prgReceiverPdfLoading = view.prgReceiverPdfLoading

        private val rlReceiverMedia = view.rlReceiverMedia
        private val ivReceiverMedia = view.ivReceiverMedia
        private val prgReceiverMediaLoading = view.prgReceiverMediaLoading

        // Text TextView display datetime of receiving message
        private val tvMsgTextDateTimeReceiver = view.tvMsgTextDateTimeReceiver

        // Pdf TextView display datetime of receiving message
        private val tvMsgPdfDateTimeReceiver = view.tvMsgPdfDateTimeReceiver

        // Image TextView display datetime of receiving message
        private val tvMsgImgDateTimeReceiver = view.tvMsgImgDateTimeReceiver

        private val cardReceiverMessage = view.receiverMessageCardView

        /**
         * Writes the received time into the text view for the message's media type, clears the
         * card action, sets margins and then fills the content.
         */
        fun bindViews(messageItem: UserMessageItem, previousMsg: MessageItem?, isEarliestMessage: Boolean) {
            // Setting the datetime received of item
            when (messageItem.mediaType) {
                Message.MediaType.TEXT -> {
                    tvMsgTextDateTimeReceiver.text = StringUtils.getMessageDateTime(
                        messageItem.datetimeCreated,
                        viewModel.manager.trm
                    )
                }
                Message.MediaType.IMAGE -> {
                    tvMsgImgDateTimeReceiver.text = StringUtils.getMessageDateTime(
                        messageItem.datetimeCreated,
                        viewModel.manager.trm
                    )
                }
                Message.MediaType.PDF -> {
                    tvMsgPdfDateTimeReceiver.text = StringUtils.getMessageDateTime(
                        messageItem.datetimeCreated,
                        viewModel.manager.trm
                    )
                }
                else -> {
                }
            }
            // Cleared so that a recycled view keeps no PDF action from an earlier message.
            cardReceiverMessage.setOnClickListener(null)
            arrangeItemsMargin(previousMsg = previousMsg, isEarliestMessage = isEarliestMessage)
            when (messageItem.mediaType) {
                Message.MediaType.TEXT -> {
                    llReceiverPdf.visibility = View.GONE
                    rlReceiverMedia.visibility = View.GONE
                    rlReceiverMessage.visibility = View.VISIBLE
                    tvReceiverMessage.text = messageItem.message?.trim()
                }
                // Unlike the sender row, bindPdfAction here also switches the containers. The
                // DownloadStatus payload path calls it directly and depends on that.
                Message.MediaType.PDF -> {
                    bindPdfAction(messageItem)
                }
                Message.MediaType.IMAGE -> {
                    updateMediaContent(messageItem = messageItem)
                }
                else -> {
                }
            }
            updateConsumedMessageIndex(messageItem)
        }

        /**
         * Picks the card's click action from mediaDownloadStatus: DOWNLOADED opens the file,
         * NOT_DOWNLOADED requests a download, and DOWNLOADING or any other status shows a spinner
         * or nothing and has no action.
         */
        fun bindPdfAction(messageItem: UserMessageItem) {
            rlReceiverMedia.visibility = View.GONE
            rlReceiverMessage.visibility = View.GONE
            llReceiverPdf.visibility = View.VISIBLE
            tvReceiverPdfName.text = messageItem.mediaFileName
            val onClickListener: View.OnClickListener? = when (messageItem.mediaDownloadStatus) {
                Message.DownloadStatus.DOWNLOADED -> {
                    ivReceiverPdfDownload.visibility = View.GONE
                    prgReceiverPdfLoading.visibility = View.GONE
                    View.OnClickListener {
                        adapterListener.requestOpenPdfFile(messageItem = messageItem)
                    }
                }
                Message.DownloadStatus.DOWNLOADING -> {
                    ivReceiverPdfDownload.visibility = View.GONE
                    prgReceiverPdfLoading.visibility = View.VISIBLE
                    null
                }
                Message.DownloadStatus.NOT_DOWNLOADED -> {
                    prgReceiverPdfLoading.visibility = View.GONE
                    ivReceiverPdfDownload.visibility = View.VISIBLE
                    View.OnClickListener {
                        adapterListener.requestDownloadPdfFile(messageItem = messageItem)
                    }
                }
                else -> {
                    null
                }
            }
            cardReceiverMessage.setOnClickListener(onClickListener)
        }

        /**
         * Basic requirements of a message has been changed, display message
         */
        fun updateMediaContent(messageItem: UserMessageItem) {
            llReceiverPdf.visibility = View.GONE
            rlReceiverMessage.visibility = View.GONE
            rlReceiverMedia.visibility = View.VISIBLE
            // Same file check as the sender row: the image appears only when
            // viewModel.isFileExisted accepts the URI and mediaLength; otherwise the spinner
            // stays.
            if (viewModel.isFileExisted(
                    messageItem.mediaUriStr.toUri(messageItem.mediaPath),
                    messageItem.mediaLength
                )
            ) {
                bindImageAndAction(messageItem = messageItem)
            } else {
                clearImageAndAction()
            }
        }

        /**
         * Loads the image through PicassoUtils and passes any load error to the listener. The tap
         * handler hands over the same URI that was loaded.
         */
        private fun bindImageAndAction(messageItem: UserMessageItem) {
            prgReceiverMediaLoading.visibility = View.GONE
            ivReceiverMedia.visibility = View.VISIBLE
            tvMsgImgDateTimeReceiver.visibility = View.VISIBLE
            messageItem.mediaUriStr.toUri(messageItem.mediaPath)?.let { lastMediaUri ->
                PicassoUtils.loadImage(
                    imageView = ivReceiverMedia,
                    uri = lastMediaUri,
                    onError = { ex -> adapterListener.onLoadImageError(messageItem, ex) })
                ivReceiverMedia.setOnClickListener {
                    adapterListener.onImageMessageClick(lastMediaUri)
                }
            }
        }

        /**
         * Resets the image view and its click so that a missing file shows only the spinner.
         */
        private fun clearImageAndAction() {
            prgReceiverMediaLoading.visibility = View.VISIBLE
            ivReceiverMedia.visibility = View.GONE
            tvMsgImgDateTimeReceiver.visibility = View.GONE
            ivReceiverMedia.setImageResource(android.R.color.transparent)
            ivReceiverMedia.setOnClickListener(null)
        }

        /**
         * Arrange margin between list items
         */
        private fun arrangeItemsMargin(previousMsg: MessageItem?, isEarliestMessage: Boolean) {
            // Margins are (left, top, right, bottom), with the fixed side gap on the left because
            // received rows align to the start.
            val params = cardReceiverMessage.layoutParams as ConstraintLayout.LayoutParams
            val topMargin = if (isEarliestMessage) {
                marginXsmall
            } else {
                0
            }

            // The bottom margin comes from the row below. A sent row gives marginSmall, another
            // received row gives marginXsmall, a system or date row gives marginMedium, and none
            // or a loading row gives marginXsmall.
            when (previousMsg) {
                is UserMessageItem -> {
                    when (previousMsg.messageType) {
                        1 -> {
                            // Margin when previous message is from ourself
                            params.setMargins(marginSmall, topMargin, 0, marginSmall)
                        }
                        2 -> {
                            // Margin between two receiving messages
                            params.setMargins(marginSmall, topMargin, 0, marginXsmall)
                        }
                    }
                }
                is SystemMessageItem -> {
                    params.setMargins(marginSmall, topMargin, 0, marginMedium)
                }
                is GroupingMessageItem -> {
                    params.setMargins(marginSmall, topMargin, 0, marginMedium)
                }
                else -> {
                    params.setMargins(marginSmall, topMargin, 0, marginXsmall)
                }
            }
            cardReceiverMessage.layoutParams = params
        }
    }

    /**
     * Update consumedMessageIndex
     */
    private fun updateConsumedMessageIndex(messageItem: MessageItem) {
        // Reports only increases. If rows with indexes 10, 8 and 12 are bound in that order, the
        // listener receives 10 and then 12. Non-user items are ignored.
        if (messageItem is UserMessageItem && consumedMessageIndex < messageItem.messageIndex) {
            consumedMessageIndex = messageItem.messageIndex
            adapterListener.updateConsumedMessageIndex(messageItem.messageIndex)
        }
    }

    /**
     * Row for system text. It shows the message trimmed, or nothing when the message is null.
     */
    inner class SystemMessageViewHolder(view: ItemSystemMessageBinding) :
        RecyclerView.ViewHolder(view.root) {
        private val tvSystemMessage = view.tvSystemMessage

        fun bindViews(messageItem: SystemMessageItem) {
            tvSystemMessage.text = messageItem.message?.trim()
        }
    }

    /**
     * Date separator row. It shows the grouping text trimmed, or nothing when it is null.
     */
    inner class GroupingMessageViewHolder(view: ItemGroupingMessageBinding) :
        RecyclerView.ViewHolder(view.root) {
        private val tvGroupingMessage = view.tvGroupingMessage

        fun bindViews(messageItem: GroupingMessageItem) {
            tvGroupingMessage.text = messageItem.message?.trim()
        }
    }

    /**
     * Load more message
     */
    inner class LoadMoreMessageViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    /**
     * Should never happen
     */
    inner class EmptyViewHolder(val view: View) : RecyclerView.ViewHolder(view)
}
