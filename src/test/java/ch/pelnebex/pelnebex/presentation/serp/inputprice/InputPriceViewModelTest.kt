/*
 * Drives InputPriceViewModel the way the price screen would. The view model is seeded with an
 * origin PriceAttrFilter and given its bounds as text. It is then asked to apply them, and
 * appliedAttrFilter is read once the main looper has run.
 */
package ch.pelnebex.pelnebex.presentation.serp.inputprice

import ch.pelnebex.pelnebex.BackendStubTest
import android.os.Looper
import ch.pelnebex.pelnebex.domain.model.ranges.IntegerRange
import ch.pelnebex.pelnebex.domain.model.serp.filter.PriceAttrFilter
import ch.pelnebex.pelnebex.domain.model.serp.filter.RangeIntAttrFilterElement
import ch.pelnebex.pelnebex.domain.model.serp.filter.ToggleSelectAttrFilterElement
import ch.pelnebex.pelnebex.presentation.messenger.SignedInTestGraph
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The price filter: the entered bounds become the price filter the search is run with. */
@RunWith(RobolectricTestRunner::class)
class InputPriceViewModelTest : BackendStubTest() {

    /**
     * SignedInTestGraph supplies the manager the view model is built with; stop() stops it after
     * each test.
     */
    private val graph = SignedInTestGraph()

    @After
    fun stop() = graph.stop()

    @Test
    fun reversedBoundsAreSwappedIntoTheAppliedRange() {
        val viewModel = InputPriceViewModel(graph.manager)
        viewModel.setOriginAttrFilter(PriceAttrFilter(
            title = "Prix",
            rangeElement = RangeIntAttrFilterElement("pr", false, attributeId = "price", limitedRange = IntegerRange(0, 100000), stepRange = 1),
            freeOnlyElement = ToggleSelectAttrFilterElement("fr", false, optionValue = "1")
        ))
        viewModel.updatePriceFrom("500")
        viewModel.updatePriceTo("100")
        // Idling the main looper lets any work updateChanges queued there run before
        // appliedAttrFilter is read.
        viewModel.updateChanges()
        shadowOf(Looper.getMainLooper()).idle()

        val applied = viewModel.appliedAttrFilter.value as PriceAttrFilter
        // A from of 500 and a to of 100 come back as from 100 and to 500. The entered order is
        // swapped so that the lower number becomes selectedFrom.
        assertEquals(100, applied.rangeElement.selectedFrom)
        assertEquals(500, applied.rangeElement.selectedTo)
    }
}
