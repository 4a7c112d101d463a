/*
 * Two text fields attached to a member through SBMember.metadata.
 */
package ch.pelnebex.pelnebex.domain.model.messenger.sendbird

data class SBMetadata(
    val blockedUsers: String,
    val blockedByAdminAt: String,
)
