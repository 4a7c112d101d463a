/*
 * Builds the app's API client the way the app does, through NetworkModule and ApiHostManager,
 * against a backend stub that each test starts for itself, and drives two repositories over it.
 * Collaborators the tests do not need are inert interface proxies from none. One test downloads
 * French texts, saves them to a file and reads them back; the other checks that an HTTP 400 answer
 * becomes a CallResult.Error.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.BackendStubTest
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import ch.pelnebex.backendstub.BackendStub
import ch.pelnebex.pelnebex.data.network.ApiHelper
import ch.pelnebex.pelnebex.data.network.NetworkModule
import ch.pelnebex.pelnebex.data.network.PelnebexApi
import ch.pelnebex.pelnebex.data.network.PelnebexAuthenticator
import ch.pelnebex.pelnebex.data.utils.ContextHelper
import ch.pelnebex.pelnebex.data.utils.FileHelper
import ch.pelnebex.pelnebex.data.utils.SharedPrefHelper
import ch.pelnebex.pelnebex.domain.interactor.settings.ApiHostManager
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.repository.IdentityTokenRepo
import ch.pelnebex.pelnebex.domain.repository.LanguageRepo
import ch.pelnebex.pelnebex.domain.repository.LogClientRepo
import ch.pelnebex.pelnebex.domain.repository.MemberAccountRepo
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.Proxy

/** Repositories on the app's HTTP client (NetworkModule), talking to the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RemoteReposTest : BackendStubTest() {

    /**
     * JUnit creates a new instance for each test, so each test starts its own stub and points the
     * host property at it before the API below is built.
     */
    private val stub = BackendStub.start().also { System.setProperty("pelnebex.api.host", it.baseUrl) }
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val prefs = context.getSharedPreferences("development", Context.MODE_PRIVATE)
    private val buildType = BuildTypeRepoImpl()
    private val account = none<MemberAccountRepo>()
    private val log = LoggerRepoImpl(buildType, account)
    private val contextHelper = ContextHelper(context)
    private val apiHelper = ApiHelper(contextHelper, log)
    private val api: PelnebexApi = run {
        // Every LanguageRepo call goes to the inert proxy except the language, which is fixed at
        // "fr" to match the French texts asserted below.
        val language = object : LanguageRepo by none<LanguageRepo>() {
            override fun getLanguagePreferenceOrDefault() = "fr"
        }
        val hosts = ApiHostManager(ApiHostRepoImpl(prefs), buildType, log)
        val module = NetworkModule()
        val client = module.providePelnebexApiClient(contextHelper, hosts, account, language, log, buildType,
            PelnebexAuthenticator(none<IdentityTokenRepo>(), log, none<LogClientRepo>()))
        module.providePelnebexApi(client, hosts, Gson())
    }

    /**
     * Clearing the property after stopping the stub keeps later tests from pointing at a closed
     * port.
     */
    @After
    fun stop() {
        stub.stop()
        System.clearProperty("pelnebex.api.host")
    }

    /**
     * A dynamic proxy for interface T whose methods do nothing. Boolean methods answer false,
     * because a null could not be unboxed to a primitive; all other methods answer null.
     */
    private inline fun <reified T> none(): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        if (m.returnType == java.lang.Boolean.TYPE) false else null
    } as T

    @Test
    fun downloadedTextsAreSavedAndLoaded() = runBlocking {
        val repo = TextResourceRepoImpl(context, api, apiHelper, FileHelper(context, log), log, prefs, Gson())

        val texts = (repo.downloadTextResource() as CallResult.Success).data
        assertEquals("À propos", texts.about)

        repo.saveTextResource("fr", texts)
        val file = File(context.filesDir, "texts_fr.json")
        // saveTextResource may finish writing after it returns, so the test polls every 20 ms, for
        // at most 5 s, until the file has content.
        val until = System.currentTimeMillis() + 5000
        while (file.length() == 0L && System.currentTimeMillis() < until) Thread.sleep(20)
        assertEquals("Compte", repo.loadTextResource("fr", false)?.account)
    }

    @Test
    fun errorResponseBecomesCallResultError() = runBlocking {
        val repo = EmailContactRepoImpl(SharedPrefHelper(context), apiHelper, api)

        // The message is a single space, which the stub rejects with a 400 and a "message
        // required" error.
        val result = repo.contactSeller(5001, "Anna", "anna@example.com", " ", false)

        assertTrue(result is CallResult.Error)
        assertEquals(400, (result as CallResult.Error).httpCode)
        assertTrue(result.errorString!!.contains("message required"))
    }
}
