package ch.pelnebex.pelnebex.presentation.escrow

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import ch.pelnebex.backendstub.BackendStub
import ch.pelnebex.pelnebex.data.network.ApiHelper
import ch.pelnebex.pelnebex.data.network.NetworkModule
import ch.pelnebex.pelnebex.data.network.PelnebexAuthenticator
import ch.pelnebex.pelnebex.data.repository.ApiHostRepoImpl
import ch.pelnebex.pelnebex.data.repository.BuildTypeRepoImpl
import ch.pelnebex.pelnebex.data.repository.EscrowRepoImpl
import ch.pelnebex.pelnebex.data.repository.LoggerRepoImpl
import ch.pelnebex.pelnebex.data.utils.ContextHelper
import ch.pelnebex.pelnebex.domain.interactor.escrow.EscrowUseCase
import ch.pelnebex.pelnebex.domain.interactor.log.LogManager
import ch.pelnebex.pelnebex.domain.interactor.settings.ApiHostManager
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.repository.IdentityTokenRepo
import ch.pelnebex.pelnebex.domain.repository.LanguageRepo
import ch.pelnebex.pelnebex.domain.repository.LogClientRepo
import ch.pelnebex.pelnebex.domain.repository.MemberAccountRepo
import com.google.gson.Gson
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.Credentials
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** J16: secure payment (escrow) for a listing, through EscrowUseCase and EscrowRepoImpl on the app's HTTP client. */
@RunWith(RobolectricTestRunner::class)
class EscrowJobTest {

    private val stub = BackendStub.start().also { System.setProperty("pelnebex.api.host", it.baseUrl) }
    private val context = ApplicationProvider.getApplicationContext<Context>()

    // the seller test@example.org signs in; the interceptor sends its identity token
    private val token = OkHttpClient().newCall(Request.Builder().url(stub.baseUrl + "/Identity/token")
        .header("Authorization", Credentials.basic("test@example.org", "secret123")).build()).execute()
        .use { JsonParser.parseString(it.body!!.string()).asJsonObject.get("token").asString }

    private val account = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MemberAccountRepo::class.java)) { _, m, _ ->
        when {
            m.name == "getIdentityToken" -> token
            m.returnType == java.lang.Boolean.TYPE -> false
            else -> null
        }
    } as MemberAccountRepo

    private val useCase: EscrowUseCase = run {
        val buildType = BuildTypeRepoImpl()
        val log = LoggerRepoImpl(buildType, account)
        val contextHelper = ContextHelper(context)
        val hosts = ApiHostManager(ApiHostRepoImpl(context.getSharedPreferences("development", Context.MODE_PRIVATE)), buildType, log)
        val language = object : LanguageRepo by none<LanguageRepo>() {
            override fun getLanguagePreferenceOrDefault() = "de"
        }
        val module = NetworkModule()
        val client = module.providePelnebexApiClient(contextHelper, hosts, account, language, log, buildType,
            PelnebexAuthenticator(none<IdentityTokenRepo>(), log, none<LogClientRepo>()))
        EscrowUseCase(EscrowRepoImpl(ApiHelper(contextHelper, log), module.providePelnebexApi(client, hosts, Gson())), LogManager(log))
    }

    @After
    fun stop() {
        stub.stop()
        System.clearProperty("pelnebex.api.host")
    }

    private inline fun <reified T> none(): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        if (m.returnType == java.lang.Boolean.TYPE) false else null
    } as T

    @Test
    fun escrowIsTurnedOnWithShippingCostsThenOff() = runBlocking {
        assertTrue(useCase.enableEscrowForListing(5005, 7.5) is CallResult.Success)
        val on = (useCase.getEscrowState(5005) as CallResult.Success).data
        assertTrue(on.state)
        assertEquals(7.5, on.shippingCosts, 0.0)

        useCase.disableEscrowForListing(5005)
        assertEquals(false, (useCase.getEscrowState(5005) as CallResult.Success).data.state)
    }
}
