package ch.pelnebex.pelnebex.presentation.listing

import android.os.Looper
import androidx.room.Room
import ch.pelnebex.pelnebex.data.database.datastore.DataStoreDatabase
import ch.pelnebex.pelnebex.data.repository.FavoriteRepoImpl
import ch.pelnebex.pelnebex.data.repository.HistoryRepoImpl
import ch.pelnebex.pelnebex.data.repository.ListingsRepoImpl
import ch.pelnebex.pelnebex.data.repository.LoggerRepoImpl
import ch.pelnebex.pelnebex.data.repository.BuildTypeRepoImpl
import ch.pelnebex.pelnebex.data.repository.SearchRepoImpl
import ch.pelnebex.pelnebex.domain.interactor.account.MemberAccountManager
import ch.pelnebex.pelnebex.domain.interactor.listing.FavoritesManager
import ch.pelnebex.pelnebex.domain.interactor.listing.HistoryManager
import ch.pelnebex.pelnebex.domain.interactor.listing.ListingsUseCase
import ch.pelnebex.pelnebex.domain.interactor.settings.DevSettingsUseCase
import ch.pelnebex.pelnebex.domain.interactor.statics.ImageSizeManager
import ch.pelnebex.pelnebex.domain.model.serp.search.ParamFilter
import ch.pelnebex.pelnebex.domain.model.serp.search.SearchParams
import ch.pelnebex.pelnebex.presentation.messenger.SignedInTestGraph
import ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingLocationDataMapper
import ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingViewDataMapper
import ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingLoaderViewModel
import ch.pelnebex.pelnebex.presentation.utils.UrlHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J3/J5/J6 and J9: listings searched, sorted, opened and favourited through the list/detail view model, its use case and managers. */
@RunWith(RobolectricTestRunner::class)
class ListingLoaderViewModelTest {

    private val graph = SignedInTestGraph()
    private val db = Room.inMemoryDatabaseBuilder(graph.context, DataStoreDatabase::class.java).allowMainThreadQueries().build()
    private val log = LoggerRepoImpl(BuildTypeRepoImpl(), graph.none())
    private val listingsRepo = ListingsRepoImpl(graph.none(), graph.api, graph.apiHelper, log)
    private val favorites = FavoritesManager(listingsRepo, FavoriteRepoImpl(db, graph.api, graph.none(), graph.apiHelper), log, graph.none())
    private val viewModel = ListingLoaderViewModel(
        graph.manager, UrlHelper(graph.manager),
        ListingsUseCase(SearchRepoImpl(graph.api, graph.apiHelper, db), listingsRepo, graph.none(), log, graph.manager.tracking),
        favorites, HistoryManager(listingsRepo, HistoryRepoImpl(db), log),
        ListingViewDataMapper(graph.manager, ImageSizeManager(graph.none())), ListingLocationDataMapper(),
        MemberAccountManager(graph.none(), graph.none(), graph.none(), favorites, graph.manager.tracking, log),
        DevSettingsUseCase(graph.none(), graph.none()), graph.manager.settings
    )

    @After
    fun stop() {
        db.close()
        graph.stop()
    }

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun keywordSearchListsOnlyMatchingListingsAndTheOpenedOneShowsTitleAndPrice() {
        viewModel.loadListings(SearchParams(ParamFilter(fullTextSearch = "velo"), emptyList()))
        waitFor { viewModel.isTriedToSearch }

        val titles = (0 until viewModel.loadedItemCount).map { viewModel.getListing(it)!!.title.orEmpty() }
        assertTrue(titles.isNotEmpty())
        assertTrue(titles.toString(), titles.all { it.contains("velo", ignoreCase = true) })

        val detail = viewModel.getListingDetailViewData(0)!!
        waitFor { detail.price.value!!.isNotEmpty() }
        assertEquals(titles[0], detail.title.value)
        assertTrue(detail.price.value!!.contains("150"))
    }

    @Test
    fun sortingByPriceTurnsTheListAround() {
        fun titlesSorted(order: String): List<String?> {
            viewModel.isTriedToSearch = false
            viewModel.loadListings(SearchParams(ParamFilter(sortField = "pr", sortOrder = order), emptyList()))
            waitFor { viewModel.isTriedToSearch }
            return (0 until viewModel.loadedItemCount).map { viewModel.getListing(it)!!.title }
        }
        val ascending = titlesSorted("asc")
        val descending = titlesSorted("desc")

        assertTrue(ascending.size > 1)
        assertEquals(ascending.reversed(), descending)
    }

    @Test
    fun favouriteToggledInTheListIsStoredAndListed() {
        viewModel.toggleIsFavoriteInList(5004, true, viewModel.trackingSerpVars)
        waitFor { favorites.containsListing(5004) }

        assertEquals(listOf(5004), favorites.getListingIds())
    }
}
