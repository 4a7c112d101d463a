/*
 * Tells RecyclerView's DiffUtil how two snapshots of the chat's MessageItem list relate. DiffUtil
 * reads both sizes, pairs entries that stand for the same message through areItemsTheSame, and
 * checks paired entries with areContentsTheSame. It calls getChangePayload only for entries that
 * are paired but changed. Items of different kinds never pair. The payload is a list of
 * MessagePayloadUpdate markers naming the changed fields, so a bound view can refresh just those
 * parts instead of rebinding the whole row.
 */
package ch.pelnebex.pelnebex.presentation.messenger.message

import androidx.recyclerview.widget.DiffUtil
import ch.pelnebex.pelnebex.presentation.messenger.message.viewdata.GroupingMessageItem
import ch.pelnebex.pelnebex.presentation.messenger.message.viewdata.LoadingMessageItem
import ch.pelnebex.pelnebex.presentation.messenger.message.viewdata.MessageItem
import ch.pelnebex.pelnebex.presentation.messenger.message.viewdata.SystemMessageItem
import ch.pelnebex.pelnebex.presentation.messenger.message.viewdata.UserMessageItem

/**
 * Both lists are read by position only. They should not change while DiffUtil runs, or the indices
 * it passes in could point at other items.
 */
class MessageDiffCallback(
    private val oldMessages: List<MessageItem>,
    private val newMessages: List<MessageItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldMessages.size

    override fun getNewListSize(): Int = newMessages.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldMessages[oldItemPosition]
        val newItem = newMessages[newItemPosition]
        // This when has no else branch, so it compiles only while these four cases cover every
        // MessageItem subtype. A new subtype needs its own branch here.
        return when (oldItem) {
            is UserMessageItem -> {
                if (newItem is UserMessageItem) {
                    areUserMessageItemTheSame(oldItem, newItem)
                } else {
                    false
                }
            }
            is SystemMessageItem -> {
                if (newItem is SystemMessageItem) {
                    areSystemMessageItemTheSame(oldItem, newItem)
                } else {
                    false
                }
            }
            is GroupingMessageItem -> {
                if (newItem is GroupingMessageItem) {
                    areGroupingMessageItemTheSame(oldItem, newItem)
                } else {
                    false
                }
            }
            is LoadingMessageItem -> {
                // Any two loading items pair with each other, whatever their style. A style change
                // then shows up as a payload rather than as a remove and insert.
                if (newItem is LoadingMessageItem) {
                    true
                } else {
                    false
                }
            }
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldMessages[oldItemPosition]
        val newItem = newMessages[newItemPosition]
        // Relies on the items' equals. A false result here is what makes DiffUtil ask for a change
        // payload.
        return oldItem == newItem
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val oldItem = oldMessages[oldItemPosition]
        val newItem = newMessages[newItemPosition]
        // The else case yields an empty list, which falls through to the base behaviour below.
        val payload: Collection<Any> = when {
            oldItem is UserMessageItem && newItem is UserMessageItem -> {
                getUserMessagePayload(oldItem, newItem)
            }
            oldItem is SystemMessageItem && newItem is SystemMessageItem -> {
                getSystemMessagePayload(oldItem, newItem)
            }
            oldItem is GroupingMessageItem && newItem is GroupingMessageItem -> {
                getGroupingMessagePayload(oldItem, newItem)
            }
            oldItem is LoadingMessageItem && newItem is LoadingMessageItem -> {
                getLoadingMessagePayload(oldItem, newItem)
            }
            else -> ArrayList()
        }
        // The base DiffUtil.Callback returns null, which makes the adapter rebind the whole item.
        // For example, two user items that differ only in a field none of the twelve checks look
        // at produce no markers, so they take this path.
        return if (payload.isEmpty()) {
            super.getChangePayload(oldItemPosition, newItemPosition)
        } else {
            payload
        }
    }

    private fun areUserMessageItemTheSame(
        oldItem: UserMessageItem,
        newItem: UserMessageItem
    ): Boolean {
        // The server message id decides identity only when both sides have one. A locally pending
        // copy with a blank id and its sent copy with id "A" fall back to the send-button
        // timestamp. That lets the sent message replace the pending row in place.
        return if (oldItem.messageSid.isBlank().not() && newItem.messageSid.isBlank().not()) {
            oldItem.messageSid == newItem.messageSid
        } else {
            // The safe calls make two missing attributes compare as null == null. So two blank-id
            // items without attributes count as the same item.
            oldItem.attribute?.sendButtonClickTimeStamp == newItem.attribute?.sendButtonClickTimeStamp
        }
    }

    private fun areSystemMessageItemTheSame(
        oldItem: SystemMessageItem,
        newItem: SystemMessageItem
    ): Boolean {
        return isSameMessage(oldItem, newItem) && isSameDatetimeCreated(oldItem, newItem)
    }

    private fun isSameMessage(oldItem: SystemMessageItem, newItem: SystemMessageItem): Boolean {
        return oldItem.message == newItem.message
    }

    private fun isSameDatetimeCreated(
        oldItem: SystemMessageItem,
        newItem: SystemMessageItem
    ): Boolean {
        // Compares the textual forms of the timestamps, so two values with the same string form
        // match even if they are different instances.
        return oldItem.datetimeCreated.toString() == newItem.datetimeCreated.toString()
    }

    private fun areGroupingMessageItemTheSame(
        oldItem: GroupingMessageItem,
        newItem: GroupingMessageItem
    ): Boolean {
        // Grouping items are identified by text alone. Two with the same text but different
        // datetimeCreated pair up, and the difference is reported as DatetimeCreated.
        return oldItem.message == newItem.message
    }

    private fun isSameMessage(oldItem: UserMessageItem, newItem: UserMessageItem): Boolean {
        return oldItem.message == newItem.message
    }

    private fun isSameMediaFileName(oldItem: UserMessageItem, newItem: UserMessageItem): Boolean {
        return oldItem.mediaFileName == newItem.mediaFileName
    }

    private fun isSameMediaUriStr(oldItem: UserMessageItem, newItem: UserMessageItem): Boolean {
        return oldItem.mediaUriStr == newItem.mediaUriStr
    }

    /**
     * Compares mediaPath, and a difference is reported as the MediaMimeType marker.
     */
    private fun isSameMediaMimeType(oldItem: UserMessageItem, newItem: UserMessageItem): Boolean {
        return oldItem.mediaPath == newItem.mediaPath
    }

    /**
     * Compares mediaUrl, and a difference is reported as the MediaLength marker.
     */
    private fun isSameMediaLength(oldItem: UserMessageItem, newItem: UserMessageItem): Boolean {
        return oldItem.mediaUrl == newItem.mediaUrl
    }

    private fun isSameMediaType(oldItem: UserMessageItem, newItem: UserMessageItem): Boolean {
        return oldItem.mediaType == newItem.mediaType
    }

    private fun isSameDownloadStatus(oldItem: UserMessageItem, newItem: UserMessageItem): Boolean {
        return oldItem.mediaDownloadStatus == newItem.mediaDownloadStatus
    }

    private fun isSameDatetimeCreated(oldItem: UserMessageItem, newItem: UserMessageItem): Boolean {
        return oldItem.datetimeCreated == newItem.datetimeCreated
    }

    private fun isSameMessageType(oldItem: UserMessageItem, newItem: UserMessageItem): Boolean {
        return oldItem.messageType == newItem.messageType
    }

    private fun isSameMessageStatus(oldItem: UserMessageItem, newItem: UserMessageItem): Boolean {
        return oldItem.messageStatus == newItem.messageStatus
    }

    private fun isSameMessageIndex(oldItem: UserMessageItem, newItem: UserMessageItem): Boolean {
        return oldItem.messageIndex == newItem.messageIndex
    }

    private fun isSameShouldShowMsgStatus(
        oldItem: UserMessageItem,
        newItem: UserMessageItem
    ): Boolean {
        return oldItem.shouldShowMsgStatus == newItem.shouldShowMsgStatus
    }

    private fun isSameMessage(oldItem: GroupingMessageItem, newItem: GroupingMessageItem): Boolean {
        return oldItem.message == newItem.message
    }

    private fun isSameDatetimeCreated(
        oldItem: GroupingMessageItem,
        newItem: GroupingMessageItem
    ): Boolean {
        return oldItem.datetimeCreated == newItem.datetimeCreated
    }

    private fun isSameLoadingStyle(oldItem: LoadingMessageItem, newItem: LoadingMessageItem): Boolean {
        return oldItem.loadingStyle == newItem.loadingStyle
    }

    /**
     * Each field check that fails adds one marker, in this fixed order. A message whose text and
     * status both changed yields [Message, MessageStatus()].
     */
    private fun getUserMessagePayload(oldItem: UserMessageItem, newItem: UserMessageItem): ArrayList<MessagePayloadUpdate> {
        val diff = ArrayList<MessagePayloadUpdate>()

        if (!isSameMessage(oldItem, newItem)) {
            diff.add(MessagePayloadUpdate.Message)
        }

        if (!isSameMediaFileName(oldItem, newItem)) {
            diff.add(MessagePayloadUpdate.FileName)
        }

        if (!isSameMediaUriStr(oldItem, newItem)) {
            diff.add(MessagePayloadUpdate.MediaUriStr)
        }

        if (!isSameMediaMimeType(oldItem, newItem)) {
            diff.add(MessagePayloadUpdate.MediaMimeType)
        }

        if (!isSameMediaLength(oldItem, newItem)) {
            diff.add(MessagePayloadUpdate.MediaLength)
        }

        if (!isSameMediaType(oldItem, newItem)) {
            diff.add(MessagePayloadUpdate.MediaType)
        }

        if (!isSameDownloadStatus(oldItem, newItem)) {
            diff.add(MessagePayloadUpdate.DownloadStatus)
        }

        if (!isSameDatetimeCreated(oldItem, newItem)) {
            diff.add(MessagePayloadUpdate.DatetimeCreated)
        }

        if (!isSameMessageType(oldItem, newItem)) {
            diff.add(MessagePayloadUpdate.MessageType)
        }

        if (!isSameMessageStatus(oldItem, newItem)) {
            diff.add(MessagePayloadUpdate.MessageStatus())
        }

        if (!isSameMessageIndex(oldItem, newItem)) {
            diff.add(MessagePayloadUpdate.MessageIndex)
        }

        if (!isSameShouldShowMsgStatus(oldItem, newItem)) {
            diff.add(MessagePayloadUpdate.ShouldShowMsgStatus)
        }
        return diff
    }

    private fun getSystemMessagePayload(
        oldItem: SystemMessageItem,
        newItem: SystemMessageItem
    ): ArrayList<MessagePayloadUpdate> {
        val diff: ArrayList<MessagePayloadUpdate> = ArrayList()

        // Both checks repeat the identity test in areSystemMessageItemTheSame, so paired system
        // items always give an empty list here and are rebound in full.
        if (!isSameMessage(oldItem, newItem)) {
            diff.add(MessagePayloadUpdate.Message)
        }

        if (!isSameDatetimeCreated(oldItem, newItem)) {
            diff.add(MessagePayloadUpdate.DatetimeCreated)
        }
        return diff
    }

    private fun getGroupingMessagePayload(
        oldItem: GroupingMessageItem,
        newItem: GroupingMessageItem
    ): ArrayList<MessagePayloadUpdate> {
        val diff: ArrayList<MessagePayloadUpdate> = ArrayList()

        if (!isSameMessage(oldItem, newItem)) {
            diff.add(MessagePayloadUpdate.Message)
        }

        if (!isSameDatetimeCreated(oldItem, newItem)) {
            diff.add(MessagePayloadUpdate.DatetimeCreated)
        }
        return diff
    }

    private fun getLoadingMessagePayload(
        oldItem: LoadingMessageItem,
        newItem: LoadingMessageItem
    ): ArrayList<MessagePayloadUpdate> {
        val diff: ArrayList<MessagePayloadUpdate> = ArrayList()

        // Style is the only field compared for loading items, since identity ignores it.
        if (!isSameLoadingStyle(oldItem, newItem)) {
            diff.add(MessagePayloadUpdate.LoadingStyle)
        }

        return diff
    }
}
