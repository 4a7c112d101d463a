/*
 * Holds the ids a member blocks and an admin-block value, both defaulted.
 */
package ch.pelnebex.pelnebex.domain.model.messenger

data class MemberAttribute(
    val blockedUsers: ArrayList<Int> = arrayListOf(),
    val blockedByAdminAt: String = ""
)
