/*
 * Runs InsertionUseCase over a real InsertionRepoImpl and the app's NetworkModule client against a
 * BackendStub, so requests go through the real client to the stub. JUnit builds a fresh instance
 * for each test, and the fields are initialised in declaration order. The stub starts and sets the
 * "pelnebex.api.host" property first, then a token is fetched, and only then is the client built.
 * stop() shuts the stub down and clears the property afterwards. Repositories that are not under
 * test are reflection proxies that answer by method name. The tests cover a draft's partial update
 * and refused activation, adding and deleting a photo, and activating, prolonging and deleting the
 * stub's listing 5006.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit

import ch.pelnebex.pelnebex.BackendStubTest
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import ch.pelnebex.backendstub.BackendStub
import ch.pelnebex.pelnebex.data.network.ApiHelper
import ch.pelnebex.pelnebex.data.network.NetworkModule
import ch.pelnebex.pelnebex.data.network.PelnebexAuthenticator
import ch.pelnebex.pelnebex.data.repository.ApiHostRepoImpl
import ch.pelnebex.pelnebex.data.repository.BuildTypeRepoImpl
import ch.pelnebex.pelnebex.data.repository.InsertionRepoImpl
import ch.pelnebex.pelnebex.data.repository.LoggerRepoImpl
import ch.pelnebex.pelnebex.data.source.insertion.InsertionStateSource
import ch.pelnebex.pelnebex.data.utils.ContextHelper
import ch.pelnebex.pelnebex.domain.interactor.insertion.InsertionUseCase
import ch.pelnebex.pelnebex.domain.interactor.localisation.LanguageManager
import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager
import ch.pelnebex.pelnebex.domain.interactor.log.LogManager
import ch.pelnebex.pelnebex.domain.interactor.settings.ApiHostManager
import ch.pelnebex.pelnebex.domain.interactor.statics.ImageSizeManager
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.ImageSizeVariants
import ch.pelnebex.pelnebex.domain.model.Status
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.domain.model.listing.ListingProlongResult
import ch.pelnebex.pelnebex.domain.repository.FilterRepo
import ch.pelnebex.pelnebex.domain.repository.IdentityTokenRepo
import ch.pelnebex.pelnebex.domain.repository.LanguageRepo
import ch.pelnebex.pelnebex.domain.repository.LogClientRepo
import ch.pelnebex.pelnebex.domain.repository.MemberAccountRepo
import ch.pelnebex.pelnebex.domain.repository.StaticsRepository
import ch.pelnebex.pelnebex.domain.repository.TextResourceRepo
import com.google.gson.Gson
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import okhttp3.Credentials
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.awt.image.BufferedImage
import java.io.File
import java.lang.reflect.Proxy
import javax.imageio.ImageIO

/** A draft, its photos and my listings, through InsertionUseCase and InsertionRepoImpl (the full save through the screen: ListingEditJobTest). */
@RunWith(RobolectricTestRunner::class)
class InsertionJobTest : BackendStubTest() {

    /**
     * This runs during construction, before the token request and useCase below, so both of them
     * see the stub's base URL.
     */
    private val stub = BackendStub.start().also { System.setProperty("pelnebex.api.host", it.baseUrl) }
    private val context = ApplicationProvider.getApplicationContext<Context>()

    // the seller test@example.org signs in; the interceptor sends its identity token
    private val token = OkHttpClient().newCall(Request.Builder().url(stub.baseUrl + "/Identity/token")
        .header("Authorization", Credentials.basic("test@example.org", "secret123")).build()).execute()
        .use { JsonParser.parseString(it.body!!.string()).asJsonObject.get("token").asString }

    /**
     * Only getIdentityToken answers, with the token fetched above. Every other method gets false
     * when it returns boolean, and null otherwise.
     */
    private val account = proxy<MemberAccountRepo> { name -> if (name == "getIdentityToken") token else null }

