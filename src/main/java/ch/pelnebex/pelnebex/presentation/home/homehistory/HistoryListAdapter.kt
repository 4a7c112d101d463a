/*
 * Shows each recently viewed listing as a data-bound row and hands a tapped row's view data to
 * HistoryViewModel.onListingClicked.
 */
package ch.pelnebex.pelnebex.presentation.home.homehistory

import android.view.LayoutInflater
import android.view.ViewGroup
import ch.pelnebex.pelnebex.presentation.base.DataBoundAdapter
import ch.pelnebex.pelnebex.presentation.databinding.ListItemHomeListingBinding
import ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingItemViewData

class HistoryListAdapter(
        private val viewModel: HistoryViewModel
) : DataBoundAdapter<ListingItemViewData, ListItemHomeListingBinding>() {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ListItemHomeListingBinding {
        // The click listener is attached once, when the row is inflated, and is not attached again
        // on each bind.
        return ListItemHomeListingBinding.inflate(inflater, parent, false).apply {
            root.setOnClickListener {
                // viewData is read when the tap happens, so the listener sends whatever bind last
                // set, and a row with null data ignores the tap.
                viewData?.let {
                    viewModel.onListingClicked(it)
                }
            }
        }
    }

    override fun bind(binding: ListItemHomeListingBinding, item: ListingItemViewData?, position: Int, payloads: List<Any>) {
        binding.viewData = item
    }

}
