/*
 * Shows favourite listings. onCreate switches the filter into favourites mode, builds the
 * observers, then asks the view model to load data. Each shouldFetchData emission switches to the
 * current listingIds, and their ids go to the shared loader. The loader's change events decide
 * whether an empty page is added, each new load removes that page, and onRetry from the empty page
 * starts the load again.
 */
package ch.pelnebex.pelnebex.presentation.listing.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ch.pelnebex.pelnebex.domain.model.ListChangeEvent
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.listing.ListingsEmptyFragment
import ch.pelnebex.pelnebex.presentation.listing.viewmodel.FavoritesListingsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FavoriteListingsActivity : Hilt_FavoriteListingsActivity(), ListingsEmptyFragment.RetryListener {

    private val viewModel: FavoritesListingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listingFilter.initFavoritesMode()
        setupObservers()
        // The observers are set up before this call, so the first shouldFetchData emission already
        // has a subscriber.
        viewModel.loadData()
    }

    override fun onRetry() {
        viewModel.loadData()
    }

    private fun setupObservers() {
        val data: LiveData<Unit> = viewModel.shouldFetchData
            .switchMap {
                viewModel.listingIds
                    .map {
                        val ids = it.map { it.listingId }
                        // The load runs inside map, so it only happens while data has an active
                        // observer. The observe call below is what actually starts loading.
                        listingLoader.loadListings(ids)
                    }
            }

        // Once listings are being loaded, drop any empty page shown before
        data.observe(this) {
            val fragment = supportFragmentManager.findFragmentByTag(ListingsEmptyFragment.TAG)
            if (fragment != null) {
                supportFragmentManager.beginTransaction().apply {
                    remove(fragment)
                    commit()
                }
            }
        }

        listingLoader.dataChanged.observe(this) { event ->
            showEmptyPageIfNeeded(event)
        }
    }

    private fun showEmptyPageIfNeeded(event: ListChangeEvent) {
        // The empty page needs both a full reload and a null or zero count. For example,
        // AllChanged with 0 items shows it, but a partial change that leaves 0 items does not.
        if ((event.itemCount ?: 0) == 0 && event.eventType == ListChangeEvent.EventType.AllChanged) {
            val fragment = ListingsEmptyFragment.newInstance(viewModel.emptyListArgs)
            supportFragmentManager.beginTransaction().apply {
                // add overlays the page on the container's current content. It is found again by
                // TAG when the next load removes it.
                add(R.id.fragmentContainer, fragment, ListingsEmptyFragment.TAG)
                commit()
            }
        }
    }
}
