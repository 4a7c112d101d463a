/*
 * Checks how BasketViewDataMapper turns a Basket into the list of BasketVd rows for the basket
 * screen, with a TextResourceManager built from reflection proxies so that no text store, language
 * or account is needed. The single test maps one basket twice. The first pass uses a voucher with
 * zero balance and checks that there is no warning banner, the order and deletability of the
 * products, the minus-formatted reduction, and that TotalAndTax is the last row. The second pass
 * uses a copy whose voucher has a positive balance and a warning message, and checks that the
 * banner leads the rows.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.basket

import ch.pelnebex.pelnebex.data.repository.LoggerRepoImpl
import ch.pelnebex.pelnebex.domain.interactor.localisation.LanguageManager
import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager
import ch.pelnebex.pelnebex.domain.interactor.log.LogManager
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.domain.model.insertion.Basket
import ch.pelnebex.pelnebex.domain.model.insertion.BasketItem
import ch.pelnebex.pelnebex.domain.model.insertion.BasketProductItem
import ch.pelnebex.pelnebex.domain.model.insertion.BasketVoucher
import ch.pelnebex.pelnebex.domain.model.insertion.ProdType
import ch.pelnebex.pelnebex.domain.repository.BuildTypeRepo
import ch.pelnebex.pelnebex.domain.repository.LanguageRepo
import ch.pelnebex.pelnebex.domain.repository.MemberAccountRepo
import ch.pelnebex.pelnebex.domain.repository.TextResourceRepo
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.BasketViewDataMapper
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.BasketVd
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** The basket screen's rows: a voucher with a balance left warns, its reduction is shown as a minus, a category fee comes last and cannot be removed. */
@RunWith(RobolectricTestRunner::class)
class BasketRowsTest {

    /**
     * Each method of the proxy returns false when its return type is primitive boolean, "de" when
     * it returns String, and null otherwise. A method with any other primitive return type would
     * throw NullPointerException, because null cannot be unboxed.
     */
    private inline fun <reified T> none(): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        if (m.returnType == java.lang.Boolean.TYPE) false else if (m.returnType == String::class.java) "de" else null
    } as T

    private val trm = run {
        // Only loadTextResource is overridden; it returns an empty TextResource parsed from "{}".
        // Without it the manager would get the proxy's null instead of an object.
        val texts = object : TextResourceRepo by none<TextResourceRepo>() {
            override fun loadTextResource(lng: String, forceCopyFromAssets: Boolean): TextResource? = Gson().fromJson("{}", TextResource::class.java)
        }
        // The same BuildTypeRepo proxy goes to both TextResourceManager and LoggerRepoImpl.
        val buildType = none<BuildTypeRepo>()
        TextResourceManager(texts, Gson(), LanguageManager(none<LanguageRepo>()), buildType, LogManager(LoggerRepoImpl(buildType, none<MemberAccountRepo>())))
    }

    @Test
    fun voucherAndCategoryFeeRows() {
        // The category fee (LIMITED_CAT) is listed before the top position here, so the reversed
        // order expected below shows that the mapper moves the fee last. A balance of 0f is the
        // case without a banner.
        val basket = Basket(
            items = listOf(BasketItem(5005, "Stehlampe gratis", listOf(
                BasketProductItem(9, ProdType.LIMITED_CAT, "Kategoriegebühr", "5.00"),
                BasketProductItem(1, ProdType.SGL_TOP_POSITION, "Top", "9.00")))),
            formattedTotalPrice = "4.00", formattedVat = "0.30",
            voucher = BasketVoucher(code = "WELCOME10", balance = 0f, reduction = "10.00"),
            discount = null
        )

        val rows = BasketViewDataMapper(trm).map(basket)

        assertFalse(rows.any { it is BasketVd.WarningBanner })
        // single() also fails the test unless there is exactly one ListingProducts row.
        val products = rows.filterIsInstance<BasketVd.ListingProducts>().single().productItems
        assertEquals(listOf(ProdType.SGL_TOP_POSITION, ProdType.LIMITED_CAT), products.map { it.prodType })
        // The top position can be removed; the category fee cannot.
        assertEquals(listOf(true, false), products.map { it.isDeletable })
        val voucher = rows.filterIsInstance<BasketVd.DiscountAndVoucher>().single()
        // The reduction "10.00" is shown as "- 10.00". With discount null, the discount column is
        // the empty string.
        assertEquals("- 10.00", voucher.voucherPriceMinus)
        assertEquals("", voucher.discountPriceMinus)
        assertTrue(rows.last() is BasketVd.TotalAndTax)

        // The voucher is non-null here, as built above. The copy gives it a positive balance of 6f
        // and a warning message.
        val withBalance = BasketViewDataMapper(trm).map(basket.copy(voucher = basket.voucher!!.copy(balance = 6f, warningMessage = "Restguthaben verfällt")))
        // The banner is the first row and carries the voucher's warningMessage unchanged.
        assertEquals("Restguthaben verfällt", (withBalance.first() as BasketVd.WarningBanner).message)
    }
}
