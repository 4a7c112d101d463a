/*
 * Shows favorite listings as home rows: each binding carries its row's view data, and tapping a
 * row passes that view data to the view model's favorite-click handler.
 */
package ch.pelnebex.pelnebex.presentation.home.homefavorite

import android.view.LayoutInflater
import android.view.ViewGroup
import ch.pelnebex.pelnebex.presentation.base.DataBoundAdapter
import ch.pelnebex.pelnebex.presentation.databinding.ListItemHomeListingBinding
import ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingItemViewData

class FavoritesListAdapter(
    private val viewModel: FavoritesViewModel,
) : DataBoundAdapter<ListingItemViewData, ListItemHomeListingBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ListItemHomeListingBinding {
        val dataBinding = ListItemHomeListingBinding.inflate(inflater, parent, false)
        dataBinding.root.setOnClickListener {
            // The listener is set once per created binding and reads viewData at tap time, so a
            // recycled row reports the item currently bound to it, and a null item is ignored.
            dataBinding.viewData?.let {
                viewModel.onFavoriteClicked(it)
            }
        }
        return dataBinding
    }

    override fun bind(
        binding: ListItemHomeListingBinding,
        item: ListingItemViewData?,
        position: Int,
        payloads: List<Any>
    ) {
        binding.viewData = item
    }
}
