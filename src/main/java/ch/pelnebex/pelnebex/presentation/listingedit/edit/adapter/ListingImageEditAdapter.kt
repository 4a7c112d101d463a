/*
 * Shows a listing's images in a grid or list, followed by one extra "add image" tile at the end,
 * and passes clicks, deletes and drags to ListingEditViewModel. The adapter reports one more item
 * than currentList holds, and the last position is always the add tile. Drag reordering swaps
 * entries inside currentList, notifies the adapter and then hands the reordered list to the view
 * model. When a drag ends, the dropped image is reported on the next pass of the view's message
 * queue.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.base.DataBoundAdapter
import ch.pelnebex.pelnebex.presentation.base.DataBoundViewHolder
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditAddImageBinding
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditImageBinding
import ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.MediaDataViewData

import java.util.Collections

class ListingImageEditAdapter(
    private val viewModel: ListingEditViewModel
) : DataBoundAdapter<MediaDataViewData, ViewDataBinding>(), ItemMoveCallback.Listener {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewDataBinding {
        // viewType is the layout id returned by getItemViewType, and any other value builds the
        // add tile.
        return if (viewType == R.layout.item_listing_edit_image) {
            val binding = ItemListingEditImageBinding.inflate(inflater, parent, false)
            // The listeners read binding.mediaData when the click happens, so a recycled holder
            // reports the item it is bound to now, not the one it was created for.
            binding.root.setOnClickListener { binding.mediaData?.let { viewModel.onImageItemClicked(it) } }
            binding.btnDelete.setOnClickListener { binding.mediaData?.let { viewModel.onDeleteImageItemClicked(it) } }
            binding
        } else {
            val binding = ItemListingEditAddImageBinding.inflate(inflater, parent, false)
            binding.root.setOnClickListener { viewModel.onAddImageClicked() }
            binding
        }
    }

    override fun bind(binding: ViewDataBinding, item: MediaDataViewData?, position: Int, payloads: List<Any>) {
        if (binding is ItemListingEditImageBinding) {
            // The index is one-based, so position 0 shows "1".
            binding.index = (position + 1).toString()
            binding.mediaData = item
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 images itemCount is 4, so position 3 is the add tile and positions 0 to 2 are
        // images.
        return if (position == itemCount - 1) R.layout.item_listing_edit_add_image else R.layout.item_listing_edit_image
    }

    /**
     * With an empty list the count is 1, and only the add tile is shown.
     */
    override fun getItemCount() = currentList.size + 1

    override fun onRowMoved(fromPosition: Int, toPosition: Int) {
        // We don't want the add item as option
        if (fromPosition == itemCount - 1 || toPosition == itemCount - 1) return

        // Adjacent swaps walk the item to its target. For example, moving from 0 to 2 swaps (0,1)
        // and then (1,2), so A,B,C becomes B,C,A.
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(currentList, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(currentList, i, i - 1)
            }
        }
        notifyItemMoved(fromPosition, toPosition)
        // The view model receives the list only after the data and the adapter positions agree.
        viewModel.onImageListUpdated(currentList)
    }

    override fun onRowSelected(itemViewHolder: DataBoundViewHolder<out ViewDataBinding>) {
    }

    override fun onRowClear(itemViewHolder: DataBoundViewHolder<out ViewDataBinding>) {
        val binding = itemViewHolder.binding
        if (binding is ItemListingEditImageBinding) {
            // post defers the callback until after the current drag clean-up has returned.
            binding.root.post {
                binding.mediaData?.let { viewModel.onAfterImageMoving(it) }
            }
        }
    }

    override fun enableSwipe(itemViewHolder: DataBoundViewHolder<out ViewDataBinding>): Boolean {
        val binding = itemViewHolder.binding
        return if (binding is ItemListingEditImageBinding) {
            val mediaData = binding.mediaData
            // Swipe is allowed unless mediaId is -1, and a holder with no mediaData bound still
            // counts as allowed.
            mediaData == null || mediaData.mediaId != -1
        } else {
            false
        }
    }

    override fun enableDrag(itemViewHolder: DataBoundViewHolder<out ViewDataBinding>): Boolean {
        val binding = itemViewHolder.binding
        return if (binding is ItemListingEditImageBinding) {
            val mediaData = binding.mediaData
            // This uses the same rule as enableSwipe, so an item that can't be swiped also can't
            // be dragged.
            mediaData == null || mediaData.mediaId != -1
        } else {
            false
        }
    }
}
