/*
 * Wires the app's account, network and settings objects by hand, the way the dependency graph
 * would, on a BackendStub started when the graph is constructed. Kotlin runs property initializers
 * top to bottom, so the stub starts and its base URL is set as a system property before any
 * repository or client below is constructed. stop() must be called afterwards to stop the stub and
 * clear that property. Interfaces the graph needs but the tests do not exercise come from none(),
 * whose proxies answer every call with a fixed empty value.
 */
package ch.pelnebex.pelnebex.presentation.messenger

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import ch.pelnebex.backendstub.BackendStub
import ch.pelnebex.pelnebex.data.network.ApiHelper
import ch.pelnebex.pelnebex.data.network.MessengerApi
import ch.pelnebex.pelnebex.data.network.NetworkModule
import ch.pelnebex.pelnebex.data.network.PelnebexApi
import ch.pelnebex.pelnebex.data.network.PelnebexAuthenticator
import ch.pelnebex.pelnebex.data.network.XBaseAuthenticator
import ch.pelnebex.pelnebex.data.repository.ApiHostRepoImpl
import ch.pelnebex.pelnebex.data.repository.BuildTypeRepoImpl
import ch.pelnebex.pelnebex.data.repository.IdentityTokenRepoImpl
import ch.pelnebex.pelnebex.data.repository.LoggerRepoImpl
import ch.pelnebex.pelnebex.data.repository.MemberAccountRepoImpl
import ch.pelnebex.pelnebex.data.repository.MemberRepoImpl
import ch.pelnebex.pelnebex.data.repository.TextResourceRepoImpl
import ch.pelnebex.pelnebex.data.utils.ContextHelper
import ch.pelnebex.pelnebex.data.utils.FileHelper
import ch.pelnebex.pelnebex.domain.interactor.account.MemberAccountManager
import ch.pelnebex.pelnebex.domain.interactor.listing.FavoritesManager
import ch.pelnebex.pelnebex.domain.interactor.localisation.LanguageManager
import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager
import ch.pelnebex.pelnebex.domain.interactor.log.LogClientManager
import ch.pelnebex.pelnebex.domain.interactor.log.LogManager
import ch.pelnebex.pelnebex.domain.interactor.settings.ApiHostManager
import ch.pelnebex.pelnebex.domain.interactor.settings.DevSettingsUseCase
import ch.pelnebex.pelnebex.domain.interactor.settings.SettingsUseCase
import ch.pelnebex.pelnebex.domain.interactor.tracking.TrackingManager
import ch.pelnebex.pelnebex.domain.repository.LanguageRepo
import ch.pelnebex.pelnebex.domain.repository.LogClientRepo
import ch.pelnebex.pelnebex.presentation.utils.Manager
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import java.lang.reflect.Proxy

/**
 * The app's objects joined as the Hilt graph joins them, on the HTTP clients talking to the backend stand-in, with the real
 * account store: the member's credentials are kept as the login keeps them, and the identity token is fetched on the first 401.
 * Services the jobs under test do not reach (tracking back ends, remote settings, local favourites) are empty interface proxies.
 */
class SignedInTestGraph {
    /**
     * This initializer must stay first: the also-block publishes the stub's URL before the objects
     * below exist.
     */
    val stub: BackendStub = BackendStub.start().also { System.setProperty("pelnebex.api.host", it.baseUrl) }
    val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The account store, host repository, member repository and text resources all read and write
     * this one preferences file.
     */
    private val prefs = context.getSharedPreferences("development", Context.MODE_PRIVATE)
    private val buildType = BuildTypeRepoImpl()
    private val contextHelper = ContextHelper(context)
    /**
     * This single account instance goes to both authenticators and every client, so credentials
     * stored at login are the ones sent with requests.
     */
    val account = MemberAccountRepoImpl(contextHelper, prefs)
    val loggerRepo = LoggerRepoImpl(buildType, account)
    val apiHelper = ApiHelper(contextHelper, loggerRepo)
    /**
     * Kotlin delegation forwards every call to a none() proxy except the two overridden getters,
     * which always answer "de".
     */
    private val language = object : LanguageRepo by none<LanguageRepo>() {
        override fun getLanguagePreference() = "de"
        override fun getLanguagePreferenceOrDefault() = "de"
    }
    val lng = LanguageManager(language)
    private val logClient = none<LogClientRepo>()
    private val hosts = ApiHostManager(ApiHostRepoImpl(prefs), buildType, loggerRepo)
    private val module = NetworkModule()
    /**
     * The XBase client has its own XBaseAuthenticator. Its API is what IdentityTokenRepoImpl uses
     * to fetch the identity token.
     */
    private val xbApi = module.provideXBaseApi(module.provideXbaseApiClient(contextHelper, hosts, account, language, loggerRepo,
        buildType, XBaseAuthenticator(account, loggerRepo, logClient)), hosts, Gson())
    /**
     * This one authenticator is shared by the Pelnebex and messenger clients below, so both obtain
     * tokens through the same repository.
     */
    private val authenticator = PelnebexAuthenticator(IdentityTokenRepoImpl(xbApi, account, loggerRepo, logClient), loggerRepo, logClient)
    val api: PelnebexApi = module.providePelnebexApi(
        module.providePelnebexApiClient(contextHelper, hosts, account, language, loggerRepo, buildType, authenticator), hosts, Gson())
    val messengerApi: MessengerApi = module.provideMessengerApi(
        module.provideMessengerApiClient(contextHelper, hosts, account, language, loggerRepo, buildType, authenticator), hosts, Gson())
    val log = LogManager(loggerRepo)
    /**
     * Each bare none() takes its type from the constructor parameter it fills.
     */
    private val tracking = TrackingManager(account, lng, log, none(), none(), none(), none(), buildType, none())
    val manager = Manager(
        log, LogClientManager(logClient), lng,
        TextResourceManager(TextResourceRepoImpl(context, api, apiHelper, FileHelper(context, loggerRepo), loggerRepo, prefs, Gson()),
            Gson(), lng, buildType, log),
        tracking, hosts,
        SettingsUseCase(none(), none(), none(), none(), none(), buildType, none(), log, tracking, DevSettingsUseCase(none(), none())),
        buildType
    )
    /**
     * The member repository talks to both the XBase and Pelnebex APIs, which share the same
     * account store.
     */
    val accountManager = MemberAccountManager(account, MemberRepoImpl(xbApi, api, apiHelper, prefs), none(),
        FavoritesManager(none(), none(), loggerRepo, none()), tracking, loggerRepo)

    /**
     * The stub is stopped and the host property cleared, so a later test does not pick up this
     * stub's URL.
     */
    fun stop() {
        stub.stop()
        System.clearProperty("pelnebex.api.host")
    }

    /** An empty stand-in: false, zero, an empty flow, an empty list for the favourites lists, else null. */
    inline fun <reified T> none(): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        when {
            // The three primitive cases come first, because a proxy method with a primitive return
            // type cannot hand back null. The Object methods also land here: equals gives false
            // and hashCode gives 0.
            m.returnType == java.lang.Boolean.TYPE -> false
            m.returnType == Integer.TYPE -> 0
            m.returnType == java.lang.Long.TYPE -> 0L
            // This check runs before the name check, so a method ending in "Favorites" that
            // returns a Flow gets an empty flow, not a list.
            m.returnType == Flow::class.java -> emptyFlow<Any>()
            // Any other method whose name ends in "Favorites" returns an empty list, whatever its
            // declared return type.
            m.name.endsWith("Favorites") -> emptyList<Any>()
            else -> null
        }
    } as T
}
