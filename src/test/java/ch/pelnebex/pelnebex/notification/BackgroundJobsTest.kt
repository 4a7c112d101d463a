package ch.pelnebex.pelnebex.notification

import android.app.NotificationManager
import android.os.Looper
import android.preference.PreferenceManager
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import ch.pelnebex.backendstub.BackendStub
import ch.pelnebex.pelnebex.PelnebexApplication
import ch.pelnebex.pelnebex.ui.NotificationHandlerActivity
import ch.xmedia.mobile.xbasesdk.model.XBNotificationsList
import ch.xmedia.mobile.xbasesdk.model.XBSearchJobPush
import ch.xmedia.mobile.xbasesdk.model.XBSearchJobPushList
import ch.xmedia.mobile.xmkit.network.InlineJobScheduler
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The push path against the backend stand-in: a search-job push handed to the handler MainActivity
 * registers (MyHandler) becomes a notification whose tap names the listing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelnebexApplication::class, shadows = [InlineJobScheduler::class])
class BackgroundJobsTest {

    companion object {
        private lateinit var backend: BackendStub

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = BackendStub.start()
            System.setProperty(BackendStub.HOST_SETTING, backend.baseUrl)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
        }
    }

    private val app = ApplicationProvider.getApplicationContext<PelnebexApplication>()

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 8000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
    }

    @Test
    fun searchJobPushShowsTheNewListingWithItsTap() {
        // a device whose registration went through before, with one search saved for alerts
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("FCMToken", "device-1").commit()
        RegistrationIntentService.init(app)
        XBNotificationsList.instance().reset(true) // the SDK's singletons outlive a test
        XBSearchJobPushList.instance().addSearchJobPush(XBSearchJobPush("fts=kombi"))
        shadowOf(Looper.getMainLooper()).idle()

        MyHandler().onReceive(app, bundleOf("pushtype" to "searchjob", "payloadversion" to "1.0", "title" to "Neue Treffer", "message" to "Kombi"))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitFor { notifications.allNotifications.isNotEmpty() }
        val shown = notifications.allNotifications.single()
        assertEquals("Neue Treffer", shown.extras.getString("android.title"))

        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(NotificationHandlerActivity::class.java.name, tap.component!!.className)
        assertEquals(5003, NotificationHandlerActivity.advertId)
    }
}
