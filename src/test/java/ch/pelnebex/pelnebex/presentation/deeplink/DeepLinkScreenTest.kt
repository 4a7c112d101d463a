package ch.pelnebex.pelnebex.presentation.deeplink

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import ch.pelnebex.pelnebex.BackendStubTest
import ch.pelnebex.pelnebex.MainActivity
import ch.pelnebex.pelnebex.PelnebexApplication
import ch.pelnebex.pelnebex.archcomp.presentation.deeplinking.DeepLinkActivity
import ch.pelnebex.pelnebex.presentation.account.AccountActivity
import ch.pelnebex.pelnebex.presentation.listing.activity.ListingDetailActivity
import ch.pelnebex.pelnebex.presentation.listing.BrowseJobsTest.Companion.shows
import ch.pelnebex.pelnebex.presentation.listing.BrowseJobsTest.Companion.waitUntil
import ch.pelnebex.pelnebex.presentation.listing.activity.SellerListingsActivity
import ch.pelnebex.pelnebex.presentation.listing.activity.SerpListingsActivity
import ch.pelnebex.pelnebex.ui.InsertionMyListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A web link opened in the app: DeepLinkActivity (the manifest's VIEW filter) starts the screens the link names, logged out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelnebexApplication::class)
class DeepLinkScreenTest : BackendStubTest() {

    /** Opens the link as the system would and returns the screens DeepLinkActivity starts, first to last. */
    private fun open(link: String): List<Intent> {
        // The BROWSABLE category means only activities whose filter accepts browser links can
        // match, as for a link tapped in a browser.
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        // If nothing resolves, the safe calls give null and the next assertion fails, instead of a
        // NullPointerException.
        val target = ApplicationProvider.getApplicationContext<PelnebexApplication>().packageManager.resolveActivity(view, 0)
        assertEquals(DeepLinkActivity::class.java.name, target?.activityInfo?.name)
        // setup() runs create, start and resume, so the link is handled as on a real launch.
        val activity = Robolectric.buildActivity(DeepLinkActivity::class.java, view).setup().get()
        // The activity may finish only after asynchronous work. The loop sleeps and drains the
        // main looper for at most three seconds, and the assertion after it fails the test if the
        // activity never finished.
        val deadline = System.currentTimeMillis() + 3000
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(activity.isFinishing)
        // Robolectric hands them back newest first.
        return generateSequence { shadowOf(activity).nextStartedActivity }.toList().reversed()
    }

    /**
     * An intent without a component maps to null, so an implicit intent shows up as null in the
     * list comparisons.
     */
    private fun List<Intent>.names() = map { it.component?.className }

    /**
     * Every link here starts MainActivity first, so the named screen sits on top of the main
     * screen.
     */
    @Test
    fun linksOpenTheirScreensOnTopOfTheMainScreen() {
        // The number between the double dash and .htm becomes the listingId extra (4711). The
        // trailing query parameter does not stop the link from resolving.
        val detail = open("https://www.marketplace.example/fr/d-immobilier-appartements/joli-studio--4711.htm?mailid=m7")
        assertEquals(listOf(MainActivity::class.java.name, ListingDetailActivity::class.java.name), detail.names())
        assertEquals("4711", detail[1].getStringExtra("listingId"))

        val shop = open("https://www.marketplace.example/de/c/autos?mid=77")
        assertEquals(listOf(MainActivity::class.java.name, SellerListingsActivity::class.java.name), shop.names())
        assertEquals("autos", shop[1].getStringExtra("categoryName"))

        val mine = open("https://www.marketplace.example/member/default.aspx")
        // The account screen is started last, so it ends up on top of the list screen.
        assertEquals(listOf(MainActivity::class.java.name, InsertionMyListActivity::class.java.name, AccountActivity::class.java.name), mine.names())

        val chat = open("https://www.marketplace.example/fr/member/messenger.aspx?id=channel_42")
        // This link starts no screen of its own: MainActivity carries the channel and an origin
        // code. getIntExtra's default of 0 keeps a missing extra from passing as 2.
        assertEquals(listOf(MainActivity::class.java.name), chat.names())
        assertEquals("channel_42", chat[0].getStringExtra("channel_url"))
        assertEquals(2, chat[0].getIntExtra("messenger_open_from", 0))
    }

    /**
     * A category path with two segments should end on the result list, and its content must narrow
     * to that sub-category.
     */
    @Test
    fun twoLevelCategoryLinkListsThatSubCategory() {
        val link = open("https://www.marketplace.example/de/c/wohnen/moebel")
        assertEquals(SerpListingsActivity::class.java.name, link.last().component?.className)
        val serp = Robolectric.buildActivity(SerpListingsActivity::class.java, link.last()).setup().visible().get()
        waitUntil("furniture listed") { serp.shows("Esstisch Eiche") }
        assertFalse(serp.shows("Stehlampe gratis"))
    }
}
