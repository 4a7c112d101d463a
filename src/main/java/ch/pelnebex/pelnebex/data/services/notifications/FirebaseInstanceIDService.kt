/*
 * Receives each new Firebase messaging token and, when it is non-empty, signals that
 * notification-hub registration may proceed.
 */
package ch.pelnebex.pelnebex.data.services.notifications

import com.google.firebase.messaging.FirebaseMessagingService

class FirebaseInstanceIDService : FirebaseMessagingService() {

    override fun onNewToken(newToken: String) {
        if (newToken.length > 0){
            NotificationHubIntentService.notifyFCMTokenReady(this)
        }
    }

}
