package ch.pelnebex.pelnebex.presentation.listing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import ch.pelnebex.backendstub.BackendStub
import ch.pelnebex.pelnebex.BackendStubTest
import ch.pelnebex.pelnebex.FirebaseHost
import ch.pelnebex.pelnebex.MainActivity
import ch.pelnebex.pelnebex.PelnebexApplication
import ch.pelnebex.pelnebex.R
import ch.pelnebex.pelnebex.notification.RegistrationIntentService
import ch.pelnebex.pelnebex.presentation.listing.activity.ListingDetailActivity
import ch.pelnebex.pelnebex.presentation.listing.activity.MultiListingDetailActivity
import ch.pelnebex.pelnebex.presentation.listing.activity.SerpListingsActivity
import ch.pelnebex.pelnebex.presentation.serp.activity.CategoryFilterActivity
import ch.pelnebex.pelnebex.presentation.serp.keyword.KeywordSearchActivity
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.squareup.picasso.PicassoProvider
import com.google.gson.JsonObject
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Home, search, saved-search and listing jobs through the real screens against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelnebexApplication::class)
class BrowseJobsTest : BackendStubTest() {

    /**
     * These helpers are imported by the other screen tests as well as used here.
     */
    companion object {
        /** Idles the main looper until [done] holds, for at most a few seconds. */
        fun waitUntil(what: String, done: () -> Boolean) {
            val until = System.currentTimeMillis() + 8000
            while (System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // past the screens' debounce delays
                // The condition is checked after each idle, so a state that already holds returns
                // after the first pass.
                if (done()) return
                Thread.sleep(20)
            }
            throw AssertionError("not reached: $what")
        }

        /** Every text shown in the tree below [view]. */
        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }

        /**
         * Matching is by substring, so "Kindervelo 20 Zoll" also satisfies shows("velo"). texts
         * walks every child regardless of visibility, so hidden views count too.
         */
        fun Activity.shows(text: String) = texts(window.decorView).any { it.contains(text) }

        /** The titles of the stand-in's listings. */
        val titles = setOf("Mountainbike Carbon", "Kindervelo 20 Zoll", "Kombi Diesel 2015", "Esstisch Eiche", "Stehlampe gratis", "Sofa Leder")

        /** The hits the stand-in counted for listing [id]. */
        fun hits(id: Int): Int {
            // The listings map is read the same way as the outbox in the feedback test. The lookup
            // uses an Int key, and an id the map lacks gives null, which fails the cast to
            // JsonObject.
            val store = BackendStub::class.java.getDeclaredField("store").apply { isAccessible = true }.get(backend)
            val listings = store.javaClass.getDeclaredField("listings").apply { isAccessible = true }.get(store) as Map<*, *>
            return synchronized(store) { (listings[id] as JsonObject).get("hits").asInt }
        }

