/*
 * Shows listings with extra start and end margins, followed by a loading row while the network
 * status is Loading. Each position maps to a view type, and createBinding uses that type to pick
 * the layout and margin. Binding a listing row also asks the view model to maybe load more from
 * that position. Clicks report the item and its current index to the view model, and
 * setNetworkStatus adds, removes or refreshes the trailing loading row.
 */
package ch.pelnebex.pelnebex.presentation.home.homegallery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import ch.pelnebex.pelnebex.domain.model.Status
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.base.DataBoundAdapter
import ch.pelnebex.pelnebex.presentation.databinding.ListItemHomeListingBinding
import ch.pelnebex.pelnebex.presentation.databinding.ListItemLoadingBinding
import ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingItemViewData

class GalleryListAdapter(private val viewModel: GalleryViewModel) :
    DataBoundAdapter<ListingItemViewData, ViewDataBinding>() {
    /**
     * The last status passed in; only a Loading value adds the extra row, and null counts as none.
     */
    private var status: Status<*>? = null

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewDataBinding {
        // for listing views
        if (viewType == MARGIN_LEFT || viewType == MARGIN_RIGHT || viewType == R.layout.list_item_home_listing) {
            val binding = ListItemHomeListingBinding.inflate(inflater, parent, false)
            binding.root.layoutParams = (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                if (viewType == MARGIN_LEFT) {
                    leftMargin = binding.root.context.resources.getDimensionPixelOffset(R.dimen.margin_smedium)
                } else if (viewType == MARGIN_RIGHT) {
                    rightMargin = binding.root.context.resources.getDimensionPixelOffset(R.dimen.margin_small)
                }
            }
            // The index is looked up at click time from the current list, so it reflects later
            // list changes; if the item is gone, indexOf gives -1 and that is passed on.
            binding.root.setOnClickListener { _ ->
                binding.viewData?.let { item ->
                    val adapterPosition = currentList.indexOf(item)
                    viewModel.onListingClicked(adapterPosition, item)
                }
            }
            return binding
        }

        if (viewType == R.layout.list_item_loading) {
            return ListItemLoadingBinding.inflate(inflater, parent, false)
        }

        // Any view type other than the four produced by getItemViewType fails here.
        throw IllegalArgumentException("unknown view type $viewType")
    }

    /**
     * Loading rows receive no data, and only listing rows trigger the load-more check with their
     * position.
     */
    override fun bind(binding: ViewDataBinding, item: ListingItemViewData?, position: Int, payloads: List<Any>) {
        if (binding is ListItemHomeListingBinding) {
            binding.viewData = item
            viewModel.predictiveLoadMoreListings(position)
        }
    }

    override fun getItemCount() =
        super.getItemCount() + if (hasExtraRow()) 1 else 0

    /**
     * Example with 3 listings while loading: itemCount is 4, giving MARGIN_LEFT at 0, the plain
     * listing at 1, MARGIN_RIGHT at 2 and loading at 3. The loading check runs first, so with no
     * listings position 0 is the loading row. A single listing gets only the left margin.
     */
    override fun getItemViewType(position: Int): Int {
        return if (hasExtraRow() && position == itemCount - 1) {
            R.layout.list_item_loading
        } else if (position == 0) {
            MARGIN_LEFT
            // this does not include any 'extra' rows
        } else if (position != super.getItemCount() - 1) {
            R.layout.list_item_home_listing
        } else {
            MARGIN_RIGHT
        }
    }

    /**
     * The extra row sits at index super.getItemCount(), right after the last listing. For example,
     * going from Loading to a non-loading status removes it. A new Loading status while it is
     * already shown refreshes that row in place.
     */
    fun setNetworkStatus(newStatus: Status<*>?) {
        val hadExtraRow = hasExtraRow()
        val previousStatus = status
        status = newStatus
        val hasExtraRow = hasExtraRow()
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasExtraRow && previousStatus != newStatus) {
            notifyItemChanged(itemCount - 1)
        }
    }

    private fun hasExtraRow() = status is Status.Loading

    companion object {
        /**
         * These view types only need to differ from the layout resource ids used as the other
         * types.
         */
        private const val MARGIN_LEFT = 0
        private const val MARGIN_RIGHT = 1
    }
}
