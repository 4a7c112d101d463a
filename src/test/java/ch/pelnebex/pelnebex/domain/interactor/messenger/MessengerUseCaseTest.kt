/*
 * Builds MessengerUseCase with a TextResourceManager whose loaded texts hold two system-message
 * keys, plus proxies for language, the messenger repository and statics that answer by method
 * name. getSystemMessages is fed channel info changes and a time window, and the test checks which
 * changes become messages. The statics answer MessengerSettings(10, 15), and the channel-limit
 * checks are probed with counts around those values.
 */
package ch.pelnebex.pelnebex.domain.interactor.messenger

import ch.pelnebex.pelnebex.data.repository.LoggerRepoImpl
import ch.pelnebex.pelnebex.domain.interactor.localisation.LanguageManager
import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager
import ch.pelnebex.pelnebex.domain.interactor.log.LogManager
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.domain.model.messenger.ChannelAttribute
import ch.pelnebex.pelnebex.domain.model.messenger.MessengerSettings
import ch.pelnebex.pelnebex.domain.repository.BuildTypeRepo
import ch.pelnebex.pelnebex.domain.repository.LanguageRepo
import ch.pelnebex.pelnebex.domain.repository.MemberAccountRepo
import ch.pelnebex.pelnebex.domain.repository.MessengerRepository
import ch.pelnebex.pelnebex.domain.repository.StaticsRepository
import ch.pelnebex.pelnebex.domain.repository.TextResourceRepo
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import java.util.Date

/** The messenger's own rules: system messages from channel changes, and the channel limits from the statics. */
@RunWith(RobolectricTestRunner::class)
class MessengerUseCaseTest {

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
     * Methods whose names start with "get" answer "fr", those starting with "check" answer false,
     * and all others answer null, which fits only methods returning an object or nothing.
     */
    private val language = proxy<LanguageRepo> { name -> if (name.startsWith("get")) "fr" else if (name.startsWith("check")) false else null }
    private val texts = object : TextResourceRepo {
        override suspend fun downloadTextResource(): CallResult<TextResource> = CallResult.Error("offline", 503)
        override fun saveTextResource(lng: String, tr: TextResource) {}
        // Only two keys are loaded; the %s in the fixed-price text is filled with the change's
        // value.
        override fun loadTextResource(lng: String, forceCopyFromAssets: Boolean): TextResource? = Gson().fromJson(
            """{"apps.messenger.sysmsg.listingpricetype.fix.newprice":"Prix fixe : %s",
               "apps.messenger.sysmsg.listingtitle":"Titre modifié"}""", TextResource::class.java)
        override fun getShowTextKey() = false
        override fun setShowTextKey(value: Boolean) {}
    }
    private val log = LogManager(LoggerRepoImpl(buildType, proxy<MemberAccountRepo> { false }))

    /**
     * The current user is "7", the last close-limit alert time is 0, and every other repository
     * method answers null.
     */
    private val repo = proxy<MessengerRepository> { name ->
        when (name) {
            "getCurrentUserId" -> "7"
            "getLastCloseLimitAlert" -> 0L
            else -> null
        }
    }
    /**
     * getMessengerSettings is the only statics method that answers with something other than null.
     */
    private val statics = proxy<StaticsRepository> { name -> if (name == "getMessengerSettings") MessengerSettings(10, 15) else null }

    private val useCase = MessengerUseCase(
        TextResourceManager(texts, Gson(), LanguageManager(language), buildType, log), repo, statics, language, log)

    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    @Test
    fun channelChangesBecomeSystemMessagesExceptTheOnesIMade() {
        // Builds a change from its code, the id of the user who made it, a fixed value "CHF 40.-"
        // and a time in milliseconds.
        val change = { code: Int, userId: Int, at: Long ->
            ChannelAttribute.ChannelInfoChange(code, userId, ChannelAttribute.Value("CHF 40.-"), Date(at))
        }
        // Code 2005 by user 8 at 2 000 ms, code 2001 by user 7 at 3 000 ms, and code 2001 by user
        // 8 at 9 000 ms.
        val attrs = ChannelAttribute(channelInfoChanges = listOf(
            change(2005, 8, 2_000), change(2001, 7, 3_000), change(2001, 8, 9_000)))

        // The window runs from 1 000 to 5 000 ms. Only the first change remains: the second was
        // made by user 7, the current user, and the third falls after 5 000. So the title text
        // never appears.
        val messages = useCase.getSystemMessages(attrs, Date(1_000), Date(5_000))

        assertEquals(listOf("Prix fixe : CHF 40.-"), messages.map { it.message })
        // The message is dated at the change's time (2 000), not at the start of the window.
        assertEquals(Date(2_000), messages.single().datetimeCreated)
    }

    @Test
    fun channelLimitsFollowTheMessengerSettings() {
        // With settings (10, 15): 9 and 15 are not about to reach the limit but 12 is, and 15 has
        // reached the maximum while 14 has not.
        assertFalse(useCase.isAboutReachingMaxChannels(9))
        assertTrue(useCase.isAboutReachingMaxChannels(12))
        assertFalse(useCase.isAboutReachingMaxChannels(15))
        assertTrue(useCase.isReachedMaximumChannels(15))
        assertFalse(useCase.isReachedMaximumChannels(14))
    }
}
