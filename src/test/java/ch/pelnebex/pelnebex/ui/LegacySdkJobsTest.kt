/*
 * Runs the older screens built on the xmedia SDK against a BackendStub started for each test
 * instance: saved searches and their pushes, my listings and their detail pager, favourites and
 * mail. The InlineJobScheduler shadow runs the SDK's jobs. startSdk resets the SDK singletons and
 * initialises them as the application would, pointed at the given host and signed in as a test
 * member. run wraps an SDK call in an XBModelListener and returns the final status code.
 * waitForView and find lay out and search view trees while idling the main looper. Static state is
 * cleared in @Before or put back in @After: the deleted-listings list and the host property.
 */
package ch.pelnebex.pelnebex.ui

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.test.core.app.ApplicationProvider
import androidx.databinding.DataBindingUtil
import android.widget.Button
import ch.pelnebex.backendstub.BackendStub
import ch.pelnebex.pelnebex.BackendStubTest
import ch.pelnebex.pelnebex.DeviceApplication
import ch.pelnebex.pelnebex.PelnebexApplication
import ch.pelnebex.pelnebex.presentation.account.logInOnTheForm
import ch.pelnebex.pelnebex.R
import ch.pelnebex.pelnebex.workerEndStates
import ch.pelnebex.pelnebex.data.repository.ApiHostRepoImpl
import ch.pelnebex.pelnebex.data.repository.BuildTypeRepoImpl
import ch.pelnebex.pelnebex.data.repository.LoggerRepoImpl
import ch.pelnebex.pelnebex.data.repository.MemberAccountRepoImpl
import ch.pelnebex.pelnebex.data.utils.ContextHelper
import ch.pelnebex.pelnebex.domain.interactor.account.MemberAccountManager
import ch.pelnebex.pelnebex.domain.interactor.listing.FavoritesManager
import ch.pelnebex.pelnebex.domain.interactor.localisation.LanguageManager
import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager
import ch.pelnebex.pelnebex.domain.interactor.log.LogManager
import ch.pelnebex.pelnebex.domain.interactor.settings.ApiHostManager
import ch.pelnebex.pelnebex.domain.interactor.settings.DevSettingsUseCase
import ch.pelnebex.pelnebex.domain.interactor.settings.SettingsUseCase
import ch.pelnebex.pelnebex.domain.interactor.tracking.TrackingManager
import ch.pelnebex.pelnebex.domain.model.account.MemberAccount
import ch.pelnebex.pelnebex.domain.model.listing.Favorite
import ch.pelnebex.pelnebex.domain.repository.FavoriteRepo
import ch.pelnebex.pelnebex.domain.repository.TextResourceRepo
import ch.pelnebex.pelnebex.presentation.account.AccountActivity
import ch.pelnebex.pelnebex.presentation.account.listing.SellerSurveyDialogFragment
import ch.pelnebex.pelnebex.presentation.idleMainLooperUntil
import ch.pelnebex.pelnebex.presentation.listing.activity.SerpListingsActivity
import ch.pelnebex.pelnebex.presentation.databinding.FragmentProductBinding
import ch.pelnebex.pelnebex.presentation.databinding.ItemProductSingleAutoprolongBinding
import ch.pelnebex.pelnebex.presentation.listing.BrowseJobsTest.Companion.texts
import ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditMode
import ch.pelnebex.pelnebex.presentation.listingedit.product.ProductActivity
import ch.pelnebex.pelnebex.presentation.listingedit.product.ProductInputArgs
import ch.pelnebex.pelnebex.presentation.waitForRow
import ch.pelnebex.pelnebex.presentation.mylisting.MyListingViewModel
import ch.pelnebex.pelnebex.ui.component.InsertionMyListFragment
import ch.pelnebex.pelnebex.ui.component.SearchJobListFragment
import ch.pelnebex.pelnebex.wrapper.FavoritesWrapper
import ch.xmedia.mobile.xbasesdk.common.XBSettings
import ch.xmedia.mobile.xbasesdk.common.XBUtils
import ch.xmedia.mobile.xbasesdk.model.XBAttribute
import ch.xmedia.mobile.xbasesdk.model.XBCurrentDatabaseList
import ch.xmedia.mobile.xbasesdk.model.XBAdvertDetail
import ch.xmedia.mobile.xbasesdk.model.XBFavoriteList
import ch.xmedia.mobile.xbasesdk.model.XBMail
import ch.xmedia.mobile.xbasesdk.model.XBMailContent
import ch.xmedia.mobile.xbasesdk.model.XBAPIOperationManager
import ch.xmedia.mobile.xbasesdk.model.XBDatabaseManager
import ch.xmedia.mobile.xbasesdk.model.XBMember
import ch.xmedia.mobile.xbasesdk.model.XBModelListener
import ch.xmedia.mobile.xbasesdk.model.XBNotification
import ch.xmedia.mobile.xbasesdk.model.XBSearchJobList
import ch.xmedia.mobile.xbasesdk.model.XBSearchJobPush
import ch.xmedia.mobile.xbasesdk.model.XBSearchJobPushList
import ch.xmedia.mobile.xmkit.network.IAPIOperation
import ch.xmedia.mobile.xmkit.network.IResponseCallBack
import ch.xmedia.mobile.xmkit.localization.LocalizationManager
import ch.xmedia.mobile.xmkit.network.InlineJobScheduler
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.lang.reflect.Proxy
import java.net.HttpURLConnection
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking

