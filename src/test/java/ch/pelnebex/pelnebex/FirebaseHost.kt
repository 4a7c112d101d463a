package ch.pelnebex.pelnebex

import android.app.Application
import android.content.Context
import ch.pelnebex.pelnebex.notification.MyInstanceIDService
import ch.pelnebex.pelnebex.notification.RegistrationIntentService
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.provider.FirebaseInitProvider
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigStorageClient
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The host's part for Firebase under Robolectric. Android creates the manifest's FirebaseInitProvider as the app
 * starts, in a new process; Robolectric creates no provider and runs every test in one process, so [start] first
 * drops what an earlier test's app left in Firebase's statics. FCM, the push server, can't be had: [handFcmToken]
 * plays it.
 */
object FirebaseHost {

    fun start(context: Context) {
        stop()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${context.packageName}.firebaseinitprovider")
    }

    fun stop() {
        FirebaseApp.clearInstancesForTest()
        ConfigCacheClient.clearInstancesForTest()
        ConfigStorageClient.clearInstancesForTest()
        FirebaseMessaging::class.java.getDeclaredMethod("clearStoreForTest").apply { isAccessible = true }.invoke(null)
    }

    /**
     * FCM issues [token] to the app: the messaging library keeps it (its token store, where FCM's answer goes), the
     * app's messaging service is told (onNewToken), and Android runs the registration service that the app starts.
     */
    fun handFcmToken(app: Application, token: String) {
        val store = FirebaseMessaging::class.java.getDeclaredMethod("getStore", Context::class.java)
            .apply { isAccessible = true }.invoke(null, app)
        store.javaClass.getMethod("saveToken", String::class.java, String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }
            .invoke(store, "", app.getString(R.string.gcm_defaultSenderId), token,
                @Suppress("DEPRECATION") app.packageManager.getPackageInfo(app.packageName, 0).versionCode.toString())
        // a registration run that an earlier test's app started never ran in this process
        RegistrationIntentService.updateCallbackState(null, false, false)
        Robolectric.buildService(MyInstanceIDService::class.java).create().get().onNewToken(token)
        val started = generateSequence { shadowOf(app).nextStartedService }
            .last { it.component?.className == RegistrationIntentService::class.java.name }
        Robolectric.buildService(RegistrationIntentService::class.java, started).create().startCommand(0, 1)
    }
}
