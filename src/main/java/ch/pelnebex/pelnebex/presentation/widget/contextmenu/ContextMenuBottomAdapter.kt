/*
 * Shows ContextMenuViewData rows through DataBoundAdapter and reports taps to the callback given
 * to the constructor. createBinding inflates each row and attaches its one click listener. bind
 * then sets the row's item and shows or hides the row's separator line.
 */
package ch.pelnebex.pelnebex.presentation.widget.contextmenu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone

import ch.pelnebex.pelnebex.presentation.base.DataBoundAdapter
import ch.pelnebex.pelnebex.presentation.databinding.ItemContextMenuBinding

class ContextMenuBottomAdapter(
  private val onOptionSelected: (item: ContextMenuViewData) -> Unit
) : DataBoundAdapter<ContextMenuViewData, ItemContextMenuBinding>() {

  override fun createBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemContextMenuBinding {

    val itemBinding = ItemContextMenuBinding.inflate(
      inflater,
      parent,
      false
    )

    // The listener reads viewData at the moment of the tap instead of capturing an item, so a
    // recycled row reports the item bind set last. A row whose viewData is null ignores the tap.
    itemBinding.root.setOnClickListener { itemBinding.viewData?.let { onOptionSelected(it) } }

    return itemBinding
  }

  override fun bind(binding: ItemContextMenuBinding, item: ContextMenuViewData?, position: Int, payloads: List<Any>) {
    binding.viewData = item
    // The last item has no separator line below it
    binding.bottomLine.isGone = position == itemCount - 1
  }
}
