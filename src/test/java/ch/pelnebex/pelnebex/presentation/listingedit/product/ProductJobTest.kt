/*
 * Checks the week option labels that ProductViewDataMapper builds, using a TextResourceManager
 * made from reflection proxies. One SGL_HIGHLIGHT option with two weeks is mapped once with
 * showFake true and once with it false. Each option's name and isFake flag are compared between
 * the two cases.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.product

import ch.pelnebex.pelnebex.data.repository.BuildTypeRepoImpl
import ch.pelnebex.pelnebex.data.repository.LoggerRepoImpl
import ch.pelnebex.pelnebex.domain.interactor.localisation.LanguageManager
import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager
import ch.pelnebex.pelnebex.domain.interactor.log.LogManager
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.domain.model.insertion.ProdSelectOption
import ch.pelnebex.pelnebex.domain.model.insertion.ProdType
import ch.pelnebex.pelnebex.domain.model.insertion.WeekOption
import ch.pelnebex.pelnebex.domain.repository.LanguageRepo
import ch.pelnebex.pelnebex.domain.repository.MemberAccountRepo
import ch.pelnebex.pelnebex.domain.repository.TextResourceRepo
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductViewDataMapper
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** The product screen's week options: a fake (struck) price is shown only when asked and when it differs. */
@RunWith(RobolectricTestRunner::class)
class ProductJobTest {

    private val buildType = BuildTypeRepoImpl()
    private val log = LoggerRepoImpl(buildType, proxy<MemberAccountRepo>())
    /**
     * Every getter returns "de".
     */
    private val language = proxy<LanguageRepo> { name -> if (name.startsWith("get")) "de" else null }
    /**
     * loadTextResource gives an empty TextResource instead of the proxy's null.
     */
    private val trm = TextResourceManager(proxy<TextResourceRepo> { name ->
        if (name == "loadTextResource") Gson().fromJson("{}", TextResource::class.java) else null
    }, Gson(), LanguageManager(language), buildType, LogManager(log))

    /**
     * The method name is passed to answer first. When answer gives null, boolean methods get false
     * and all others get null.
     */
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            answer(m.name) ?: if (m.returnType == java.lang.Boolean.TYPE) false else null
        } as T

    @Test
    fun fakePriceShownOnlyWhenAskedAndDifferent() {
        val mapper = ProductViewDataMapper(trm)
        // The two-week option carries two different prices, "10.00" and "8.00", while the one-week
        // option carries "5.00" twice. The spaces padding " 2 Wochen " are gone from the expected
        // labels.
        val highlight = ProdSelectOption(ProdType.SGL_HIGHLIGHT, "Hervorheben", "Farbig", listOf(
            WeekOption(302, "10.00", "8.00", " 2 Wochen ", 2), WeekOption(303, "5.00", "5.00", "1 Woche", 1)))
        fun options(showFake: Boolean) =
            (mapper.map(listOf(highlight), false, showFake).single() as ProductViewData.SingleSelect).optionsInfo.options

        // With showFake true, the two-week label shows "8.00" and is flagged, while the one-week
        // option, whose prices are equal, shows "5.00" unflagged.
        assertEquals(listOf("2 Wochen (8.00)" to true, "1 Woche (5.00)" to false), options(true).map { it.name to it.isFake })
        // With showFake false, the two-week label shows "10.00" and no option is flagged.
        assertEquals(listOf("2 Wochen (10.00)" to false, "1 Woche (5.00)" to false), options(false).map { it.name to it.isFake })
    }
}
