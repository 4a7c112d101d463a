package ch.pelnebex.pelnebex.presentation.listingedit.product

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
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.domain.model.insertion.BasketTransaction
import ch.pelnebex.pelnebex.domain.model.insertion.ProdSelectOption
import ch.pelnebex.pelnebex.domain.model.insertion.ProdType
import ch.pelnebex.pelnebex.domain.model.insertion.WeekOption
import ch.pelnebex.pelnebex.domain.repository.FilterRepo
import ch.pelnebex.pelnebex.domain.repository.IdentityTokenRepo
import ch.pelnebex.pelnebex.domain.repository.LanguageRepo
import ch.pelnebex.pelnebex.domain.repository.LogClientRepo
import ch.pelnebex.pelnebex.domain.repository.MemberAccountRepo
import ch.pelnebex.pelnebex.domain.repository.StaticsRepository
import ch.pelnebex.pelnebex.domain.repository.TextResourceRepo
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductBookingMapper
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductViewDataMapper
import com.google.gson.Gson
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.Credentials
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** J15: promote a listing: products mapped as the product screen maps them, booked, basket with a voucher, payment unpaid. */
@RunWith(RobolectricTestRunner::class)
class ProductJobTest {

    private val stub = BackendStub.start().also { System.setProperty("pelnebex.api.host", it.baseUrl) }
    private val context = ApplicationProvider.getApplicationContext<Context>()

    private val token = OkHttpClient().newCall(Request.Builder().url(stub.baseUrl + "/Identity/token")
        .header("Authorization", Credentials.basic("test@example.org", "secret123")).build()).execute()
        .use { JsonParser.parseString(it.body!!.string()).asJsonObject.get("token").asString }

    private val account = proxy<MemberAccountRepo> { name -> if (name == "getIdentityToken") token else null }
    private val buildType = BuildTypeRepoImpl()
    private val log = LoggerRepoImpl(buildType, account)
    private val language = proxy<LanguageRepo> { name -> if (name.startsWith("get")) "de" else null }
    private val trm = TextResourceManager(proxy<TextResourceRepo> { name ->
        if (name == "loadTextResource") Gson().fromJson("{}", TextResource::class.java) else null
    }, Gson(), LanguageManager(language), buildType, LogManager(log))

    private val useCase: InsertionUseCase = run {
        val contextHelper = ContextHelper(context)
        val hosts = ApiHostManager(ApiHostRepoImpl(context.getSharedPreferences("development", Context.MODE_PRIVATE)), buildType, log)
        val module = NetworkModule()
        val client = module.providePelnebexApiClient(contextHelper, hosts, account, language, log, buildType,
            PelnebexAuthenticator(proxy<IdentityTokenRepo>(), log, proxy<LogClientRepo>()))
        val api = module.providePelnebexApi(client, hosts, Gson())
        val statics = proxy<StaticsRepository>()
        InsertionUseCase(InsertionRepoImpl(context, api, ApiHelper(contextHelper, log), InsertionStateSource()), statics,
            proxy<FilterRepo>(), ImageSizeManager(statics), trm)
    }

    @After
    fun stop() {
        stub.stop()
        System.clearProperty("pelnebex.api.host")
    }

    private inline fun <reified T> proxy(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            answer(m.name) ?: if (m.returnType == java.lang.Boolean.TYPE) false else null
        } as T

    @Test
    fun productBookedThenBasketTakesVoucherAndPaymentStaysUnpaid() = runBlocking {
        val listingId = 5005 // the seller's own listing, category 22
        val prods = (useCase.getProducts(22) as CallResult.Success).data!!
        val gallery = ProductViewDataMapper(trm).map(prods, isErotic = false, showFakePrice = false)
            .filterIsInstance<ProductViewData.SingleToggle>().first()
        val product = ProductBookingMapper().toProduct(gallery)
        assertTrue(useCase.bookProduct(listingId, product, gallery.type) is CallResult.Success)

        val before = (useCase.getBasketInfo() as CallResult.Success).data
        assertEquals(listOf(product.id), before.items.flatMap { it.products }.map { it.prodId })
        assertTrue(useCase.applyPaymentVoucher("WELCOME10") is CallResult.Success)
        val after = (useCase.getBasketInfo() as CallResult.Success).data
        assertEquals("WELCOME10", after.voucher?.code)
        assertFalse(before.formattedTotalPrice == after.formattedTotalPrice)

        assertTrue(useCase.getBasketTransInfo() is CallResult.Success<*>)
        val detail = (useCase.getListingDetail(listingId) as CallResult.Success).data
        assertEquals(listOf(product.id), useCase.getListingUnpaidProducts(detail).unpaidProducts.map { it.id })
    }

    @Test
    fun fakePriceShownOnlyWhenAskedAndDifferent() {
        val mapper = ProductViewDataMapper(trm)
        val highlight = ProdSelectOption(ProdType.SGL_HIGHLIGHT, "Hervorheben", "Farbig", listOf(
            WeekOption(302, "10.00", "8.00", " 2 Wochen ", 2), WeekOption(303, "5.00", "5.00", "1 Woche", 1)))
        fun options(showFake: Boolean) =
            (mapper.map(listOf(highlight), false, showFake).single() as ProductViewData.SingleSelect).optionsInfo.options

        assertEquals(listOf("2 Wochen (8.00)" to true, "1 Woche (5.00)" to false), options(true).map { it.name to it.isFake })
        assertEquals(listOf("2 Wochen (10.00)" to false, "1 Woche (5.00)" to false), options(false).map { it.name to it.isFake })
    }
}