        /** The shown view whose text is [text], to click (its row handles the click if it doesn't). */
        fun findText(view: View, text: String): View? = when {
            // From a matching TextView, the walk climbs its parents and returns the first one with
            // a click listener. If none has one, the text view itself is returned.
            view is TextView && view.text.toString() == text -> generateSequence(view as View) { it.parent as? View }
                .firstOrNull { it.hasOnClickListeners() } ?: view
            // Children are searched in order and the first match wins, so with duplicate texts the
            // earlier one in the tree is returned; views that are neither text nor group yield
            // null.
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
            else -> null
        }
    }

    /** The image loader's provider from the manifest; Robolectric creates no manifest providers itself. */
    @Before
    fun startImageLoader() {
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    @Test
    fun homeFeedShowsTheBackendsCategoriesSearchesAndOffersAndOpensTheSearch() {
        // visible() attaches the window, so views are laid out and isShown can become true.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()

        waitUntil("home feed filled") {
            // Four texts, each from a different part of the feed, must all appear before the
            // sections are compared.
            main.shows("Fahrzeuge") && main.shows("velo") && main.shows("Mountainbike Carbon") && main.shows("Sicher bezahlen")
        }
        // the gallery holds the listings with the gallery product, last offers the four latest, each in the order sent; on first load and after a refresh
        fun titles(section: Int) = texts(main.findViewById(section)).filter { it in titles }.distinct()
        // Only texts that are listing titles are kept. distinct() drops repeats while keeping
        // first-appearance order, so each section compares as an ordered title list.
        fun sectionsHoldTheirOwn() = titles(R.id.homeGallery) == listOf("Esstisch Eiche", "Mountainbike Carbon") &&
            titles(R.id.homeLastOffers) == listOf("Stehlampe gratis", "Esstisch Eiche", "Kindervelo 20 Zoll", "Mountainbike Carbon")
        waitUntil("gallery and last offers on first load") { sectionsHoldTheirOwn() }
        val refresh = main.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        // Setting isRefreshing does not call the listener. So the library's private mListener is
        // fetched by reflection and invoked as a swipe would.
        refresh.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The wait ends when the screen clears the refreshing flag; the same section check must
        // then still hold.
        waitUntil("refreshed") { !refresh.isRefreshing }
        assertTrue(sectionsHoldTheirOwn())

        // the all-categories tile shows its label and opens the category browser
        waitUntil("all-categories tile") { main.findViewById<TextView>(R.id.tvAllCategories).let { it.isShown && it.text == "Alle Kategorien" } }
        main.findViewById<View>(R.id.allCategoryItem).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity removes the intent it returns, so the search-bar check below sees
        // only the search screen's intent.
        assertEquals(CategoryFilterActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)

        main.findViewById<View>(R.id.tvSearchBar).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(KeywordSearchActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
    }

    @Test
    fun keywordTypedInTheSearchIsSuggestedAndOpensTheResultList() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        main.findViewById<View>(R.id.tvSearchBar).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The same intent is passed to receiveResult later, so the main screen treats the reply as
        // the answer to this start.
        val searchIntent = shadowOf(main).nextStartedActivity

        val search = Robolectric.buildActivity(KeywordSearchActivity::class.java, searchIntent).setup().visible().get()
        val field = search.findViewById<EditText>(R.id.edtSearch)
        // the erase button empties the field and starts no search
        field.setText("velo")
        shadowOf(Looper.getMainLooper()).idle()
        search.findViewById<View>(R.id.btnEraseInput).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", field.text.toString())
        // Erasing must not finish the screen, because finishing is how the search screen hands
        // back a query.
        assertTrue(!search.isFinishing)

        field.setText("velo")
        waitUntil("suggestions shown") { search.shows("Kindervelo 20 Zoll") }
        // The keyboard's search action submits the typed keyword, and the screen finishes with its
        // result.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(search.isFinishing)

        // Robolectric does not deliver results between built activities. The search screen's code
        // and data are handed to the main screen, which then starts the result list.
        shadowOf(main).receiveResult(searchIntent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        val serpIntent: Intent = shadowOf(main).nextStartedActivity
        assertEquals(SerpListingsActivity::class.java.name, serpIntent.component?.className)

        val serp = Robolectric.buildActivity(SerpListingsActivity::class.java, serpIntent).setup().visible().get()
        waitUntil("result list") { serp.shows("Kindervelo 20 Zoll") }
        // A listing that doesn't match the keyword must stay out of the list.
        assertTrue(!serp.shows("Esstisch Eiche"))

        (findText(serp.window.decorView, "Kindervelo 20 Zoll")!!.parent as View).findViewById<View>(R.id.cardView).performClick()
        // The card opens the detail in the result screen's own vpListingDetail, so the texts are
        // read from there. orEmpty covers a pager that isn't there yet.
        waitUntil("detail with title, price, description and seller") {
            serp.findViewById<View>(R.id.vpListingDetail)?.let { texts(it) }.orEmpty()
                .let { "Kindervelo 20 Zoll" in it && "CHF 150.00" in it && "Rotes Kindervelo mit Licht." in it && "Velo Laden" in it }
        }
    }

    /** With the push token that FCM handed over, a search saved on the result list reaches the backend. */
    @Test
    fun searchSavedOnTheResultListReachesTheBackendWithThePushToken() {
        val app = ApplicationProvider.getApplicationContext<PelnebexApplication>()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        FirebaseHost.handFcmToken(app, "fcm-test-token")
        // The token must be stored before the search is saved, because the saved search is looked
        // up by that token below.
        waitUntil("push token stored") { RegistrationIntentService.getStoredFcmToken(app) == "fcm-test-token" }

        main.findViewById<View>(R.id.tvSearchBar).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val searchIntent = shadowOf(main).nextStartedActivity
        val search = Robolectric.buildActivity(KeywordSearchActivity::class.java, searchIntent).setup().visible().get()
        search.findViewById<EditText>(R.id.edtSearch).apply { setText("velo") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(main).receiveResult(searchIntent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        val serp = Robolectric.buildActivity(SerpListingsActivity::class.java, shadowOf(main).nextStartedActivity).setup().visible().get()
        waitUntil("result list") { serp.shows("Kindervelo 20 Zoll") }

        serp.findViewById<View>(R.id.btnSubscription).performClick()
        // Each poll opens a new connection with the token in the DeviceToken header. An error
        // status makes inputStream throw, which ends the wait with that exception.
        val device = URL("${backend.baseUrl}/SearchJobsPush")
        waitUntil("saved search at the backend") {
            (device.openConnection() as HttpURLConnection).apply { setRequestProperty("DeviceToken", "fcm-test-token") }
                .inputStream.reader().readText().contains("velo")
        }
    }

    @Test
    fun openedListingShowsItsDetailsAndAnUnknownOneIsNotFound() {
        // The count is read first so the later wait demands exactly one more hit from this view.
        val hitsBefore = hits(5002)
        val intent = Intent(ApplicationProvider.getApplicationContext(), ListingDetailActivity::class.java)
            .putExtra("listingId", "5002")
        val detail = Robolectric.buildActivity(ListingDetailActivity::class.java, intent).setup().visible().get()
        waitUntil("detail shown") { detail.shows("Kindervelo 20 Zoll") && detail.shows("Rotes Kindervelo mit Licht.") }
        waitUntil("the logged-out view counted") { hits(5002) == hitsBefore + 1 }

        // Intent(intent) copies the extras, and the listingId is overwritten with an id the screen
        // must report as not found.
        val missing = Robolectric.buildActivity(ListingDetailActivity::class.java, Intent(intent).putExtra("listingId", "4242"))
            .setup().visible().get()
        waitUntil("not found shown") {
            missing.findViewById<View>(R.id.fmListingNotFound).visibility == View.VISIBLE &&
                missing.findViewById<View>(R.id.vpListingDetail).visibility != View.VISIBLE
        }
        // The first detail screen must not show the not-found view because of the second.
        assertTrue(detail.findViewById<View>(R.id.fmListingNotFound).visibility != View.VISIBLE)

        // setClass keeps the copied extras. Listing 5004 sits at index 1 of the id list, so the
        // pager must open on item 1.
        val pagedIntent = Intent(intent).setClass(detail, MultiListingDetailActivity::class.java)
            .putIntegerArrayListExtra("listingIds", arrayListOf(5001, 5004)).putExtra("startupListingId", 5004)
        val paged = Robolectric.buildActivity(MultiListingDetailActivity::class.java, pagedIntent).setup().visible().get()
        waitUntil("paged to the startup listing") {
            paged.findViewById<ViewPager2>(R.id.vpListingDetail).currentItem == 1 && paged.shows("Esstisch Eiche")
        }
        waitUntil("paged listing's description and seller") { paged.shows("Massiver Esstisch, 180x90 cm.") && paged.shows("Velo Laden") }
    }
}
