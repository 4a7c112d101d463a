/*
 * Builds TextResourceManager on hand-written repos: downloading always fails with 503, and loading
 * yields a TextResource parsed from an empty JSON object. The language is "de" and the build
 * counts as release and live. No key can have a text, so every lookup takes the fallback path.
 */
package ch.pelnebex.pelnebex.domain.interactor.localisation

import ch.pelnebex.pelnebex.data.repository.LoggerRepoImpl
import ch.pelnebex.pelnebex.domain.interactor.log.LogManager
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.domain.repository.BuildTypeRepo
import ch.pelnebex.pelnebex.domain.repository.LanguageRepo
import ch.pelnebex.pelnebex.domain.repository.MemberAccountRepo
import ch.pelnebex.pelnebex.domain.repository.TextResourceRepo
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** A text looked up by key: a key with no text comes back as the key, or as the caller's default. */
@RunWith(RobolectricTestRunner::class)
class TextResourceManagerTest {

    private val texts = object : TextResourceRepo {
        // Because the download always fails, the manager can only use what loadTextResource
        // returns.
        override suspend fun downloadTextResource(): CallResult<TextResource> = CallResult.Error("offline", 503)
        override fun saveTextResource(lng: String, tr: TextResource) {}
        // Gson parses "{}" into a TextResource with no entries, whatever language or copy flag is
        // asked for.
        override fun loadTextResource(lng: String, forceCopyFromAssets: Boolean): TextResource? =
            Gson().fromJson("{}", TextResource::class.java)
        override fun getShowTextKey() = false
        override fun setShowTextKey(value: Boolean) {}
    }

    private val language = object : LanguageRepo {
        // Every language lookup answers "de", so the manager never switches language.
        override fun getLanguagePreference() = "de"
        override fun getLanguagePreferenceOrDefault() = "de"
        override fun checkAppVersionChanged() = false
        override fun getAppLanguage() = "de"
        override fun setAppLanguage(language: String) {}
        override fun setLanguagePreference(language: String) {}
    }

    /**
     * Only the release and live checks answer true.
     */
    private val buildType = object : BuildTypeRepo {
        override fun hasDevSettings() = false
        override fun isDebug() = false
        override fun isAlpha() = false
        override fun isBeta() = false
        override fun isGold() = false
        override fun isRelease() = true
        override fun isLive() = true
    }

    /**
     * Every method of this account proxy answers false.
     */
    private val account = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MemberAccountRepo::class.java)) { _, _, _ -> false } as MemberAccountRepo

    @Test
    fun missingKeyGivesKeyOrDefault() {
        val trm = TextResourceManager(texts, Gson(), LanguageManager(language), buildType, LogManager(LoggerRepoImpl(buildType, account)))

        // Without a default, a missing key comes back unchanged.
        assertEquals("apps.no.such.key", trm.getText("apps.no.such.key"))
        assertEquals("Fallback", trm.getText("apps.no.such.key", "Fallback"))
        // hasText reports the same miss, so callers can tell a real text from a key that fell back
        // to itself.
        assertFalse(trm.hasText("apps.no.such.key"))
    }
}
