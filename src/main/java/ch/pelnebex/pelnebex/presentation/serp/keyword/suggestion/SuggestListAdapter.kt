/*
 * Maps each suggestion variant to its own layout and builds a matching data binding whose click
 * handlers forward the bound item's data to KeywordSearchViewModel. It then assigns each item to
 * its binding. getItemViewType returns a layout resource id, and createBinding receives that id as
 * viewType, so both when blocks must list the same layouts. The click listeners read binding.item
 * at click time, so they act on whichever item was bound most recently.
 */
package ch.pelnebex.pelnebex.presentation.serp.keyword.suggestion

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.base.DataBoundAdapter
import ch.pelnebex.pelnebex.presentation.databinding.ItemEmptyBinding
import ch.pelnebex.pelnebex.presentation.databinding.ListItemSuggestAllResultsBinding
import ch.pelnebex.pelnebex.presentation.databinding.ListItemSuggestCategoryBinding
import ch.pelnebex.pelnebex.presentation.databinding.ListItemSuggestKeywordBinding
import ch.pelnebex.pelnebex.presentation.databinding.ListItemSuggestListingBinding
import ch.pelnebex.pelnebex.presentation.databinding.ListItemSuggestSectionBinding
import ch.pelnebex.pelnebex.presentation.ext.setOnDrawableRightClickListener
import ch.pelnebex.pelnebex.presentation.serp.keyword.KeywordSearchViewModel

class SuggestListAdapter(
    private val isOpenedFromHome: Boolean,
    private val searchViewModel: KeywordSearchViewModel
) : DataBoundAdapter<SuggestItem, ViewDataBinding>() {

    /**
     * Using the layout id as the view type gives each variant a distinct value. Because
     * SuggestItem is sealed, this when is exhaustive, so a new variant stops compiling here until
     * it is mapped.
     */
    override fun getItemViewType(position: Int): Int {
        return when (currentList[position]) {
            is SuggestItem.Section -> R.layout.list_item_suggest_section
            is SuggestItem.Keyword -> R.layout.list_item_suggest_keyword
            is SuggestItem.Category -> R.layout.list_item_suggest_category
            is SuggestItem.Listing -> R.layout.list_item_suggest_listing
            is SuggestItem.AllResults -> R.layout.list_item_suggest_all_results
        }
    }

    /**
     * Listeners are attached here rather than in bind, so each created binding gets them once and
     * not again on every rebind.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ViewDataBinding {
        // A viewType that is not listed falls back to an empty item binding instead of throwing.
        return when (viewType) {
            R.layout.list_item_suggest_section -> {
                ListItemSuggestSectionBinding.inflate(inflater, parent, false)
            }
            R.layout.list_item_suggest_keyword -> {
                val binding =
                    ListItemSuggestKeywordBinding.inflate(inflater, parent, false)
                binding.tvKeyword.setOnClickListener {
                    // binding.item stays null until bind assigns it, so let skips the call instead
                    // of passing a missing value.
                    binding.item?.let {
                        searchViewModel.onKeywordSuggestSelected(
                            it.value
                        )
                    }
                }
                // Tapping the right drawable copies the suggestion into the search field
                binding.tvKeyword.setOnDrawableRightClickListener {
                    binding.item?.let {
                        searchViewModel.updateKeyword(it.value)
                    }
                }
                binding
            }
            R.layout.list_item_suggest_category -> {
                val binding = ListItemSuggestCategoryBinding.inflate(inflater, parent, false)
                binding.clCategory.setOnClickListener {
                    binding.item?.let {
                        // The constructor flag is passed through unchanged along with the category
                        // id; the keyword handlers do not receive it.
                        searchViewModel.onCategorySuggestSelected(isOpenedFromHome, it.catId)
                    }
                }
                binding
            }
            R.layout.list_item_suggest_listing -> {
                val binding =
                    ListItemSuggestListingBinding.inflate(inflater, parent, false)
                binding.clListing.setOnClickListener {
                    binding.item?.let {
                        // Only the listing id and the flag reach the view model, not the whole
                        // Listing item.
                        searchViewModel.onListingSuggestSelected(isOpenedFromHome, it.id)
                    }
                }
                binding
            }
            R.layout.list_item_suggest_all_results -> {
                val binding =
                    ListItemSuggestAllResultsBinding.inflate(inflater, parent, false)
                // This row forwards no item data, so it needs no null check on binding.item.
                binding.tvLabel.setOnClickListener {
                    searchViewModel.onAllSearchResultsSelected()
                }
                binding
            }
            else -> ItemEmptyBinding.inflate(inflater, parent, false)
        }
    }

    /**
     * Each branch must match both the binding type and the item type. A null item, a mismatched
     * pair or an ItemEmptyBinding matches no branch and leaves the view as it was. Position and
     * payloads are ignored, so every call assigns the full item.
     */
    override fun bind(binding: ViewDataBinding, item: SuggestItem?, position: Int, payloads: List<Any>) {
        when {
            binding is ListItemSuggestSectionBinding && item is SuggestItem.Section -> {
                binding.item = item
            }
            binding is ListItemSuggestKeywordBinding && item is SuggestItem.Keyword -> {
                binding.item = item
            }
            binding is ListItemSuggestCategoryBinding && item is SuggestItem.Category -> {
                binding.item = item
            }
            binding is ListItemSuggestListingBinding && item is SuggestItem.Listing -> {
                binding.item = item
            }
            binding is ListItemSuggestAllResultsBinding && item is SuggestItem.AllResults -> {
                binding.item = item
            }
        }
    }
}
