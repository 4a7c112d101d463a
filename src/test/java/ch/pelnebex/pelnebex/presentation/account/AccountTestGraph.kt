package ch.pelnebex.pelnebex.presentation.account

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import ch.pelnebex.backendstub.BackendStub
import ch.pelnebex.pelnebex.data.network.ApiHelper
import ch.pelnebex.pelnebex.data.network.NetworkModule
import ch.pelnebex.pelnebex.data.network.PelnebexAuthenticator
import ch.pelnebex.pelnebex.data.network.XBaseAuthenticator
import ch.pelnebex.pelnebex.data.repository.IdentityTokenRepoImpl
import ch.pelnebex.pelnebex.data.repository.LoggerRepoImpl
import ch.pelnebex.pelnebex.data.repository.MemberAccountRepoImpl
import ch.pelnebex.pelnebex.data.repository.MemberRepoImpl
import ch.pelnebex.pelnebex.data.utils.ContextHelper
import ch.pelnebex.pelnebex.domain.interactor.account.MemberAccountManager
import ch.pelnebex.pelnebex.domain.interactor.listing.FavoritesManager
import ch.pelnebex.pelnebex.domain.repository.LanguageRepo
import ch.pelnebex.pelnebex.domain.repository.MemberAccountRepo
import ch.pelnebex.pelnebex.presentation.settings.SettingsJobsTest
import com.google.gson.Gson
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/** The account classes as the app joins them, on the app's HTTP clients against the backend stand-in. */
internal class AccountTestGraph {

    val stub: BackendStub = BackendStub.start().also { System.setProperty(BackendStub.HOST_SETTING, it.baseUrl) }
    val context: Context = ApplicationProvider.getApplicationContext()
    val manager = SettingsJobsTest().manager()
    val logger = LoggerRepoImpl(manager.buildType, none<MemberAccountRepo>())
    val contextHelper = ContextHelper(context)
    val apiHelper = ApiHelper(contextHelper, logger)
    private val accountRepo = MemberAccountRepoImpl(contextHelper, context.getSharedPreferences("member", Context.MODE_PRIVATE))
    private val language = object : LanguageRepo by none<LanguageRepo>() {
        override fun getLanguagePreferenceOrDefault() = "fr"
    }
    private val module = NetworkModule()
    private val xbApi = module.provideXBaseApi(module.provideXbaseApiClient(contextHelper, manager.hostManager, accountRepo, language,
        logger, manager.buildType, XBaseAuthenticator(accountRepo, logger, none())), manager.hostManager, Gson())
    val api = module.providePelnebexApi(module.providePelnebexApiClient(contextHelper, manager.hostManager, accountRepo, language,
        logger, manager.buildType, PelnebexAuthenticator(IdentityTokenRepoImpl(xbApi, accountRepo, logger, none()), logger, none())), manager.hostManager, Gson())
    val accountManager = MemberAccountManager(accountRepo, MemberRepoImpl(xbApi, api, apiHelper,
        context.getSharedPreferences("DefaultSRF", Context.MODE_PRIVATE)), none(), FavoritesManager(none(), none(), logger, none()),
        manager.tracking, logger)

    fun stop() {
        stub.stop()
        System.clearProperty(BackendStub.HOST_SETTING)
    }

    /** Runs the main looper until [done] holds (the calls answer on OkHttp's threads). */
    fun await(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    inline fun <reified T> none(): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        if (m.returnType == java.lang.Boolean.TYPE) false else null
    } as T
}
