/*
 * Immutable value holding one channel's details and its member list; equality, hashing and copy
 * come from every listed field.
 */
package ch.pelnebex.pelnebex.domain.model.messenger.sendbird

data class SBChannel(
    val name: String,
    val channelUrl: String,
    val coverUrl: String,
    val data: String,
    val memberCount: Int,
    val joinedMemberCount: Int,
    val freeze: Boolean,
    val unreadMessageCount: Int,
    val maxLengthMessage: Int,
    val createdAt: Long,
    val members: List<SBMember>,
)
