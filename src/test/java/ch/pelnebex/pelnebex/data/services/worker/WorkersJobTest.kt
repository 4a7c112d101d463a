package ch.pelnebex.pelnebex.data.services.worker

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import ch.pelnebex.pelnebex.BackendStubTest
import ch.pelnebex.pelnebex.DeviceApplication
import ch.pelnebex.pelnebex.PelnebexApplication
import ch.pelnebex.pelnebex.workerEndStates
import ch.xmedia.mobile.xmkit.localization.LocalizationManager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** J21: the background workers the app enqueues at its start run through its own WorkManager setup, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApplication::class)
class WorkersJobTest : BackendStubTest() {

    companion object {
        /** What the backend stand-in holds (no route changes it): its start data and what requests added. */
        fun held(): JsonObject {
            val store = backend.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(backend)
            return store.javaClass.getDeclaredField("data").apply { isAccessible = true }.get(store) as JsonObject
        }

        /** Before the app starts: a setting the app reads and a text of each language, new to the stand-in. */
        @BeforeClass
        @JvmStatic
        fun putIntoStandIn() {
            held().getAsJsonArray("settings").add(JsonParser.parseString("""{"Module": "Watchlist", "Key": "MaxFavoriteEntries", "Value": "321"}"""))
            held().getAsJsonObject("texts").getAsJsonObject("NativeMobile").entrySet().forEach { (lng, texts) ->
                texts.asJsonObject.addProperty("apps.about", "Worker text $lng") }
        }
    }

    @Test
    fun workersStoreWhatTheStandInHolds() {
        val app = ApplicationProvider.getApplicationContext<PelnebexApplication>()
        val states = workerEndStates(app)
        println(states)
        assertEquals(listOf("SettingsWorker", "StaticsWorker", "TextResourcesWorker", "OfflineMsgWorker").associateWith { "SUCCESS, ENQUEUED" }, states)

        val maxFavorites = held().getAsJsonArray("settings").map { it.asJsonObject }
            .single { it["Module"].asString == "Watchlist" && it["Key"].asString == "MaxFavoriteEntries" }["Value"].asInt
        assertEquals(maxFavorites, app.settingsUseCase.getMaxFavorites())

        val statics = JsonParser.parseString(app.getSharedPreferences("${app.packageName}.remoteStatics", Context.MODE_PRIVATE)
            .getString("statics", null)).asJsonObject
        println(statics)
        assertEquals(held().getAsJsonObject("statics")["imageSizeVariants"], statics["imageSizeVariants"])

        val lng = LocalizationManager.instance().currentLanguageIsoCode
        val file = JsonParser.parseString(File(app.filesDir, "texts_$lng.json").readText()).asJsonObject
        val texts = held().getAsJsonObject("texts").getAsJsonObject("NativeMobile")
        assertEquals((texts[lng] ?: texts["de"]).asJsonObject["apps.about"], file.getAsJsonObject("NativeMobile")["apps.about"])
    }
}
