package ch.pelnebex.pelnebex.data.services.worker

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import ch.pelnebex.pelnebex.BackendStubTest
import ch.pelnebex.pelnebex.DeviceApplication
import ch.pelnebex.pelnebex.PelnebexApplication
import ch.pelnebex.pelnebex.presentation.databinding.FragmentMessageBinding
import ch.pelnebex.pelnebex.presentation.idleMainLooperUntil
import ch.pelnebex.pelnebex.presentation.listing.BrowseJobsTest.Companion.texts
import ch.pelnebex.pelnebex.presentation.messenger.MessengerJobsTest.Companion.backendStore
import ch.pelnebex.pelnebex.presentation.messenger.MessengerJobsTest.Companion.chatAboutListing
import ch.pelnebex.pelnebex.presentation.messenger.MessengerJobsTest.Companion.lastMessage
import ch.pelnebex.pelnebex.presentation.messenger.MessengerJobsTest.Companion.openConversation
import ch.pelnebex.pelnebex.workerEndStates
import ch.xmedia.mobile.xmkit.localization.LocalizationManager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sendbird.android.ChatServer
import com.sendbird.android.UserMessage
import com.squareup.picasso.PicassoProvider
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * The four workers the app enqueues at its start run through its own WorkManager setup once the network is there,
 * and keep what the backend stand-in holds; a chat message that failed to send offline goes out with them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApplication::class)
class WorkersJobTest : BackendStubTest() {

    companion object {
        private fun held() = backendStore("data") as JsonObject

        /** Before the app starts: a setting the app reads and a text of each language, new to the stand-in. */
        @BeforeClass
        @JvmStatic
        fun putIntoStandIn() {
            // the device has just joined a Wi-Fi network that is still being validated: the workers wait for it
            DeviceApplication.startsValidated = false
            held().getAsJsonArray("settings").add(JsonParser.parseString("""{"Module": "Watchlist", "Key": "MaxFavoriteEntries", "Value": "321"}"""))
            held().getAsJsonObject("texts").getAsJsonObject("NativeMobile").entrySet().forEach { (lng, texts) ->
                texts.asJsonObject.addProperty("apps.about", "Worker text $lng") }
        }

        @AfterClass
        @JvmStatic
        fun validatedAgain() {
            DeviceApplication.startsValidated = true
            ChatServer.reset()
        }
    }

    @Test
    fun workersKeepWhatTheStandInHoldsAndSendTheMessageLeftOffline() {
        val app = ApplicationProvider.getApplicationContext<PelnebexApplication>()
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val url = chatAboutListing()
        val (main, conversation) = openConversation()
        // the network drops while the member writes; the message waits for it, and the conversation is left
        DeviceApplication.setNetwork(app, connected = false, validated = false)
        val b = DataBindingUtil.getBinding<FragmentMessageBinding>(conversation.requireView())!!
        b.edtMessage.setText("Bin gleich wieder online")
        b.btnSendMessage.performClick()
        idleMainLooperUntil(2000) { "apps.messenger.conversation.waitingfornetwork" in texts(b.rvMessages) }
        assertTrue(texts(b.rvMessages).toString(), "apps.messenger.conversation.waitingfornetwork" in texts(b.rvMessages))
        main.onBackPressedDispatcher.onBackPressed()
        // back on a network still being validated: the app is online, the workers still wait, the message too
        DeviceApplication.setNetwork(app, connected = true, validated = false)
        idleMainLooperUntil(1000) { false }
        assertEquals("Noch zu haben?", (lastMessage(url) as UserMessage).message)

        DeviceApplication.setNetwork(app, connected = true, validated = true)
        val workers = listOf("SettingsWorker", "StaticsWorker", "TextResourcesWorker", "OfflineMsgWorker")
        assertEquals(workers.associateWith { "SUCCESS, ENQUEUED" }, workerEndStates(app))

        val maxFavorites = held().getAsJsonArray("settings").map { it.asJsonObject }
            .single { it["Module"].asString == "Watchlist" && it["Key"].asString == "MaxFavoriteEntries" }["Value"].asInt
        assertEquals(maxFavorites, app.settingsUseCase.getMaxFavorites())

        // the image sizes the screens ask for (ImageSizeManager reads them from the stored statics)
        val statics = app.getSharedPreferences("${app.packageName}.remoteStatics", Context.MODE_PRIVATE).getString("statics", null)
        assertEquals(held().getAsJsonObject("statics")["imageSizeVariants"], JsonParser.parseString(statics).asJsonObject["imageSizeVariants"])

        val lng = LocalizationManager.instance().currentLanguageIsoCode
        val file = JsonParser.parseString(File(app.filesDir, "texts_$lng.json").readText()).asJsonObject
        val texts = held().getAsJsonObject("texts").getAsJsonObject("NativeMobile")
        assertEquals((texts[lng] ?: texts["de"]).asJsonObject["apps.about"], file.getAsJsonObject("NativeMobile")["apps.about"])

        idleMainLooperUntil(2000) { (lastMessage(url) as? UserMessage)?.message == "Bin gleich wieder online" }
        assertEquals("Bin gleich wieder online", (lastMessage(url) as UserMessage).message)
    }
}
