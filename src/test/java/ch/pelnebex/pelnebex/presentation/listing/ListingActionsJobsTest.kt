package ch.pelnebex.pelnebex.presentation.listing

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import ch.pelnebex.pelnebex.BackendStubTest
import ch.pelnebex.pelnebex.MainActivity
import ch.pelnebex.pelnebex.PelnebexApplication
import ch.pelnebex.pelnebex.R
import ch.pelnebex.pelnebex.presentation.emailcontact.EmailContactFormActivity
import ch.pelnebex.pelnebex.presentation.listing.BrowseJobsTest.Companion.shows
import ch.pelnebex.pelnebex.presentation.listing.BrowseJobsTest.Companion.waitUntil
import ch.pelnebex.pelnebex.presentation.listing.activity.FavoriteListingsActivity
import ch.pelnebex.pelnebex.presentation.listing.activity.HistoryListingsActivity
import ch.pelnebex.pelnebex.presentation.listing.activity.ListingDetailActivity
import ch.pelnebex.pelnebex.presentation.listing.activity.ReportListingsActivity
import ch.pelnebex.pelnebex.presentation.listing.activity.SellerListingsActivity
import ch.pelnebex.pelnebex.presentation.listing.activity.SerpListingsActivity
import ch.pelnebex.pelnebex.presentation.listing.gallery.GalleryActivity
import ch.pelnebex.pelnebex.presentation.home.homeblog.HomeBlogContentActivity
import ch.pelnebex.pelnebex.presentation.serp.activity.CategoryFilterActivity
import ch.pelnebex.pelnebex.presentation.serp.inputdialog.InputRangeDialog
import ch.pelnebex.pelnebex.presentation.serp.inputinfo.InputInfoRange
import com.google.android.material.textfield.TextInputLayout
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.squareup.picasso.PicassoProvider
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** What the user does from a listing and the side lists, through the real screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelnebexApplication::class, qualifiers = "h1600dp") // tall enough for a few result cards with their photos
class ListingActionsJobsTest : BackendStubTest() {

    /**
     * Serves both for building intents and as the base configuration that the rotation test turns
     * to landscape.
     */
    private val context = ApplicationProvider.getApplicationContext<PelnebexApplication>()

    private fun openDetail(id: Int, title: String): Activity {
        val intent = Intent(context, ListingDetailActivity::class.java).putExtra("listingId", "$id")
        val detail = Robolectric.buildActivity(ListingDetailActivity::class.java, intent).setup().visible().get()
        waitUntil("detail of $id") { detail.shows(title) }
        return detail
    }

    /** Clicks [id] in the detail and returns the screen it started. */
    private fun Activity.clickAndFollow(id: Int): Intent {
        findViewById<View>(id).performClick()
        // Idling lets click handlers that post to the main looper run before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(this).nextStartedActivity
    }

