package ch.pelnebex.pelnebex.presentation.home

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import ch.pelnebex.backendstub.BackendStub
import ch.pelnebex.pelnebex.data.network.ApiHelper
import ch.pelnebex.pelnebex.data.network.NetworkModule
import ch.pelnebex.pelnebex.data.network.PelnebexApi
import ch.pelnebex.pelnebex.data.network.PelnebexAuthenticator
import ch.pelnebex.pelnebex.data.repository.ApiHostRepoImpl
import ch.pelnebex.pelnebex.data.repository.BuildTypeRepoImpl
import ch.pelnebex.pelnebex.data.repository.LoggerRepoImpl
import ch.pelnebex.pelnebex.data.repository.TextResourceRepoImpl
import ch.pelnebex.pelnebex.data.utils.ContextHelper
import ch.pelnebex.pelnebex.data.utils.FileHelper
import ch.pelnebex.pelnebex.domain.interactor.localisation.LanguageManager
import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager
import ch.pelnebex.pelnebex.domain.interactor.log.LogClientManager
import ch.pelnebex.pelnebex.domain.interactor.log.LogManager
import ch.pelnebex.pelnebex.domain.interactor.settings.ApiHostManager
import ch.pelnebex.pelnebex.domain.interactor.settings.DevSettingsUseCase
import ch.pelnebex.pelnebex.domain.interactor.settings.SettingsUseCase
import ch.pelnebex.pelnebex.domain.interactor.tracking.TrackingManager
import ch.pelnebex.pelnebex.domain.repository.IdentityTokenRepo
import ch.pelnebex.pelnebex.domain.repository.LanguageRepo
import ch.pelnebex.pelnebex.domain.repository.LogClientRepo
import ch.pelnebex.pelnebex.domain.repository.MemberAccountRepo
import ch.pelnebex.pelnebex.presentation.utils.Manager
import com.google.gson.Gson
import java.lang.reflect.Proxy

/**
 * The app's objects joined as the Hilt graph joins them, on the HTTP client talking to the backend stand-in. Services the
 * jobs under test do not reach (tracking back ends, remote settings, signed-in account) are empty interface proxies.
 */
class HomeTestGraph {
    val stub: BackendStub = BackendStub.start().also { System.setProperty("pelnebex.api.host", it.baseUrl) }
    val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs = context.getSharedPreferences("development", Context.MODE_PRIVATE)
    private val buildType = BuildTypeRepoImpl()
    private val account = none<MemberAccountRepo>()
    private val loggerRepo = LoggerRepoImpl(buildType, account)
    private val contextHelper = ContextHelper(context)
    val apiHelper = ApiHelper(contextHelper, loggerRepo)
    private val language = object : LanguageRepo by none<LanguageRepo>() {
        override fun getLanguagePreference() = "fr"
        override fun getLanguagePreferenceOrDefault() = "fr"
    }
    private val hosts = ApiHostManager(ApiHostRepoImpl(prefs), buildType, loggerRepo)
    val api: PelnebexApi = NetworkModule().let { module ->
        val client = module.providePelnebexApiClient(contextHelper, hosts, account, language, loggerRepo, buildType,
            PelnebexAuthenticator(none<IdentityTokenRepo>(), loggerRepo, none<LogClientRepo>()))
        module.providePelnebexApi(client, hosts, Gson())
    }
    private val log = LogManager(loggerRepo)
    private val lng = LanguageManager(language)
    private val tracking = TrackingManager(account, lng, log, none(), none(), none(), none(), buildType, none())
    val manager = Manager(
        log, LogClientManager(none()), lng,
        TextResourceManager(TextResourceRepoImpl(context, api, apiHelper, FileHelper(context, loggerRepo), loggerRepo, prefs, Gson()),
            Gson(), lng, buildType, log),
        tracking, hosts,
        SettingsUseCase(none(), none(), none(), none(), none(), buildType, none(), log, tracking, DevSettingsUseCase(none(), none())),
        buildType
    )

    fun stop() {
        stub.stop()
        System.clearProperty("pelnebex.api.host")
    }

    inline fun <reified T> none(): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        when (m.returnType) {
            java.lang.Boolean.TYPE -> false
            Integer.TYPE -> 0
            java.lang.Long.TYPE -> 0L
            else -> null
        }
    } as T
}
