/*
 * Checks how SuggestVdMapper flattens a KeywordSearchSuggest into SuggestItem rows for the list
 * under the search field. A Section header comes before the categories and before the listings,
 * and an AllResults row follows the listings. The mapper is built from the signed-in graph's text
 * manager (trm) and an ImageSizeManager, and the graph is stopped after each test.
 */
package ch.pelnebex.pelnebex.presentation.serp.keyword

import ch.pelnebex.pelnebex.BackendStubTest
import ch.pelnebex.pelnebex.domain.interactor.statics.ImageSizeManager
import ch.pelnebex.pelnebex.domain.model.listing.ImageData
import ch.pelnebex.pelnebex.domain.model.suggestion.CategorySuggest
import ch.pelnebex.pelnebex.domain.model.suggestion.KeywordSearchSuggest
import ch.pelnebex.pelnebex.domain.model.suggestion.ListingSuggest
import ch.pelnebex.pelnebex.presentation.messenger.SignedInTestGraph
import ch.pelnebex.pelnebex.presentation.serp.keyword.suggestion.SuggestItem
import ch.pelnebex.pelnebex.presentation.serp.keyword.suggestion.SuggestVdMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Keyword suggestions: how the suggestion list is laid out under the search field. */
@RunWith(RobolectricTestRunner::class)
class SuggestVdMapperTest : BackendStubTest() {

    private val graph = SignedInTestGraph()
    /**
     * The ImageSizeManager gets graph.none() as its dependency; the asserted rows do not need real
     * image sizes.
     */
    private val mapper = SuggestVdMapper(graph.manager.trm, ImageSizeManager(graph.none()))

    @After
    fun stop() = graph.stop()

    @Test
    fun sectionsComeInFixedOrderAndAllResultsCloseTheListings() {
        val items = mapper.asVdItems(KeywordSearchSuggest(
            keywords = emptyList(),
            categories = listOf(CategorySuggest(3, "Vélos")),
            listings = listOf(ListingSuggest(5001, "Vélo de course", "Lausanne", ImageData(null, null), ""))
        ))

        // The keywords list is empty and adds no section, so the expected order starts with the
        // categories' Section. Then come the listings' Section, the listing and AllResults.
        assertEquals(listOf(SuggestItem.Section::class, SuggestItem.Category::class, SuggestItem.Section::class,
            SuggestItem.Listing::class, SuggestItem.AllResults::class), items.map { it::class })
        // the first visible section gets no top padding, the one below it does
        assertEquals(false, (items[0] as SuggestItem.Section).isNeedTopPadding)
        assertEquals(true, (items[2] as SuggestItem.Section).isNeedTopPadding)
        // a listing without price is centred differently
        assertEquals(0.5f, (items[3] as SuggestItem.Listing).verticalBias)
    }

    @Test
    fun noSuggestionsGiveAnEmptyList() {
        // With all three lists empty, not even a Section or an AllResults row is produced.
        assertTrue(mapper.asVdItems(KeywordSearchSuggest(emptyList(), emptyList(), emptyList())).isEmpty())
    }
}
