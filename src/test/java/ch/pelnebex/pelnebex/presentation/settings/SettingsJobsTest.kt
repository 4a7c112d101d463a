/*
 * Builds a Manager by hand from the app's repositories over Robolectric SharedPreferences, with a
 * flag that picks a live or a non-live BuildTypeRepo. Two things are checked on it: the
 * registration URL that RegistrationViewModel builds, and ApiHostManager's host selection.
 * Dependencies these checks never call are filled by none(), a dynamic proxy that answers false
 * for boolean methods and null otherwise. Each manager() call makes new objects over the same
 * named preference files, so a second manager reads what the first one stored.
 */
package ch.pelnebex.pelnebex.presentation.settings

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import ch.pelnebex.pelnebex.data.repository.ApiHostRepoImpl
import ch.pelnebex.pelnebex.data.repository.LanguageRepoImpl
import ch.pelnebex.pelnebex.data.repository.LocalSettingsRepoImpl
import ch.pelnebex.pelnebex.data.repository.LoggerRepoImpl
import ch.pelnebex.pelnebex.data.repository.PelnebexAppSharedPrefsRepoImpl
import ch.pelnebex.pelnebex.data.repository.SharedPrefsRepoImpl
import ch.pelnebex.pelnebex.data.utils.ContextHelper
import ch.pelnebex.pelnebex.data.utils.SharedPrefHelper
import ch.pelnebex.pelnebex.domain.interactor.localisation.LanguageManager
import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager
import ch.pelnebex.pelnebex.domain.interactor.log.LogClientManager
import ch.pelnebex.pelnebex.domain.interactor.log.LogManager
import ch.pelnebex.pelnebex.domain.interactor.settings.ApiHostManager
import ch.pelnebex.pelnebex.domain.interactor.settings.DevSettingsUseCase
import ch.pelnebex.pelnebex.domain.interactor.settings.SettingsUseCase
import ch.pelnebex.pelnebex.domain.interactor.tracking.TrackingManager
import ch.pelnebex.pelnebex.domain.repository.BuildTypeRepo
import ch.pelnebex.pelnebex.domain.repository.MemberAccountRepo
import ch.pelnebex.pelnebex.domain.repository.TextResourceRepo
import ch.pelnebex.pelnebex.presentation.registration.RegistrationViewModel
import ch.pelnebex.pelnebex.presentation.utils.Manager
import ch.pelnebex.pelnebex.presentation.utils.UrlHelper
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** The registration URL and the dev-settings host switch of non-live builds, on the app's own classes (the screens: UserSettingsScreenTest, DevToolsScreenTest). */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private fun prefs(name: String) = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * Only hasDevSettings and isLive follow the flag. Dev settings exist exactly when the build is
     * not live, and every other check reports a release build.
     */
    private fun buildType(live: Boolean) = object : BuildTypeRepo {
        override fun hasDevSettings() = !live
        override fun isDebug() = false
        override fun isAlpha() = false
        override fun isBeta() = false
        override fun isGold() = false
        override fun isRelease() = true
        override fun isLive() = live
    }

    /**
     * A Java proxy throws a NullPointerException when it returns null for a primitive return type
     * other than boolean. Calls to int or long methods on these objects would therefore fail.
     */
    private inline fun <reified T> none(): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        if (m.returnType == java.lang.Boolean.TYPE) false else null
    } as T

    /**
     * The objects are built in dependency order. The logger and LogManager come first, then
     * language, shared prefs and tracking, which SettingsUseCase needs. The preference names pick
     * the file each repository reads.
     */
    private fun manager(live: Boolean = true): Manager {
        val buildType = buildType(live)
        val logger = LoggerRepoImpl(buildType, none<MemberAccountRepo>())
        val log = LogManager(logger)
        val lng = LanguageManager(LanguageRepoImpl(ContextHelper(context), prefs("languageSelection")))
        val sharedPrefs = SharedPrefsRepoImpl(prefs("DefaultSRF"), SharedPrefHelper(context))
        val tracking = TrackingManager(none(), lng, log, none(), none(), none(), sharedPrefs, buildType, none())
        val settings = SettingsUseCase(none(), LocalSettingsRepoImpl(), none(), sharedPrefs,
            PelnebexAppSharedPrefsRepoImpl(prefs("pelnebex_app")), buildType, none(), log, tracking, DevSettingsUseCase(none(), none()))
        return Manager(log, LogClientManager(none()), lng, TextResourceManager(none<TextResourceRepo>(), Gson(), lng, buildType, log), tracking,
            ApiHostManager(ApiHostRepoImpl(prefs("development")), buildType, logger), settings, buildType)
    }

    @Test
    fun registerUrlFallsBackToTheWebHostAndAsksForTheName() {
        val manager = manager()
        val vm = RegistrationViewModel(manager, UrlHelper(manager))
        // With isShouldInputName set, the URL ends with &rm=1. Its path is register.aspx on
        // whatever web host the manager resolves.
        vm.isShouldInputName = true

        val url = vm.registerUrl

        assertTrue(url, url.contains("/register.aspx?"))
        assertTrue(url, url.endsWith("&rm=1"))
    }

    @Test
    fun devSettingsHostSwitchIsKeptAndIgnoredInLiveBuilds() {
        val dev = manager(live = false).hostManager
        // Index 2 set on one non-live manager is stored in the development preferences. A new
        // non-live manager therefore reads INT02 back and resolves the same web host.
        dev.selectedApiIndex = 2
        assertEquals(ApiHostManager.INT02, manager(live = false).hostManager.selectedApiKey)
        assertEquals(dev.selectedConfig.webHost, manager(live = false).hostManager.webHost)

        val live = manager(live = true).hostManager
        // In a live build the stored index is ignored, even though the development preferences
        // already hold 2 from above. The key stays LIVE and webHost comes from liveConfig.
        live.selectedApiIndex = 2
        assertEquals(ApiHostManager.LIVE, live.selectedApiKey)
        assertEquals(live.liveConfig.webHost, live.webHost)
    }
}
