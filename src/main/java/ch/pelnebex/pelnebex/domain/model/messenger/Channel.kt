/*
 * Holds one messenger channel's data with an empty or zero default for every field, so a Channel
 * can be built with no arguments and filled in later through its var fields.
 */
package ch.pelnebex.pelnebex.domain.model.messenger

import ch.pelnebex.pelnebex.domain.model.users.User

/**
 * As a data class, equals, hashCode and copy use all sixteen properties, including the var ones,
 * so reassigning members or latestMessage changes its hash.
 */
data class Channel(
    val channelUrl: String = "",
    val externalSid: String = "",
    val friendlyName: String = "",
    val uniqueName: String = "",
    val attributes: ChannelAttribute = ChannelAttribute(),
    val dateCreated: String = "",
    val dateUpdated: String = "",
    val createdBy: String = "",
    var messagesCount: Long = 0,
    val url: String = "",
    val unconsumedMessagesCount: Long = 0,
    var members: List<Member> = emptyList(),
    var users: List<User> = emptyList(),
    var latestMessage: Message? = null,
    var listing: ListingInfo? = null,
    val isHidden: Boolean = false
) {
    companion object {
        const val DEFAULT_CONSUMED_MESSAGE_COUNT = 0L
        const val DEFAULT_URL = ""
    }
}
