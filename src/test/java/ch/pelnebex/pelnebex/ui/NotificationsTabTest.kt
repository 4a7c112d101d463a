package ch.pelnebex.pelnebex.ui

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import ch.pelnebex.pelnebex.BackendStubTest
import ch.pelnebex.pelnebex.MainActivity
import ch.pelnebex.pelnebex.PelnebexApplication
import ch.pelnebex.pelnebex.R
import ch.pelnebex.pelnebex.data.services.notifications.NotificationHubIntentService
import ch.pelnebex.pelnebex.data.utils.NotificationHelper
import ch.pelnebex.pelnebex.notification.MyHandler
import ch.pelnebex.pelnebex.notification.RegistrationIntentService
import ch.pelnebex.pelnebex.presentation.listing.activity.ListingDetailActivity
import ch.pelnebex.pelnebex.presentation.listing.activity.MultiListingDetailActivity
import ch.pelnebex.pelnebex.presentation.waitForMainLooper
import ch.pelnebex.pelnebex.ui.component.ListNotificationFragment
import ch.xmedia.mobile.xbasesdk.model.XBSearchJobPush
import ch.xmedia.mobile.xbasesdk.model.XBSearchJobPushList
import ch.xmedia.mobile.xmkit.network.InlineJobScheduler
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The notifications tab in the real MainActivity: a device with a push search sees the listings that match it,
 * and a tap opens them in the detail pager; a search push notifies its listing, and the notification opens it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelnebexApplication::class, shadows = [InlineJobScheduler::class])
class NotificationsTabTest : BackendStubTest() {

    @Test
    fun notificationsTabListsThePushSearchListingsAndOpensOne() {
        val context = ApplicationProvider.getApplicationContext<PelnebexApplication>()
        Robolectric.setupContentProvider(PicassoProvider::class.java, "${context.packageName}.com.squareup.picasso")
        // the device's token, as an earlier registration stored it, and a push search saved on it
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("FCMToken", "device-1").commit()
        RegistrationIntentService.init(context)
        XBSearchJobPushList.instance().addSearchJobPush(XBSearchJobPush("fts=velo"))
        shadowOf(Looper.getMainLooper()).idle()
        XBSearchJobPushList.instance().updateSearchJobPushs()
        shadowOf(Looper.getMainLooper()).idle()

        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.tabNotification
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ListNotificationFragment
        val until = System.currentTimeMillis() + 5000
        var title: TextView? = null
        while (title == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            fragment.rvList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            fragment.rvList.layout(0, 0, 1080, 1920)
            title = find(fragment.rvList) { it is TextView && it.text.contains("Kindervelo") } as TextView?
        }
        assertNotNull("the velo listing is not shown", title)

        (generateSequence(title as View) { it.parent as? View }.first { it.id == R.id.vgRoot }).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val next = shadowOf(main).nextStartedActivity
        assertEquals(MultiListingDetailActivity::class.java.name, next?.component?.className)
        assertEquals(ListNotificationFragment.sCopiedList, next.getIntegerArrayListExtra("listingIds"))

    }

    @Test
    fun searchPushShowsANotificationThatOpensItsListing() {
        val context = ApplicationProvider.getApplicationContext<PelnebexApplication>()
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("FCMToken", "device-1").commit()
        RegistrationIntentService.init(context)
        XBSearchJobPushList.instance().addSearchJobPush(XBSearchJobPush("fts=velo"))
        shadowOf(Looper.getMainLooper()).idle()

        // a push for the saved search: its one new listing is notified
        MyHandler().onReceive(context, Bundle().apply {
            putString("pushtype", "searchjob"); putString("payloadversion", "1.0"); putString("title", "Neue Treffer"); putString("message", "velo")
        })
        val tray = shadowOf(context.getSystemService(NotificationManager::class.java))
        waitForMainLooper { tray.allNotifications.isNotEmpty() }
        val tapped = shadowOf(tray.allNotifications.single().contentIntent).savedIntent

        // tapped after the app's process has ended: its detail screen starts
        NotificationHandlerActivity.advertId = -1
        val opened = shadowOf(Robolectric.buildActivity(NotificationHandlerActivity::class.java, tapped).setup().get()).nextStartedActivity
        assertEquals(ListingDetailActivity::class.java.name, opened?.component?.className)
        assertEquals("5002", opened.getStringExtra("listingId"))
    }

    @Test
    fun pushRegistrationServiceSetsUpTheNotificationChannel() {
        val context = ApplicationProvider.getApplicationContext<PelnebexApplication>()
        Robolectric.buildService(NotificationHubIntentService::class.java).create()
        assertEquals(NotificationManager.IMPORTANCE_HIGH,
            context.getSystemService(NotificationManager::class.java).getNotificationChannel(NotificationHelper.CHANNEL_ID)?.importance)
    }

    private fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }
}
