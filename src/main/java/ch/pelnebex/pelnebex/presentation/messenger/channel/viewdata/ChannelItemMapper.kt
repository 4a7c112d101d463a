package ch.pelnebex.pelnebex.presentation.messenger.channel.viewdata

import ch.pelnebex.pelnebex.domain.interactor.messenger.MessengerUseCase
import ch.pelnebex.pelnebex.domain.model.messenger.Channel
import ch.pelnebex.pelnebex.domain.model.messenger.Member
import ch.pelnebex.pelnebex.domain.model.messenger.Message
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Instances made through getInstance are separate from the injected singleton.
 */
@Singleton
class ChannelItemMapper @Inject constructor(
    private val messengerUseCase: MessengerUseCase,
) {
    companion object {
        const val MESSAGE_LAST_MSG_SIZE = 1

        fun getInstance(messengerUseCase: MessengerUseCase): ChannelItemMapper = ChannelItemMapper(messengerUseCase)
    }

    suspend fun map(
        channel: Channel,
    ): InfoChannelItem {
        // Returns null when the channel has no latestMessage, and map then fills in the empty
        // defaults.
        val message = getLastMsg(channel)
        return InfoChannelItem(
            channelUrl = channel.channelUrl,
            externalSid = channel.externalSid,
            userName = getUserName(channel),
            friendlyName = channel.friendlyName,
            listingTitle = getListingTitle(channel) ?: "",
            listingImageUrl = getListingImageUrl(channel),
            lastMessageId = message?.messageSid ?: "",
            lastMessageIdx = channel.latestMessage?.messageIndex ?: -1,
            lastMessageBody = message?.message ?: "",
            lastMessageType = message?.mediaType ?: Message.MediaType.TEXT,
            lastMessageTime = message?.datetimeCreated?.time ?: -1,
            consumedMsgIdx = getConsumedMessageIdx(channel.members),
            messageCount = channel.messagesCount,
            isChannelBlocked = channelBlocked(channel),
            isOtherUserBlocked = isBlockedByAdmin(channel),
            isHasUnread = isHasUnread(channel),
            listingId = channel.listing?.id?.toString() ?: "",
            listingLocation = channel.listing?.location ?: "",
            listingPrice = channel.listing?.price ?: "",
            otherUserId = getOtherUserId(channel),
            otherUserProfilePicUrl = getOtherUserProfilePicUrl(channel),
        )
    }

    private suspend fun getLastMsg(channel: Channel): Message? {
        // -1 marks "no usable offline timestamp", so the channel's latest message wins the
        // comparison below.
        var timestamp: Long = -1
        var messageSid: String? = ""
        var message = ""
        var dateTime: Date? = null
        var messageType = Message.MediaType.TEXT

        try {
            for (msg in messengerUseCase.getLastOfflineMessages(channel.channelUrl, MESSAGE_LAST_MSG_SIZE)) {
                // Own identity is stripped from the send-click stamp and the rest parsed as a
                // long; a non-numeric rest throws NumberFormatException, leaving the earlier
                // values in place.
                timestamp = msg.attribute?.sendButtonClickTimeStamp?.removePrefix(messengerUseCase.mySelfIdentity)?.toLong()
                    ?: -1
                messageSid = msg.attribute?.sendButtonClickTimeStamp ?: ""
                dateTime = msg.datetimeCreated
                message = msg.message?.trim() ?: ""
                messageType = msg.mediaType ?: Message.MediaType.TEXT
                // Only the first message returned is used.
                break
            }
        } catch (ex: NumberFormatException) {
            // do nothing
        }

        // Fall back to the channel's latest message unless the offline one is newer
        if (timestamp <= (channel.latestMessage?.datetimeCreated?.time ?: -1)) {
            dateTime = channel.latestMessage?.datetimeCreated
            // A blank message sid falls back to the latest message's send-click stamp.
            messageSid = if (channel.latestMessage?.messageSid.isNullOrBlank()) channel.latestMessage?.attribute?.sendButtonClickTimeStamp else channel.latestMessage?.messageSid
            message = channel.latestMessage?.message?.trim() ?: ""
            messageType = channel.latestMessage?.mediaType ?: Message.MediaType.TEXT
        }

        // The copy keeps every other field of the channel's latest message, even when the offline
        // message's text and type were chosen.
        return channel.latestMessage?.copy(
            messageSid = messageSid ?: "",
            message = message,
            mediaType = messageType,
            datetimeCreated = dateTime ?: Date(0L),
        )
    }

    /**
     * Blocked when the channel, its listing, or the other member is blocked in either direction.
     */
    private fun channelBlocked(channel: Channel) = channel.attributes.isBlocked || channel.attributes.isListingBlocked || isOtherUserBlocked(channel)

    private fun isOtherUserBlocked(channel: Channel): Boolean {
        val member = channel.members.firstOrNull { it.sid != messengerUseCase.mySelfIdentity }
        return member?.isBlockedByMe == true || member?.isBlockingMe == true
    }

    fun getConsumedMessageIdx(members: List<Member>): Long =
        members.firstOrNull { it.identity == messengerUseCase.mySelfIdentity }?.lastConsumedMessageIndex ?: -1L

    private fun getOtherUserId(channel: Channel): Int {
        // The other user is the first whose id differs from own identity; 0 when there is none.
        return channel.users.firstOrNull { it.userId.toString() != messengerUseCase.mySelfIdentity }?.userId ?: 0
    }

    private fun getOtherUserProfilePicUrl(channel: Channel): String {
        return channel.users.firstOrNull { it.userId.toString() != messengerUseCase.mySelfIdentity }?.profilePictureUrl ?: ""
    }

    private fun isHasUnread(channel: Channel): Boolean {
        return channel.unconsumedMessagesCount > 0
    }

    private fun getListingImageUrl(channel: Channel): String {
        return channel.listing?.mainPicture ?: ""
    }

    private fun getListingTitle(channel: Channel): String? {
        return if (channel.listing?.title.isNullOrBlank()) {
            channel.friendlyName
        } else {
            channel.listing?.title
        }
    }

    private fun getUserName(channel: Channel): String {
        return channel.users.firstOrNull { it.userId.toString() != messengerUseCase.mySelfIdentity }?.displayName ?: ""
    }

    private fun isBlockedByAdmin(channel: Channel): Boolean {
        val attributes = channel.members.firstOrNull { it.identity != messengerUseCase.mySelfIdentity }?.attributes
        // An admin block counts whenever the other member's blockedByAdminAt is non-empty.
        return !attributes?.blockedByAdminAt.isNullOrEmpty()
    }
}
