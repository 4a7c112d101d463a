/*
 * Holds display data for one conversation in a channel list: the other user, the related listing,
 * the latest message, and read and block flags, as one ChannelItem variant.
 */
package ch.pelnebex.pelnebex.presentation.messenger.channel.viewdata

import ch.pelnebex.pelnebex.domain.model.messenger.Message

/**
 * As a data class, equality and copy() cover every field below, so two items with identical values
 * compare equal.
 */
data class InfoChannelItem(
    val channelUrl: String,
    val externalSid: String,
    val userName: String,
    val friendlyName: String,
    val listingTitle: String,
    val listingImageUrl: String,
    val lastMessageId: String,
    val lastMessageIdx: Long,
    val lastMessageBody: String,
    val lastMessageType: Message.MediaType,
    val lastMessageTime: Long,
    val consumedMsgIdx: Long,
    val messageCount: Long,
    val isChannelBlocked: Boolean,
    val isOtherUserBlocked: Boolean,
    val isHasUnread: Boolean,
    val listingId: String,
    val listingLocation: String,
    val listingPrice: String,
    val otherUserId: Int,
    val otherUserProfilePicUrl: String,
) : ChannelItem()
