/*
 * Forwards notification hub registration to NotificationHubRepo: one call starts a register id
 * request, and the other two read the stored id (which may be null) from shared preferences or
 * store it there.
 */
package ch.pelnebex.pelnebex.domain.interactor.services

import ch.pelnebex.pelnebex.domain.repository.NotificationHubRepo

import javax.inject.Inject

class NotificationHubUseCase @Inject constructor(
    private val notificationHubRepo: NotificationHubRepo
) {

    fun requestNotificationHubRegisterId() {
        notificationHubRepo.requestNotificationHubRegisterId()
    }

    fun getNotificationHubRegisterIdFromSharedPrefs(): String? {
        return notificationHubRepo.getNotificationHubRegisterIdFromSharedPrefs()
    }

    fun saveNotificationHubRegisterIdToSharedPrefs(regID: String) {
        notificationHubRepo.saveNotificationHubRegisterIdToSharedPrefs(regID)
    }

}
