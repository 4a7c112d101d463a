package ch.pelnebex.pelnebex.data.source.messenger

import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import ch.pelnebex.pelnebex.common.utils.DatetimeHelper
import ch.pelnebex.pelnebex.data.database.cache.CacheDatabase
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
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/** The chat on the chat SDK's stand-in: channels listed, a text sent, a conversation opened and marked read,
 * a message of the other user arriving live into the Room cache. */
@RunWith(RobolectricTestRunner::class)
class MessengerSendbirdSourceTest {

    /**
     * Robolectric's application context, shared by the cache, the helpers and the source.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Every BuildTypeRepo method answers false, so no build-type check holds.
     */
    private val buildType = proxy<BuildTypeRepo> { false }
    private val log = LoggerRepoImpl(buildType, proxy<MemberAccountRepo> { false })

    /**
     * The database lives only in memory and is discarded by close() in reset.
     */
    private val cache = Room.inMemoryDatabaseBuilder(context, CacheDatabase::class.java).build()
    /**
     * The local source writes into the cache above; the live-message test reads it back through
     * this same instance.
     */
    private val local = MessengerLocalSource(context, SharedPrefHelper(context), FileHelper(context, log), cache, MessengerMemCache(), LogManager(log))

    /**
     * The language repo answers "fr" to every method except the ones whose names start with
     * "check", which answer false. The API host repo answers "Int01" to every method, and the log
     * client repo answers null to every method.
     */
    private val source = run {
        MessengerSendbirdSource(context, FileHelper(context, log), local, LanguageManager(proxy<LanguageRepo> { name -> if (name.startsWith("check")) false else "fr" }), LogManager(log),
            LogClientManager(proxy<LogClientRepo> { null }), Gson(), DatetimeHelper(), buildType,
            DevSettingsUseCase(proxy<DeviceRepo> { null }, proxy<DevSettingsRepo> { false }), proxy<ApiHostRepo> { "Int01" })
    }

    /**
     * Every call on the proxy goes to answer with the method's name; arguments are ignored. The
     * answer must suit the return type of each method that actually gets called: a wrong type
     * gives a ClassCastException, and null for a primitive return gives a NullPointerException.
     */
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    @After
    fun reset() {
        // Disconnecting happens before ChatServer is cleared and the cache closed, so nothing from
        // this test is left for the next.
        source.disconnect()
        ChatServer.reset()
        cache.close()
    }

    @Test
    fun channelsAreListedAndATextIsSentIntoTheConversation() = runBlocking {
        // The last two arguments are users "7" and "8". "8" writes before the client connects, so
        // the channel already has a latest message when it is listed.
        ChatServer.createChannel("chan-1", "Vélo de course", "", "{}", "7", "8")
        ChatServer.sendUserMessage("chan-1", "8", "Toujours disponible ?", "")
        // initClient must run before connectToSendbird; the other tests keep the same order.
        source.initClient()
        assertTrue(source.connectToSendbird("7", "token-7") is CallResult.Success)

        val channels = (source.retrieveChannelList() as CallResult.Success).data
        // Only one channel is seeded, so the list must hold exactly that one.
        assertEquals(listOf("chan-1"), channels.map { it.channelUrl })
        assertEquals("Vélo de course", channels.single().friendlyName)
        assertEquals("Toujours disponible ?", channels.single().latestMessage?.message)

        val text = Message(message = "Oui, passez samedi", attribute = MessageAttribute("71000", false))
        assertEquals(CallResult.Success(true), source.sendTextMessage("chan-1", text))

        // The list is fetched again after sending: its latest message has to be the text just
        // sent, which shows sendTextMessage reached ChatServer.
        val latest = (source.retrieveChannelList() as CallResult.Success).data.single().latestMessage
        assertEquals("Oui, passez samedi", latest?.message)
    }

    @Test
    fun openedConversationShowsItsMessagesAndIsMarkedRead() = runBlocking {
        ChatServer.createChannel("chan-2", "Table", "", "{}", "7", "8")
        ChatServer.sendUserMessage("chan-2", "8", "Bonjour", "")
        source.initClient()
        source.connectToSendbird("7", "token-7")

        // The calls that follow take no channel URL, so they work on the channel subscribed here.
        assertTrue(source.subscribeMessagesChanged("chan-2", object : MessengerMessageListener {
            override fun onMessageAdded(channel: Channel?, message: Message?) {}
        }))
        // 20 is only an upper bound; the channel holds one message, so one comes back.
        assertEquals(listOf("Bonjour"), (source.getLastMessagesOfChannel(20) as CallResult.Success).data.map { it.message })
        // The message from "8" counts as unread for "7" until markCurrentChannelAsRead runs.
        assertTrue(source.hasUnreadMessageInCurrentChannel())
        source.markCurrentChannelAsRead()
        assertFalse(source.hasUnreadMessageInCurrentChannel())
    }

    @Test
    fun messageOfTheOtherUserArrivesLiveAndIsCached() = runBlocking {
        ChatServer.createChannel("chan-4", "Sofa Leder", "", "{}", "7", "8")
        source.initClient()
        source.connectToSendbird("7", "token-7")
        // Completed by the listener with the first message it receives; the assertion below waits
        // on it.
        val arrived = CompletableDeferred<Message?>()
        source.subscribeMessagesChanged("chan-4", object : MessengerMessageListener {
            override fun onMessageAdded(channel: Channel?, message: Message?) { arrived.complete(message) }
        })

        // The message is sent after subscribing, so it comes as a live event rather than from
        // history.
        ChatServer.sendUserMessage("chan-4", "8", "Noch zu haben?", "")
        shadowOf(Looper.getMainLooper()).idle() // the SDK delivers its events on the main thread

        // withTimeout bounds the wait at 5 s and throws if the listener never fires.
        assertEquals("Noch zu haben?", withTimeout(5000) { arrived.await() }?.message)
        // The live message was also written to the Room cache, so the local source returns it
        // without any fetch.
        assertEquals(listOf("Noch zu haben?"), local.getLastCachedMessages("chan-4", 10).map { it.message })
    }
}
