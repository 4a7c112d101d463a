/*
 * Shows category suggestions as data-bound rows and reports the tapped suggestion to
 * ListingEditViewModel.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import ch.pelnebex.pelnebex.presentation.base.DataBoundAdapter
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditCategorySuggestionBinding
import ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.CategorySuggestionViewData

class CategorySuggestionAdapter(
    private val viewModel: ListingEditViewModel
) : DataBoundAdapter<CategorySuggestionViewData, ItemListingEditCategorySuggestionBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemListingEditCategorySuggestionBinding {
        return ItemListingEditCategorySuggestionBinding
            .inflate(inflater, parent, false)
            .apply { root.setOnClickListener { categorySuggestion?.let { viewModel.onCategorySuggestionItemClicked(it) } } }
    }

    override fun bind(
        binding: ItemListingEditCategorySuggestionBinding,
        item: CategorySuggestionViewData?,
        position: Int,
        payloads: List<Any>
    ) {
        // Null is written through here, clearing the row's suggestion and disabling its click.
        binding.categorySuggestion = item
    }

}
