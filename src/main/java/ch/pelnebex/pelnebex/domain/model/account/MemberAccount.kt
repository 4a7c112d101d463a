/*
 * Holds a member's account profile with counts of search jobs, favorites and active adverts, plus
 * settings stored as id, key and value entries.
 */
package ch.pelnebex.pelnebex.domain.model.account

data class MemberAccount(
    val id: Int,
    val eMail: String,
    val username: String,
    val language: String,
    val lastLogin: String,
    val registeredSince: String,
    val roles: String,
    val searchJobsCount: Int,
    val favoritesCount: Int,
    val activeAdvertsCount: Int,
    val settings: List<Setting>
) {
    data class Setting(
        val id: Int,
        val key: String,
        val value: String
    )
}
