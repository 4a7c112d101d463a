package ch.pelnebex.pelnebex.data.source.messenger

import android.content.Context
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.test.core.app.ApplicationProvider
import ch.pelnebex.pelnebex.common.utils.DatetimeHelper
import ch.pelnebex.pelnebex.data.database.cache.CacheDatabase
import ch.pelnebex.pelnebex.data.database.cache.MessengerDao
import ch.pelnebex.pelnebex.data.repository.LoggerRepoImpl
import ch.pelnebex.pelnebex.data.utils.FileHelper
import ch.pelnebex.pelnebex.data.utils.SharedPrefHelper
import ch.pelnebex.pelnebex.domain.interactor.localisation.LanguageManager
import ch.pelnebex.pelnebex.domain.interactor.log.LogClientManager
import ch.pelnebex.pelnebex.domain.interactor.log.LogManager
import ch.pelnebex.pelnebex.domain.interactor.settings.DevSettingsUseCase
import ch.pelnebex.pelnebex.domain.interactor.messenger.MessengerMessageListener
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.messenger.Channel
import ch.pelnebex.pelnebex.domain.model.messenger.Message
import ch.pelnebex.pelnebex.domain.model.messenger.MessageAttribute
import ch.pelnebex.pelnebex.domain.repository.ApiHostRepo
import ch.pelnebex.pelnebex.domain.repository.BuildTypeRepo
import ch.pelnebex.pelnebex.domain.repository.DevSettingsRepo
import ch.pelnebex.pelnebex.domain.repository.DeviceRepo
import ch.pelnebex.pelnebex.domain.repository.LanguageRepo
import ch.pelnebex.pelnebex.domain.repository.LogClientRepo
import ch.pelnebex.pelnebex.domain.repository.MemberAccountRepo
import com.google.gson.Gson
import com.sendbird.android.ChatServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** The chat on the chat SDK's stand-in: channels listed, a text sent, a conversation opened and marked read. */
@RunWith(RobolectricTestRunner::class)
class MessengerSendbirdSourceTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val buildType = proxy<BuildTypeRepo> { false }
    private val log = LoggerRepoImpl(buildType, proxy<MemberAccountRepo> { false })

    // The Room cache (CacheDatabase_Impl) is not generated in this build; the chat path only needs its calls to return.
    private val cache = object : CacheDatabase() {
        override fun messengerDao(): MessengerDao = proxy { null }
        override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper = throw UnsupportedOperationException()
        override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, "ChannelEntity")
        override fun clearAllTables() {}
    }

    private val source = run {
        val fileHelper = FileHelper(context, log)
        val local = MessengerLocalSource(context, SharedPrefHelper(context), fileHelper, cache, MessengerMemCache(), LogManager(log))
        MessengerSendbirdSource(context, fileHelper, local, LanguageManager(proxy<LanguageRepo> { name -> if (name.startsWith("check")) false else "fr" }), LogManager(log),
            LogClientManager(proxy<LogClientRepo> { null }), Gson(), DatetimeHelper(), buildType,
            DevSettingsUseCase(proxy<DeviceRepo> { null }, proxy<DevSettingsRepo> { false }), proxy<ApiHostRepo> { "Int01" })
    }

    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    @After
    fun reset() {
        source.disconnect()
        ChatServer.reset()
    }

    @Test
    fun channelsAreListedAndATextIsSentIntoTheConversation() = runBlocking {
        ChatServer.createChannel("chan-1", "Vélo de course", "", "{}", "7", "8")
        ChatServer.sendUserMessage("chan-1", "8", "Toujours disponible ?", "")
        source.initClient()
        assertTrue(source.connectToSendbird("7", "token-7") is CallResult.Success)

        val channels = (source.retrieveChannelList() as CallResult.Success).data
        assertEquals(listOf("chan-1"), channels.map { it.channelUrl })
        assertEquals("Vélo de course", channels.single().friendlyName)
        assertEquals("Toujours disponible ?", channels.single().latestMessage?.message)

        val text = Message(message = "Oui, passez samedi", attribute = MessageAttribute("71000", false))
        assertEquals(CallResult.Success(true), source.sendTextMessage("chan-1", text))

        val latest = (source.retrieveChannelList() as CallResult.Success).data.single().latestMessage
        assertEquals("Oui, passez samedi", latest?.message)
    }

    @Test
    fun openedConversationShowsItsMessagesAndIsMarkedRead() = runBlocking {
        ChatServer.createChannel("chan-2", "Table", "", "{}", "7", "8")
        ChatServer.sendUserMessage("chan-2", "8", "Bonjour", "")
        source.initClient()
        source.connectToSendbird("7", "token-7")

        assertTrue(source.subscribeMessagesChanged("chan-2", object : MessengerMessageListener {
            override fun onMessageAdded(channel: Channel?, message: Message?) {}
        }))
        assertEquals(listOf("Bonjour"), (source.getLastMessagesOfChannel(20) as CallResult.Success).data.map { it.message })
        assertTrue(source.hasUnreadMessageInCurrentChannel())
        source.markCurrentChannelAsRead()
        assertFalse(source.hasUnreadMessageInCurrentChannel())
    }
}
