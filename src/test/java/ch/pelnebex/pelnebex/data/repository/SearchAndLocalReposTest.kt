/*
 * Builds the app's API client against a per-test backend stub with "de" as the language, and
 * exercises SearchRepoImpl with an in-memory Room database. The first test sets a price filter
 * through SearchUseCase, turns its search parameters into the query and checks the listings the
 * stub answers. The second stops the stub before a fetch and checks the error that the last-offers
 * flow emits.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.BackendStubTest
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import ch.pelnebex.backendstub.BackendStub
import ch.pelnebex.pelnebex.data.database.datastore.DataStoreDatabase
import ch.pelnebex.pelnebex.data.network.ApiHelper
import ch.pelnebex.pelnebex.data.network.NetworkModule
import ch.pelnebex.pelnebex.data.network.PelnebexApi
import ch.pelnebex.pelnebex.data.network.PelnebexAuthenticator
import ch.pelnebex.pelnebex.data.utils.ContextHelper
import ch.pelnebex.pelnebex.domain.ext.toMap
import ch.pelnebex.pelnebex.domain.interactor.log.LogManager
import ch.pelnebex.pelnebex.domain.interactor.serp.search.SearchUseCase
import ch.pelnebex.pelnebex.domain.interactor.settings.ApiHostManager
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.Status
import ch.pelnebex.pelnebex.domain.model.ranges.IntegerRange
import ch.pelnebex.pelnebex.domain.model.serp.filter.PriceAttrFilter
import ch.pelnebex.pelnebex.domain.model.serp.filter.RangeIntAttrFilterElement
import ch.pelnebex.pelnebex.domain.model.serp.filter.ToggleSelectAttrFilterElement
import ch.pelnebex.pelnebex.domain.repository.CategoryRepo
import ch.pelnebex.pelnebex.domain.repository.IdentityTokenRepo
import ch.pelnebex.pelnebex.domain.repository.LanguageRepo
import ch.pelnebex.pelnebex.domain.repository.LogClientRepo
import ch.pelnebex.pelnebex.domain.repository.MemberAccountRepo
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** Search against the backend stand-in: the price filter in the query, a failed fetch. */
@RunWith(RobolectricTestRunner::class)
class SearchAndLocalReposTest : BackendStubTest() {

    private val stub = BackendStub.start().also { System.setProperty("pelnebex.api.host", it.baseUrl) }
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val buildType = BuildTypeRepoImpl()
    private val account = none<MemberAccountRepo>()
    private val log = LoggerRepoImpl(buildType, account)
    private val apiHelper = ApiHelper(ContextHelper(context), log)
    private val api: PelnebexApi = run {
        val language = object : LanguageRepo by none<LanguageRepo>() {
            override fun getLanguagePreferenceOrDefault() = "de"
        }
        val prefs = context.getSharedPreferences("development", Context.MODE_PRIVATE)
        val hosts = ApiHostManager(ApiHostRepoImpl(prefs), buildType, log)
        val module = NetworkModule()
        val client = module.providePelnebexApiClient(ContextHelper(context), hosts, account, language, log, buildType,
            PelnebexAuthenticator(none<IdentityTokenRepo>(), log, none<LogClientRepo>()))
        module.providePelnebexApi(client, hosts, Gson())
    }
    /**
     * Being in memory, the store starts empty for each test. Main-thread queries are allowed
     * because the tests call the repository from runBlocking on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, DataStoreDatabase::class.java).allowMainThreadQueries().build()

    /**
     * Closes the database and the stub and clears the host property, so the next test's instance
     * starts from nothing.
     */
    @After
    fun stop() {
        db.close()
        stub.stop()
        System.clearProperty("pelnebex.api.host")
    }

    private inline fun <reified T> none(): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        if (m.returnType == java.lang.Boolean.TYPE) false else null
    } as T

    @Test
    fun priceFilterGoesIntoTheQueryAndTheAnswerBecomesSerp() = runBlocking {
        val repo = SearchRepoImpl(api, apiHelper, db)
        val search = SearchUseCase(repo, none<CategoryRepo>(), LogManager(log))
        // Only an upper bound is chosen: the range runs 0 to 10000 in steps of 10 with selectedTo
        // 500 and no lower bound. The free-only toggle "prf" with option value "1" is passed
        // alongside.
        val price = PriceAttrFilter(
            rangeElement = RangeIntAttrFilterElement("pr", false, attributeId = "", limitedRange = IntegerRange(0, 10000), stepRange = 10, selectedTo = 500),
            freeOnlyElement = ToggleSelectAttrFilterElement("prf", false, optionValue = "1")
        )
        // updateAttributes stores the filter in the use case, and searchParams.toMap below turns
        // it into the query map that getListings sends.
        search.updateAttributes(listOf(price))

        val serp = (repo.getListings(search.searchParams.toMap()) as CallResult.Success).data

        // The stub answers this query with three listings, 5005, 5004 and 5002, in that order, and
        // a total of three.
        assertEquals(listOf(5005, 5004, 5002), serp.listings?.map { it.id })
        assertEquals(3, serp.pagingInfo?.totalItems)
    }

    @Test
    fun failedFetchGivesAnErrorResourceWithTheCachedListings() = runBlocking {
        val repo = SearchRepoImpl(api, apiHelper, db)
        // The stub is stopped before the request, so the fetch cannot connect.
        stub.stop()

        // first waits past any Loading emission to the settled result of the failed fetch.
        val result = repo.getLastOffers(isForced = true).first { it.status !is Status.Loading }

        assertTrue(result.status is Status.Error)
        // The in-memory database holds no listings, so the cached data carried by the error is an
        // empty list.
        assertEquals(emptyList<Any>(), result.data)
    }
}