    private val useCase: InsertionUseCase = run {
        val buildType = BuildTypeRepoImpl()
        val log = LoggerRepoImpl(buildType, account)
        val contextHelper = ContextHelper(context)
        val hosts = ApiHostManager(ApiHostRepoImpl(context.getSharedPreferences("development", Context.MODE_PRIVATE)), buildType, log)
        // Every getter returns "de".
        val language = proxy<LanguageRepo> { name -> if (name.startsWith("get")) "de" else null }
        val module = NetworkModule()
        // The authenticator's token and log-client repositories are empty proxies.
        val client = module.providePelnebexApiClient(contextHelper, hosts, account, language, log, buildType,
            PelnebexAuthenticator(proxy<IdentityTokenRepo>(), log, proxy<LogClientRepo>()))
        val api = module.providePelnebexApi(client, hosts, Gson())
        // Only getLocalImageSizeVariants answers, with a single hugeHigh variant. The same proxy
        // backs both the use case and ImageSizeManager.
        val statics = proxy<StaticsRepository> { name -> if (name == "getLocalImageSizeVariants") ImageSizeVariants(hugeHigh = "1600x1200/fit/80") else null }
        // loadTextResource gives an empty TextResource rather than the proxy's null.
        val texts = proxy<TextResourceRepo> { name -> if (name == "loadTextResource") Gson().fromJson("{}", TextResource::class.java) else null }
        InsertionUseCase(InsertionRepoImpl(context, api, ApiHelper(contextHelper, log), InsertionStateSource()), statics,
            proxy<FilterRepo>(), ImageSizeManager(statics),
            TextResourceManager(texts, Gson(), LanguageManager(language), buildType, LogManager(log)))
    }

    @After
    fun stop() {
        stub.stop()
        System.clearProperty("pelnebex.api.host")
    }

    /**
     * The method name is passed to answer first. When answer gives null, boolean methods get false
     * and all others get null, so any other primitive return type throws NullPointerException.
     */
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            answer(m.name) ?: if (m.returnType == java.lang.Boolean.TYPE) false else null
        } as T

    private fun photo(): String {
        val file = File(context.cacheDir, "photo.jpg")
        ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", file)
        return "file://" + file.absolutePath
    }

    /**
     * The cast means an error result fails the test with ClassCastException rather than with an
     * assertion message.
     */
    private suspend fun newListing(title: String) = (useCase.insertListing(title) as CallResult.Success).data.id

    private suspend fun detail(id: Int) = (useCase.getListingDetail(id) as CallResult.Success).data

    @Test
    fun draftKeepsPartialChangesUnpublished() = runBlocking {
        val id = newListing("Gartentisch Holz")
        // The partial update sets only the description of the new listing.
        assertTrue(useCase.updatePartialListing(id, description = "Noch nicht fertig") is CallResult.Success)

        val draft = detail(id)
        assertEquals("Noch nicht fertig", draft.description)
        // A listing with only a title and description is still a draft, and activating it is
        // expected to fail.
        assertTrue(useCase.activateListing(id) is CallResult.Error)
    }

    @Test
    fun photoIsAddedAndDeleted() = runBlocking {
        // Listing 5006 already exists in the stub. The !! fails the test if the result carries no
        // mediaData.
        val media = (useCase.uploadImage(5006, photo()) as CallResult.Success).data.mediaData!!
        assertEquals(1, media.size)

        // deleteImage returns a flow; last() waits for its final emission, which must be Success.
        assertTrue(useCase.deleteImage(5006, media[0].mediaId).last().status is Status.Success)
        // A listing detail without imageData or images counts as zero photos.
        assertEquals(0, detail(5006).imageData?.images?.size ?: 0)
    }

    @Test
    fun myListingIsActivatedProlongedAndDeleted() = runBlocking {
        assertTrue(useCase.activateListing(5006) is CallResult.Success)
        // With false passed, prolongation is expected to come back as SuccessAsFree.
        assertEquals(ListingProlongResult.SuccessAsFree, useCase.prolongListing(5006, false))

        assertTrue(useCase.deleteListing(5006) is CallResult.Success)
        // Once the listing is deleted, reading it back gives an Error.
        assertTrue(useCase.getListingDetail(5006) is CallResult.Error)
    }
}