    /** The image loader's provider from the manifest; Robolectric creates no manifest providers itself. */
    @Before
    fun startImageLoader() {
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    @Test
    fun sellerIsContactedByEmailFromTheDetailAndTheSenderKept() {
        val formIntent = openDetail(5003, "Kombi Diesel 2015").clickAndFollow(R.id.btnWriteMessage)
        val form = Robolectric.buildActivity(EmailContactFormActivity::class.java, formIntent).setup().visible().get()

        form.findViewById<View>(R.id.btnSendMessage).performClick()
        // Sending with empty fields sets an error on the message input instead of sending.
        assertNotNull(form.findViewById<TextInputLayout>(R.id.tilMessage).error)
        form.findViewById<EditText>(R.id.etxtName).setText("Anna")
        form.findViewById<EditText>(R.id.etxtEmail).setText("anna@example.com")
        form.findViewById<EditText>(R.id.etxtMessage).setText("Noch zu haben?")
        form.findViewById<View>(R.id.btnSendMessage).performClick()
        // Sending is asynchronous, and the form finishes only on success.
        waitUntil("form sent and closed") { form.isFinishing }

        // A fresh form from the same intent comes up with the name already filled in, so the
        // sender's details were kept.
        val next = Robolectric.buildActivity(EmailContactFormActivity::class.java, formIntent).setup().get()
        assertEquals("Anna", next.findViewById<EditText>(R.id.etxtName).text.toString())
    }

    @Test
    fun listingIsReportedWithAReasonAndANote() {
        val reportIntent = openDetail(5001, "Mountainbike Carbon").clickAndFollow(R.id.btnReport)
        val report = Robolectric.buildActivity(ReportListingsActivity::class.java, reportIntent).setup().visible().get()

        report.findViewById<EditText>(R.id.edtEmail).setText("anna@example.com")
        waitUntil("reasons loaded") {
            report.findViewById<View>(R.id.edtCategories).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            ShadowDialog.getLatestDialog()?.isShowing == true
        }
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.listView.performItemClick(null, 1, 1) // "Betrug", a note is mandatory
        shadowOf(Looper.getMainLooper()).idle()
        report.findViewById<EditText>(R.id.edtNote).setText("Preis zu tief, Vorauszahlung verlangt")
        report.findViewById<View>(R.id.btnSend).performClick()

        waitUntil("report sent") { report.isFinishing }
        // A sent report finishes the screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(report).resultCode)
    }

    @Test
    fun favouritedAndViewedListingsAreListed() {
        // Opening the detail also records the listing as viewed, so the history list needs no
        // further step.
        openDetail(5004, "Esstisch Eiche").findViewById<View>(R.id.btnFavorite).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val favourites = Robolectric.buildActivity(FavoriteListingsActivity::class.java).setup().visible().get()
        waitUntil("favourite listed") { favourites.shows("Esstisch Eiche") }
        val history = Robolectric.buildActivity(HistoryListingsActivity::class.java).setup().visible().get()
        waitUntil("viewed listing listed") { history.shows("Esstisch Eiche") }

        // the home screen's sections list them too, and their rows open the listing
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        fun row(section: Int) = BrowseJobsTest.findText(main.findViewById(section), "Esstisch Eiche")
        waitUntil("home sections filled") { row(R.id.homeFavorite) != null && row(R.id.homeHistory) != null }
        row(R.id.homeFavorite)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The favourite row's intent carries listingId as a string. The history row's intent
        // carries startupListingId as an int, the extra the paged detail takes.
        assertEquals("5004", shadowOf(main).nextStartedActivity.getStringExtra("listingId"))
        row(R.id.homeHistory)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(5004, shadowOf(main).nextStartedActivity.getIntExtra("startupListingId", 0))
    }

    /** The browser as the home's "all categories" opens it, with no category: the whole tree. */
    @Test
    fun categoryChosenInTheBrowserOpensItsResults() {
        val browser = Robolectric.buildActivity(CategoryFilterActivity::class.java).setup().visible().get()
        waitUntil("top categories shown") { browser.shows("Fahrzeuge") && browser.shows("Wohnen") }
        // Each tap waits for its name first, because the next level appears only after the
        // previous tap.
        fun click(name: String) {
            waitUntil("category $name shown") { browser.shows(name) }
            BrowseJobsTest.findText(browser.window.decorView, name)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        click("Fahrzeuge")
        click("Velos")
        // A chosen category may start its results directly. If nothing was started, the select
        // button is pressed instead.
        val serpIntent = shadowOf(browser).nextStartedActivity
            ?: browser.findViewById<View>(R.id.btnSelectCategory).let { it.performClick(); shadowOf(browser).nextStartedActivity }
        assertEquals(SerpListingsActivity::class.java.name, serpIntent.component?.className)

        val serp = Robolectric.buildActivity(SerpListingsActivity::class.java, serpIntent).setup().visible().get()
        waitUntil("bikes listed") { serp.shows("Mountainbike Carbon") && serp.shows("Kindervelo 20 Zoll") }
        assertTrue(!serp.shows("Kombi Diesel 2015"))

        // opened again, the browser shows the chosen category in its history, across the screen; a tap opens its results
        val again = Robolectric.buildActivity(CategoryFilterActivity::class.java).setup().visible().get()
        val row = { again.findViewById<View>(R.id.rvHistoryCategories)?.let { BrowseJobsTest.findText(it, "Velos") } }
        // The row must be shown and exactly as wide as categoryContainer, so it spans the screen.
        waitUntil("Velos in the history") { row()?.let { it.isShown && it.width == again.findViewById<View>(R.id.categoryContainer).width } == true }
        row()!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val historyIntent = shadowOf(again).nextStartedActivity
        assertEquals(SerpListingsActivity::class.java.name, historyIntent.component?.className)
        // The defaults differ (0 and -1), so two missing extras can never compare equal.
        assertEquals(serpIntent.getIntExtra("categoryId", 0), historyIntent.getIntExtra("categoryId", -1))
    }

    @Test
    fun rangeFilterOpenWhenTheScreenTurnsIsClosed() {
        val intent = Intent(context, SerpListingsActivity::class.java).putExtra("categoryId", 13)
        val screen = Robolectric.buildActivity(SerpListingsActivity::class.java, intent).setup().visible()
        waitUntil("bikes listed") { screen.get().shows("Mountainbike Carbon") }
        // Fragments are collected recursively through child managers, because the list and the
        // dialog can be nested under the activity's own fragments.
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        // a range filter's dialog, as the result list opens it from its chip
        val list = all(screen.get().supportFragmentManager).filterIsInstance<ListingListFragment>().single()
        // The dialog is shown through the list fragment's helper on its parent manager, as the
        // chip does; the result callback is ignored.
        list.inputDialogHelper.showInputRangeInt(list.parentFragmentManager, InputInfoRange("Baujahr", "OK", "von", "bis", null, null, emptyList())) { _, _ -> }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(all(screen.get().supportFragmentManager).any { it is InputRangeDialog })

        // screen.get() is read again afterwards, because the controller may hold a newly created
        // activity after the change.
        screen.configurationChange(Configuration(context.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        shadowOf(Looper.getMainLooper()).idle()
        val after = all(screen.get().supportFragmentManager)
        assertTrue(after.none { it is InputRangeDialog } && after.any { it is ListingListFragment })
    }

    @Test
    fun resultsAreSortedAndFilteredByPriceAndLocation() {
        val intent = Intent(context, SerpListingsActivity::class.java).putExtra("categoryId", 13)
        val serp = Robolectric.buildActivity(SerpListingsActivity::class.java, intent).setup().visible().get()
        waitUntil("bikes listed") { serp.shows("Mountainbike Carbon") }

        serp.findViewById<View>(R.id.btnSort).performClick()
        waitUntil("sort options") {
            ShadowDialog.getLatestDialog()?.window?.decorView?.let { BrowseJobsTest.findText(it, "Preis aufsteigend") } != null
        }
        BrowseJobsTest.findText(ShadowDialog.getLatestDialog().window!!.decorView, "Preis aufsteigend")!!.performClick()
        // Order is judged by where each title first appears in the text walk. A missing cheap bike
        // gives -1, which fails the check.
        waitUntil("cheapest first") {
            val titles = BrowseJobsTest.texts(serp.window.decorView)
            titles.indexOf("Kindervelo 20 Zoll").let { it >= 0 && it < titles.indexOf("Mountainbike Carbon") }
        }

        serp.findViewById<View>(R.id.btnAllFilters).performClick()
        waitUntil("all filters") { serp.findViewById<View>(R.id.rcvFilter) != null && serp.shows("Preis") }
        (BrowseJobsTest.findText(serp.window.decorView, "Preis")!!.parent as View).findViewById<View>(R.id.layoutText).performClick()
        waitUntil("price input") { serp.findViewById<View>(R.id.edtTo) != null }
        serp.findViewById<EditText>(R.id.edtTo).setText("500")
        serp.findViewById<View>(R.id.btnDone).performClick()
        waitUntil("back in all filters") { serp.findViewById<View>(R.id.btnShowResult) != null }
        serp.findViewById<View>(R.id.btnShowResult).performClick()
        waitUntil("only bikes up to 500") { serp.shows("Kindervelo 20 Zoll") && !serp.shows("Mountainbike Carbon") }

        BrowseJobsTest.findText(serp.window.decorView, "Ort")!!.performClick()
        waitUntil("location input") { serp.findViewById<View>(R.id.edtZipOrCity) != null }
        serp.findViewById<EditText>(R.id.edtZipOrCity).setText("Zürich") // the cheap bike is in Bern
        serp.findViewById<View>(R.id.btnDone).performClick()
        // rvItems must also exist, so the empty result is read on the result list rather than on
        // the filter screen.
        waitUntil("none left") { serp.findViewById<View>(R.id.rvItems) != null && !serp.shows("Kindervelo 20 Zoll") }
    }

    @Test
    fun detailOpensTheSellersListingsTheGalleryTheMapAndTheShareChooser() {
        val detail = openDetail(5001, "Mountainbike Carbon")
        val sellerIntent = detail.clickAndFollow(R.id.tvSellerMoreListings)
        val seller = Robolectric.buildActivity(SellerListingsActivity::class.java, sellerIntent).setup().visible().get()
        waitUntil("seller's listings") { seller.shows("Esstisch Eiche") && seller.shows("Kindervelo 20 Zoll") }
        assertTrue(!seller.shows("Stehlampe gratis"))
        // the first of the seller's cards opens its detail, counted as one hit
        val hitsBefore = BrowseJobsTest.hits(5004)
        (BrowseJobsTest.findText(seller.window.decorView, "Esstisch Eiche")!!.parent as View).findViewById<View>(R.id.cardView).performClick()
        waitUntil("its detail shown and counted") { seller.shows("Massiver Esstisch, 180x90 cm.") && BrowseJobsTest.hits(5004) > hitsBefore }
        Thread.sleep(500) // room for a second count
        // Exactly one hit after the pause: the card click counts the view once, not twice.
        assertEquals(hitsBefore + 1, BrowseJobsTest.hits(5004))

        waitUntil("images bound") { detail.findViewById<View>(R.id.llImageCounter).visibility == View.VISIBLE }
        // the first photo is loaded from the stand-in into the pager (a placeholder or error drawable is no bitmap)
        val photo = detail.findViewById<ViewGroup>(R.id.imagePager).getChildAt(0) as ImageView
        waitUntil("first photo loaded") { photo.drawable is BitmapDrawable }
        photo.performClick()
        val gallery = Robolectric.buildActivity(GalleryActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        // The gallery has one page per listing photo, two for this listing.
        assertEquals(2, gallery.findViewById<ViewPager2>(R.id.vpImages).adapter?.itemCount)

        // The map intent searches the listing's address as an encoded query, in which spaces
        // become plus signs.
        assertTrue(detail.clickAndFollow(R.id.btnOpenInMaps).data.toString().contains("maps/search/?api=1&query=8001+Z"))

        shadowOf(detail).clickMenuItem(R.id.action_share)
        // Share goes through a chooser that wraps the send intent, whose subject is the listing's
        // title.
        val chooser = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Mountainbike Carbon", shared.getStringExtra(Intent.EXTRA_SUBJECT))
        // one link: the web host, then the listing's page
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.lines().last().matches(Regex("""www\.marketplace\.example/[a-z]{2}/d-[\w-]+/[\w-]+--5001\.htm""")))
    }

    @Test
    fun blogArticleLoadsItsContentPage() {
        val intent = Intent(context, HomeBlogContentActivity::class.java)
            .putExtra("TITLE", "Richtig verkaufen").putExtra("LINK", "${backend.baseUrl}/blog/richtig-verkaufen")
        val blog = Robolectric.buildActivity(HomeBlogContentActivity::class.java, intent).setup().visible().get()

        val web = blog.findViewById<android.webkit.WebView>(R.id.wvContent)
        // The blog screen loads the article link with /content-only appended, not the link itself.
        assertEquals("${backend.baseUrl}/blog/richtig-verkaufen/content-only", shadowOf(web).lastLoadedUrl)
    }
}
