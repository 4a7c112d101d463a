/*
 * Holds a messenger member's identity, role, read position and block flags; only display name and
 * last consumed index can change.
 */
package ch.pelnebex.pelnebex.domain.model.messenger

data class Member(
    val sid: String,
    val identity: String,
    var displayName: String,
    val dateCreated: String,
    val dateUpdated: String,
    val roleSid: String,
    val url: String,
    var lastConsumedMessageIndex: Long?,
    val attributes: MemberAttribute,
    val isBlockedByMe: Boolean,
    val isBlockingMe: Boolean
)
