package ch.pelnebex.pelnebex

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import ch.pelnebex.pelnebex.archcomp.presentation.deeplinking.BranchLaunchActivity
import ch.pelnebex.pelnebex.notification.RegistrationIntentService
import ch.pelnebex.pelnebex.presentation.waitForMainLooper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ch.pelnebex.pelnebex.presentation.listing.HomeFragment
import ch.pelnebex.pelnebex.ui.component.ListNotificationFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.squareup.picasso.PicassoProvider
import java.io.File
import java.time.Duration

/**
 * The start command: the launcher from the manifest (BranchLaunchActivity) hands over to
 * MainActivity against the back-end stand-in; prints MainActivity's view tree and saves a real picture
 * of it to target/start.png; then the home tab is shown and the notification tab opens its list. FCM then hands
 * the app a push token. No thread may end in an uncaught exception meanwhile.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAppTest : BackendStubTest() {

    @Test
    fun launcherOpensMainActivity() {
        // an uncaught exception of any thread during the start fails it (on a device it ends the app)
        val uncaught = java.util.Collections.synchronizedList(mutableListOf<String>())
        Thread.setDefaultUncaughtExceptionHandler { t, e -> uncaught += "${t.name}: $e"; System.err.print("Exception in thread \"${t.name}\" "); e.printStackTrace() }
        val context = ApplicationProvider.getApplicationContext<PelnebexApplication>()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        assertNotNull("no launcher activity in the manifest", launch)
        assertEquals(BranchLaunchActivity::class.java.name, launch!!.component!!.className)
        // frames come only as the clock is stepped: a running animation would keep idle() going for ever under native graphics
        ShadowChoreographer.setPaused(true)

        // Android creates the manifest's providers before the first activity; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(PicassoProvider::class.java, "${context.packageName}.com.squareup.picasso")
        val splash = Robolectric.buildActivity(BranchLaunchActivity::class.java, launch).setup().get()
        // The Branch session gives up after 3 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        val next: Intent? = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next?.component?.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().visible().get()
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        val root = main.window.decorView
        val texts = mutableListOf<String>()
        printTree(root, 0, texts)
        savePicture(root, File("target/start.png"))
        // the home feed is filled from the back-end stand-in (stubs/backend/backend-data.json)
        assertTrue(texts.toString(), "Esstisch Eiche" in texts)

        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is HomeFragment)
        main.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.tabNotification
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is ListNotificationFragment)

        // the background workers the app enqueued at its start, run as on a device with a network
        workerEndStates(context).forEach { (worker, state) -> println("start: $worker: $state") }
        // FCM hands the app its push token (FirebaseHost plays FCM); the app stores it and registers it at the hub
        FirebaseHost.handFcmToken(context, "fcm-start-token")
        waitForMainLooper { RegistrationIntentService.getStoredFcmToken(context) == "fcm-start-token" }
        assertEquals("fcm-start-token", RegistrationIntentService.getStoredFcmToken(context))
        Thread.setDefaultUncaughtExceptionHandler(null)
        assertEquals(emptyList<String>(), uncaught.toList())
    }

    private fun printTree(view: View, depth: Int, texts: MutableList<String>) {
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        println("  ".repeat(depth) + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") +
            (if (view.visibility != View.VISIBLE) " (hidden)" else "") +
            ((view as? android.widget.TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""))
        (view as? android.widget.TextView)?.let { texts += it.text.toString() }
        if (view is ViewGroup) for (i in 0 until view.childCount) printTree(view.getChildAt(i), depth + 1, texts)
    }

    private fun savePicture(root: View, file: File) {
        try {
            val width = root.width.takeIf { it > 0 } ?: 1080
            val height = root.height.takeIf { it > 0 } ?: 1920
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("start: picture saved to ${file.absolutePath}")
        } catch (t: Throwable) {
            println("start: no picture, drawing failed here (${t.javaClass.simpleName}: ${t.message})")
        }
    }
}
