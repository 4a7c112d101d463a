/*
 * Holds a user's id, nickname and active flag, fields SBMember also has.
 */
package ch.pelnebex.pelnebex.domain.model.messenger.sendbird

data class SBUser(
    val userId: Int,
    val nickname: String,
    val isActive: Boolean,
)