/**
 * The older screens' jobs on the xmedia SDK, its operations running against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelnebexApplication::class, shadows = [InlineJobScheduler::class])
class LegacySdkJobsTest : BackendStubTest() {

    /**
     * This BackendStub is started separately from the inherited backend. The tests point the SDK
     * at its baseUrl, and stop() shuts it down.
     */
    private val stub = BackendStub.start()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The development preferences back both the member account repo and, in startSdk,
     * ApiHostRepoImpl.
     */
    private val prefs = context.getSharedPreferences("development", Context.MODE_PRIVATE)
    private val buildType = BuildTypeRepoImpl()
    private val account = MemberAccountRepoImpl(ContextHelper(context), prefs)
    /**
     * The logger shared by the managers startSdk builds; it reads the real build type and the
     * account repo.
     */
    private val log = LoggerRepoImpl(buildType, account)

    @Before
    fun forgetDeletedListings() {
        // my listings' memory of the listings deleted in the last seconds is static and outlives a test
        (InsertionMyListFragment::class.java.getDeclaredField("_deletedList").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
    }

    @After
    fun stop() {
        stub.stop()
        // startSdk overwrote HOST_SETTING with this class's stub URL, so it is set back to the
        // inherited backend's URL.
        System.setProperty(BackendStub.HOST_SETTING, backend.baseUrl)
    }

    private inline fun <reified T> none(): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        // an empty flow, as the favourites' collector (FavoritesManager) reads one after the test has ended
        if (m.returnType == java.lang.Boolean.TYPE) false else if (m.returnType == kotlinx.coroutines.flow.Flow::class.java) kotlinx.coroutines.flow.emptyFlow<Any>() else null
    } as T

    /** The SDK set up as PelnebexApplication does, signed in as the stand-in's test member. */
    private fun startSdk(host: String) {
        // Set before any of the init calls below.
        System.setProperty(BackendStub.HOST_SETTING, host)
        // the SDK's singletons are made once a process: drop those an earlier test's app made, with its host and files
        listOf(XBDatabaseManager::class.java, XBAPIOperationManager::class.java)
            .forEach { it.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null) }
        // init recreates the database singleton that was just dropped.
        XBDatabaseManager.init(context)
        XBDatabaseManager.instance().deleteAllSearchJobPushes() // the SDK's singletons outlive a test
        // as PelnebexApplication.onCreate; the texts show their keys (the repo's showTextKey is on)
        val texts = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TextResourceRepo::class.java)) { _, m, _ ->
            if (m.returnType == java.lang.Boolean.TYPE) true else null
        } as TextResourceRepo
        // The TextResourceManager sits over a proxy that answers true to every boolean question,
        // so UI texts come out as their keys. Assertions such as "apps.action.pause" rely on this.
        LocalizationManager.init(TextResourceManager(texts, com.google.gson.Gson(), LanguageManager(none()), buildType, LogManager(log)))
        // The operations manager gets its host through an ApiHostManager over the development
        // prefs. The version, key and secret are passed as literals.
        XBAPIOperationManager.init(context, ApiHostManager(ApiHostRepoImpl(prefs), buildType, log), "1.0", "key", "secret", null)
        val tracking = TrackingManager(account, LanguageManager(none()), LogManager(log), none(), none(), none(), none(), buildType, none())
        XBSettings.init(SettingsUseCase(none(), none(), none(), none(), none(), buildType, none(), LogManager(log), tracking,
            DevSettingsUseCase(none(), none())))
        // XBMember gets a MemberAccountManager whose FavoritesManager runs on none() proxies,
        // which is where none()'s empty-flow answer is needed.
        XBMember.init(context, "ch.pelnebex.pelnebex",
            MemberAccountManager(account, none(), none(), FavoritesManager(none(), none(), log, none()), tracking, log))
        XBNotification.setDeviceTokenString("device-1")
        // signed in the way MemberAccountManager.login leaves the account
        account.setCredentials("test@example.org", "secret123")
        // setCredentials and setAccount write the signed-in state into the account repo, and
        // reloadAccountInfo is called afterwards on XBMember.
        account.setAccount(MemberAccount(1001, "test@example.org", "Test User", "de", "", "", "Member", 0, 0, 0, listOf()))
        XBMember.instance().reloadAccountInfo()
    }

    /** Runs an SDK call and hands back the final status code its listener got. */
    private fun run(start: (XBModelListener) -> Unit): Int {
        // Stays -1 if neither callback ran while the looper was idled.
        var code = -1
        val listener = XBModelListener()
        listener.setOnSuccess(IResponseCallBack<String> { code = it.statusCode })
        listener.setOnFailure(IResponseCallBack<String> { code = it.statusCode })
        // Both callbacks store the status code, so a failure comes back as its status code instead
        // of being thrown, and callers compare it with 200.
        start(listener)
        shadowOf(Looper.getMainLooper()).idle()
        return code
    }

    @Test
    fun pushSearchesAreSavedListedAndDeleted() {
        startSdk(stub.baseUrl)
        val list = XBSearchJobPushList.instance()
        // A new listener is added to the list before each operation starts, so its callbacks
        // report that operation.
        assertEquals(200, run { l -> list.addListener(l); list.addSearchJobPush(XBSearchJobPush("fts=velo")) })
        assertEquals(200, run { l -> list.addListener(l); list.updateSearchJobPushs() })
        // updateSearchJobPushs reloads from the server, so the parameters read here are the ones
        // the BackendStub returned.
        assertEquals(listOf("fts=velo"), list.searchJobPushs.map { it.searchParameters })
        run { l -> list.addListener(l); list.removeSearchJobPush(list.searchJobPushs[0]) }
        // The status of the removal is not checked, only the emptied list.
        assertTrue(list.searchJobPushs.isEmpty())
    }

    @Test
    fun savedSearchesAreListedOnTheirScreenAndOneDeleted() {
        startSdk(stub.baseUrl)
        val push = XBSearchJobPushList.instance()
        run { l -> push.addListener(l); push.addSearchJobPush(XBSearchJobPush("fts=velo")) }
        val list = Robolectric.buildActivity(SearchJobListActivity::class.java, Intent(context, SearchJobListActivity::class.java)).setup().get()
        // The row's text is matched and then walked up its parents with generateSequence to the
        // nearest view with id root, which is clicked.
        val row = waitForView((list.supportFragmentManager.fragments[0] as SearchJobListFragment).rvList) { it is TextView && it.text == "velo in Alle" }
        generateSequence(row) { it.parent as? View }.first { it.id == R.id.root }.performClick()

        // The detail is built from the intent the list recorded, so it opens on the tapped search.
        val detail = Robolectric.buildActivity(SearchJobDetailsActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        // run and delete are items of the window's action bar, tapped there
        val item = { id: Int -> waitForView(detail.window.decorView) { it is ActionMenuItemView && it.itemData.itemId == id && it.isShown } }
        item(R.id.action_search).performClick()
        val results = shadowOf(detail).nextStartedActivity
        // Running the search starts SerpListingsActivity with the saved parameters in the
        // searchParams extra.
        assertEquals(SerpListingsActivity::class.java.name to "fts=velo", results.component?.className to results.getStringExtra("searchParams"))
        item(R.id.action_delete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val jobs = XBSearchJobList.instance()
        // After the confirmed delete, a new load of the search jobs from the server is empty.
        assertEquals(200, run { l -> jobs.addListener(l); jobs.updateSearchJobs() })
        assertTrue(jobs.searchJobs.isEmpty())
    }

    @Test
    fun savedSearchListShowsASearchSavedSinceItWasLastOpened() {
        startSdk(stub.baseUrl)
        val push = XBSearchJobPushList.instance()
        run { l -> push.addListener(l); push.addSearchJobPush(XBSearchJobPush("fts=velo")) }
        fun open() = Robolectric.buildActivity(SearchJobListActivity::class.java, Intent(context, SearchJobListActivity::class.java)).setup()
        fun rows(screen: SearchJobListActivity) = (screen.supportFragmentManager.fragments[0] as SearchJobListFragment).rvList
        val first = open()
        waitForView(rows(first.get())) { it is TextView && it.text == "velo in Alle" }
        // The first screen is taken down through its lifecycle before the second search is added,
        // so only a newly opened list can show that search.
        first.pause().stop().destroy()
        // saved on another device: the list, opened again with the known search on, fetches it as well
        run { l -> push.addListener(l); push.addSearchJobPush(XBSearchJobPush("fts=sofa")) }
        waitForView(rows(open().get())) { it is TextView && it.text == "sofa in Alle" }
    }

    @Test
    fun cutOffDatabaseListFromTheServerFailsItsOperation() {
        val operation = none<IAPIOperation<*>>()
        val cutOff = """[{"Name": "xbase", "Hash": "ab""".byteInputStream()
        // A JSON array cut off inside a string must make deserializeFromStream throw. The
        // operation proxy answers null or false to anything it is asked.
        assertThrows(Exception::class.java) { XBCurrentDatabaseList().deserializeFromStream(cutOff, emptyMap(), null, operation, 200) }
    }

    @Test
    fun dateRangeOfASavedSearchIsShownAsDates() {
        startSdk(stub.baseUrl)
        // Attribute 990 is given the InputDate type, so formatNumber prints the number passed to
        // it as a date.
        val date = XBAttribute.getOrCreateAttribute(990).apply { type = XBAttribute.XBAttributeType.InputDate }
        // Calendar months count from zero, so month 10 is the eleventh month, which the expected
        // day-month-year text shows as 11.
        val noon = java.util.Calendar.getInstance().apply { clear(); set(2023, 10, 15, 12, 0) }.timeInMillis
        assertTrue(XBUtils.formatNumber(noon.toDouble(), date).startsWith("15-11-2023"))
    }

    @Test
    fun favouriteIsStoredThroughTheSdkListAndTheWrapperBridge() {
        startSdk(stub.baseUrl)
        val stored = MutableStateFlow(listOf<Favorite>())
        // Only the four methods the favourites path uses are written out; the rest go to a none()
        // proxy. The MutableStateFlow holds the local favourites that these methods read and
        // write.
        val repo = object : FavoriteRepo by none() {
            override fun getLocalFavoritesFlow() = stored
            override suspend fun getLocalFavorites() = stored.value
            override suspend fun getFavorite(listingId: Int) = stored.value.find { it.listingId == listingId }
            override suspend fun addLocalFavorite(listingId: Int, status: Favorite.Status, addedDate: Long) {
                stored.value = stored.value + Favorite(listingId, status, addedDate)
            }
        }
        val favorites = XBFavoriteList.instance()
        favorites.setFavoritesWrapper(FavoritesWrapper(FavoritesManager(none(), repo, log, none())))
        // addFavorite goes through FavoritesWrapper into FavoritesManager, which writes to the
        // repo, so id 42 is in stored right after.
        favorites.addFavorite(XBAdvertDetail.getOrCreateXBAdvertDetail(42))

        assertEquals(listOf(42), stored.value.map { it.listingId })
        val until = System.currentTimeMillis() + 5000
        // isHistorized is polled every 50 ms for up to 5 seconds before the list's values are
        // compared.
        while (!favorites.isHistorized(42) && System.currentTimeMillis() < until) Thread.sleep(50)
        assertEquals(listOf(42), favorites.allValues)
    }

    @Test
    fun savedSearchDetailSwitchesItsPushOff() {
        startSdk(stub.baseUrl)
        val push = XBSearchJobPushList.instance()
        run { l -> push.addListener(l); push.addSearchJobPush(XBSearchJobPush("fts=velo")) }
        val list = Robolectric.buildActivity(SearchJobListActivity::class.java, Intent(context, SearchJobListActivity::class.java)).setup().get()
        val row = waitForView((list.supportFragmentManager.fragments[0] as SearchJobListFragment).rvList) { it is TextView && it.text == "velo in Alle" }
        generateSequence(row) { it.parent as? View }.first { it.id == R.id.root }.performClick()

        val detail = Robolectric.buildActivity(SearchJobDetailsActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        // the page's own run and delete buttons carry their words (the texts show their keys here)
        assertEquals("apps.action.search apps.action.delete", listOf(R.id.btnSearch, R.id.btnDelete)
            .joinToString(" ") { id -> (waitForView(detail.findViewById(R.id.vpDetail)) { it.id == id } as Button).text })
        // The enable box starts checked. Unchecking it must leave the first reloaded search job
        // disabled.
        waitForView(detail.findViewById(R.id.vpDetail)) { it.id == R.id.cbxEnableDisable && (it as CheckBox).isChecked }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val jobs = XBSearchJobList.instance()
        run { l -> jobs.addListener(l); jobs.updateSearchJobs() }
        assertFalse(jobs.searchJobs[0].isEnabled)
    }

    @Test
    fun myListingsAreListedAndOneIsDeletedFromTheDetailPager() {
        startSdk(stub.baseUrl)
        val list = Robolectric.buildActivity(InsertionMyListActivity::class.java, Intent(context, InsertionMyListActivity::class.java)).setup().get()
        val rows = (list.supportFragmentManager.fragments[0] as InsertionMyListFragment).rvList
        // Both of the member's listings must appear. The sofa's title is then walked up to its
        // vgRoot row to open the detail.
        val title = waitForView(rows) { it is TextView && it.text == "Sofa Leder" }
        waitForView(rows) { it is TextView && it.text == "Stehlampe gratis" }
        assertEquals("apps.listings", list.supportActionBar?.title) // in the window's action bar
        generateSequence(title) { it.parent as? View }.first { it.id == R.id.vgRoot }.performClick()
        // idleFor moves the looper clock on by 200 ms, so work the click delayed can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

        val detailScreen = Robolectric.buildActivity(InsertionDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup()
        waitForView(detailScreen.get().findViewById(R.id.vpDetail)) { it is TextView && it.text == "Sofa Leder" }
        assertEquals("apps.listing 2/2", detailScreen.get().supportActionBar?.title) // its place among my listings
        // a turned screen stays on the same listing
        detailScreen.recreate()
        val detail = detailScreen.get()
        assertFalse(detail.isFinishing)
        waitForView(detail.findViewById(R.id.vpDetail)) { it is TextView && it.text == "Sofa Leder" }
        assertEquals("apps.listing 2/2", detail.supportActionBar?.title)
        waitForView(detail.findViewById(R.id.vpDetail)) { it.id == R.id._btnDelete && it.isShown }.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val until = System.currentTimeMillis() + 5000
        // The detail finishes only after the deletion completes, so the looper clock is moved on
        // in 50 ms steps for up to 5 seconds.
        while (!detail.isFinishing && System.currentTimeMillis() < until) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertTrue(detail.isFinishing)
        // Asks the BackendStub directly, with the member's basic-auth credentials. A 404 for
        // AdvertDetails/5006 is the answer the deletion must lead to.
        val held = java.net.URL("${stub.baseUrl}/AdvertDetails/5006").openConnection() as HttpURLConnection
        held.setRequestProperty("Authorization", okhttp3.Credentials.basic("test@example.org", "secret123"))
        assertEquals(404, held.responseCode)

        val again = Robolectric.buildActivity(InsertionMyListActivity::class.java, Intent(context, InsertionMyListActivity::class.java)).setup().get()
        val left = (again.supportFragmentManager.fragments[0] as InsertionMyListFragment).rvList
        waitForView(left) { it is TextView && it.text == "Stehlampe gratis" }
        // find returns null when no view matches, so the deleted title must be missing from the
        // reopened list.
        assertTrue(find(left) { it is TextView && it.text == "Sofa Leder" } == null)
    }

    @Test
    fun activeListingOffersProlongAndPauseAndItsDeletionShowsTheSellerSurvey() {
        startSdk(stub.baseUrl)
        val list = Robolectric.buildActivity(InsertionMyListActivity::class.java, Intent(context, InsertionMyListActivity::class.java)).setup().get()
        val title = waitForView((list.supportFragmentManager.fragments[0] as InsertionMyListFragment).rvList) { it is TextView && it.text == "Stehlampe gratis" }
        generateSequence(title) { it.parent as? View }.first { it.id == R.id.vgRoot }.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // The detail was opened for a result. The request is kept so that the detail's result can
        // be handed back to the list.
        val open = shadowOf(list).nextStartedActivityForResult

        val detail = Robolectric.buildActivity(InsertionDetailActivity::class.java, open.intent).setup().get()
        // the settings the survey reads, downloaded as the app's settings worker does
        runBlocking { ViewModelProvider(detail)[MyListingViewModel::class.java].manager.settings.downloadSettings() }
        val page = detail.findViewById<View>(R.id.vpDetail)
        val header = waitForView(page) { it.id == R.id._tvHeader && it.isShown } as TextView
        assertTrue(header.text.toString(), header.isClickable && header.text.contains("apps.prolonglisting"))
        assertEquals("apps.action.pause", (waitForView(page) { it.id == R.id._btnPause && it.isShown } as Button).text)
        val words = mutableListOf<String>()
        // find is used to walk the whole page: the lambda collects the text of each shown button
        // and returns false, so the walk never stops early, and the order is the tree's
        // depth-first order.
        find(page) { if (it is Button && it.isShown) words += it.text.toString(); false }
        assertEquals(listOf("apps.action.edit", "apps.action.delete", "apps.action.upgradead", "apps.action.pause"), words)

        waitForView(page) { it.id == R.id._btnDelete && it.isShown }.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleMainLooperUntil(5000) { detail.isFinishing }
        // The detail's result code and intent are handed to the list by hand; after that the list
        // must show SellerSurveyDialogFragment.
        shadowOf(list).receiveResult(open.intent, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(list.supportFragmentManager.fragments.any { it is SellerSurveyDialogFragment })
    }

    @Test
    @Config(application = DeviceApplication::class)
    fun myListingsAreListedRightAfterALoginOnTheLoginScreenAndAnEndingOneIsProlonged() {
        // the app's start has fetched the statics (its regular prolong period) as on a device
        workerEndStates(ApplicationProvider.getApplicationContext())
        // This test runs on DeviceApplication and signs in through the real login form instead of
        // startSdk.
        val account = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        val b = logInOnTheForm(account.supportFragmentManager.findFragmentById(ch.pelnebex.pelnebex.presentation.R.id.flContainer)!!.requireView())
        // The login counts as done once the account screen shows the member's user name, waited
        // for up to 10 seconds.
        idleMainLooperUntil(10000) { b.tvMemberUsername.text.toString() == "test@example.org" }

        val list = Robolectric.buildActivity(InsertionMyListActivity::class.java, Intent(context, InsertionMyListActivity::class.java)).setup().get()
        val rows = (list.supportFragmentManager.fragments[0] as InsertionMyListFragment).rvList
        waitForView(rows) { it is TextView && it.text == "Sofa Leder" }
        val title = waitForView(rows) { it is TextView && it.text == "Stehlampe gratis" }
        generateSequence(title) { it.parent as? View }.first { it.id == R.id.vgRoot }.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

        // the stand-in's texts in the app's language (French: its default on this English device); the lamp ends within the prolong period
        val detail = Robolectric.buildActivity(InsertionDetailActivity::class.java, shadowOf(list).nextStartedActivityForResult.intent).setup().get()
        val page = detail.findViewById<View>(R.id.vpDetail)
        val header = waitForView(page) { it.id == R.id._tvHeader && it.isShown } as TextView
        val words = mutableListOf<String>()
        find(page) { if (it is Button && it.isShown) words += it.text.toString(); false }
        // Without startSdk's key-showing texts the buttons carry French words, in the same order
        // as the keys in the test above.
        assertEquals(listOf("Modifier", "Supprimer", "Mettre en avant", "Mettre en pause"), words)
        assertTrue(header.text.toString(), header.isClickable && header.text.contains("Prolonger"))
        header.performClick()
        // the lamp's owner has not yet answered the stand-in's auto-prolong offer (kept per listing by the class's stand-in, so both
        // answers are taken here): asked, he takes it ("automatically"), which books its product, shown selected (its deselect
        // action, a key: the stand-in has no product page texts) on the product page (PROLONG mode), where it would be paid
        idleMainLooperUntil(5000) { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val offer = ShadowDialog.getLatestDialog() as AlertDialog
        // The negative button prolongs once. The positive one takes the automatic offer and leads
        // to the product page, opened for a result.
        assertEquals("Prolonger une fois de 30 jours", offer.getButton(DialogInterface.BUTTON_NEGATIVE).text)
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleMainLooperUntil(5000) { shadowOf(detail).peekNextStartedActivityForResult() != null }
        val toProducts = shadowOf(detail).nextStartedActivityForResult.intent
        // The product page must open in PROLONG mode, read from the ProductInputArgs parcelable
        // extra.
        assertEquals(ListingEditMode.PROLONG, toProducts.getParcelableExtra<ProductInputArgs>(ProductActivity.BUNDLE_KEY_PRODUCT_ARGS)!!.editMode)
        val products = Robolectric.buildActivity(ProductActivity::class.java, toProducts).setup().visible().get()
        val productRows = DataBindingUtil.getBinding<FragmentProductBinding>(products.supportFragmentManager.findFragmentById(ch.pelnebex.pelnebex.presentation.R.id.container)!!.requireView())!!.rcvProducts
        // texts, from BrowseJobsTest, gathers a row's texts. The auto-prolong row is found by its
        // title.
        val autoProlong = DataBindingUtil.getBinding<ItemProductSingleAutoprolongBinding>(productRows.waitForRow { "Automatisch verlängern" in texts(it) })!!
        assertEquals("1 Monat (CHF 4.00)", autoProlong.edtSingleSelect.text.toString())
        assertEquals("apps.products.action.deselect", autoProlong.btnChoose.text.toString())

        // answered, the offer is not made again: the next tap prolongs it once by its 30 days
        header.performClick()
        // after the prolong the detail fetches the listing each second until it changed, at most 11 times
        val until = System.currentTimeMillis() + 20000
        // Polls in 500 ms looper steps for up to 20 seconds until the status hint shows non-empty
        // text. This covers the detail's repeated fetches after the prolong.
        while (find(page) { it.id == R.id.tvStatusHint && it.isShown && (it as TextView).text.isNotEmpty() } == null && System.currentTimeMillis() < until) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        waitForView(page) { it.id == R.id.tvStatusHint && it.isShown && (it as TextView).text == "Ton annonce a été prolongée." }
        // Once the listing is prolonged, the header no longer offers to prolong it.
        assertFalse(header.text.toString(), header.text.contains("Prolonger"))

        waitForView(page) { it.id == R.id._btnDelete && it.isShown }.performClick()
        // Only the confirmation dialog's texts are checked; the deletion is not confirmed here.
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Veux-tu vraiment supprimer cette annonce?", ask.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals("Annuler", ask.getButton(DialogInterface.BUTTON_NEGATIVE).text)
    }

    @Test
    fun emailFormSendsTheMailToTheOwner() {
        startSdk(stub.baseUrl)
        val content = XBMailContent().apply {
            advertId = 5001; sendername = "Test User"; senderEMail = "test@example.org"; message = "Still there?"; language = "de"
        }
        val mail = XBMail(XBMail.XBMailType.ContactOwner, content)
        // A ContactOwner mail with this content must be answered with status 200.
        assertEquals(200, run { l -> mail.addListener(l); mail.send() })
    }

    /** Lays the list out until one of its views matches (the SDK's answers come in on the main looper). */
    private fun waitForView(root: View, match: (View) -> Boolean): View {
        // Tries for up to 5 seconds. Each pass idles the looper, then measures and lays out the
        // root at 1080 by 1920 so that RecyclerViews bind their rows, and then searches.
        val until = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            find(root, match)?.let { return it }
        }
        // On timeout the error lists every text in the tree, to show what was on screen.
        val texts = mutableListOf<String>()
        find(root) { if (it is TextView) texts += it.text.toString(); false }
        throw AssertionError("no such view: $texts")
    }

    /**
     * Searches depth-first: a matching view is returned before its children are looked at, and
     * null comes back when nothing matches.
     */
    private fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }
}
