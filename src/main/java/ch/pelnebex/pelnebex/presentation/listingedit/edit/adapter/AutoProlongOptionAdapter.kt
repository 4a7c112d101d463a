/*
 * Renders the options of one auto-prolong single-select attribute as data-bound rows. A click on a
 * row goes back to ListingEditViewModel together with that attribute, so the view model knows
 * which attribute the chosen option belongs to.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import ch.pelnebex.pelnebex.presentation.base.DataBoundAdapter
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditAutoprolongOptionBinding
import ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.AutoProlongOptionViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.AutoProlongSingleSelectAttributeViewData

class AutoProlongOptionAdapter(
    private val listingEditViewModel: ListingEditViewModel,
    private val attrViewData: AutoProlongSingleSelectAttributeViewData,
) : DataBoundAdapter<AutoProlongOptionViewData, ItemListingEditAutoprolongOptionBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemListingEditAutoprolongOptionBinding {
        return ItemListingEditAutoprolongOptionBinding.inflate(inflater, parent, false).apply {
            viewModel = listingEditViewModel
            // The listener reads the binding's current option at click time, so one listener set
            // at creation stays correct after the row is rebound; a row with no option ignores the
            // click.
            clOption.setOnClickListener {
                option?.let {
                    listingEditViewModel.onAutoProlongAttributeOptionClicked(it, attrViewData)
                }
            }
        }
    }

    override fun bind(
        binding: ItemListingEditAutoprolongOptionBinding,
        item: AutoProlongOptionViewData?,
        position: Int,
        payloads: List<Any>
    ) {
        // A null item leaves the previously bound option in place.
        item?.let {
            binding.option = it
        }
    }

}
