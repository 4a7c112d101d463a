/*
 * Shows listing items in a data-bound list. The first and last rows get extra outer margins
 * through their view types. Each row click is forwarded to the view model with the item and its
 * position in the current list.
 */
package ch.pelnebex.pelnebex.presentation.home.lastoffers

import android.view.LayoutInflater
import android.view.ViewGroup
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.base.DataBoundAdapter
import ch.pelnebex.pelnebex.presentation.databinding.ListItemHomeListingBinding
import ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingItemViewData

class LastOffersAdapter(private val viewModel: LastOffersViewModel) :
    DataBoundAdapter<ListingItemViewData, ListItemHomeListingBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ListItemHomeListingBinding {
        val binding: ListItemHomeListingBinding = ListItemHomeListingBinding.inflate(inflater, parent, false)
        // With as?, a root whose params are not margin params gives null, and the margin step
        // below does nothing.
        val params = binding.root.layoutParams as? ViewGroup.MarginLayoutParams
        params?.apply {
            // View type 0 is the first row and 1 is the last row, as getItemViewType assigns them;
            // middle rows keep the margins they were inflated with.
            when (viewType) {
                0 -> leftMargin =
                    binding.root.context.resources.getDimensionPixelOffset(R.dimen.margin_smedium)
                1 -> rightMargin =
                    binding.root.context.resources.getDimensionPixelOffset(R.dimen.margin_small)
            }
        }
        binding.root.layoutParams = params
        binding.root.setOnClickListener {
            // The item is read when the click happens, not when the binding is created, because
            // bindings are recycled; indexOf matches by equality, so equal items report the first
            // match's index.
            binding.viewData?.let { listingItem ->
                viewModel.onListingClicked(currentList.indexOf(listingItem), listingItem)
            }
        }
        return binding
    }

    override fun bind(
        binding: ListItemHomeListingBinding,
        item: ListingItemViewData?,
        position: Int,
        payloads: List<Any>
    ) {
        // Payloads are ignored, so every bind replaces the whole view data.
        binding.viewData = item
    }

    // First and last items get their own view types so they can receive outer margins.
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> 0
            // This is checked after 0, so a one-item list gets type 0 and only the left margin.
            itemCount - 1 -> 1
            else -> R.layout.list_item_home_listing
        }
    }
}
