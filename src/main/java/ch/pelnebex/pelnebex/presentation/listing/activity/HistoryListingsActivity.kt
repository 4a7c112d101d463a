/*
 * Shows viewing history. onCreate switches the filter into history mode, then passes every id list
 * from the view model to the shared loader. Whenever a change event reports no items, the empty
 * page replaces the container content.
 */
package ch.pelnebex.pelnebex.presentation.listing.activity

import android.os.Bundle
import androidx.activity.viewModels
import ch.pelnebex.pelnebex.domain.model.ListChangeEvent
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.listing.ListingsEmptyFragment
import ch.pelnebex.pelnebex.presentation.listing.viewmodel.HistoryListingsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HistoryListingsActivity : Hilt_HistoryListingsActivity() {

    private val viewModel: HistoryListingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listingFilter.initHistoryMode()
        setupObservers()
    }

    private fun setupObservers() {
        viewModel.listingIds.observe(this) { ids ->
            listingLoader.loadListings(ids)
        }
        listingLoader.dataChanged.observe(this) { event ->
            checkEmpty(event)
        }
    }

    private fun checkEmpty(event: ListChangeEvent) {
        // A null count counts as zero, and the event type is not checked. So any event with 0 or
        // null items shows the empty page.
        if ((event.itemCount ?: 0) < 1) {
            showEmptyPage()
        }
    }

    private fun showEmptyPage() {
        val fragment = ListingsEmptyFragment.newInstance(viewModel.emptyListArgs)
        supportFragmentManager.beginTransaction().apply {
            // replace swaps out whatever the container holds, so the empty page takes the place of
            // the earlier content instead of overlaying it.
            replace(R.id.fragmentContainer, fragment, ListingsEmptyFragment.TAG)
            commit()
        }
    }
}
