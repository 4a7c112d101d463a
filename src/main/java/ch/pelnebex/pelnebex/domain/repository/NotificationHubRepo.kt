/*
 * Requests a register id, then saves it or reads it back; the read can return null.
 */
package ch.pelnebex.pelnebex.domain.repository

interface NotificationHubRepo {
    fun requestNotificationHubRegisterId()
    fun saveNotificationHubRegisterIdToSharedPrefs(regID: String)
    fun getNotificationHubRegisterIdFromSharedPrefs(): String?
}
