/*
 * Renders ListingFilterViewModel.sortingOptions as tappable rows, reading the LiveData's current
 * value on every count and bind instead of keeping a copy. An observer registered at construction
 * redraws all rows on each change. Tapping a row closes the sheet. If that row is not already
 * selected, its position is also passed to setSortOption.
 */
package ch.pelnebex.pelnebex.presentation.serp.sorting

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.databinding.ListItemSortingOptionBinding
import ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingFilterViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SortingOptionListAdapter(
    private val fragment: BottomSheetDialogFragment,
    private val viewModel: ListingFilterViewModel
) : RecyclerView.Adapter<SortingOptionListAdapter.SortingOptionViewHolder>() {

    init {
        // Bound to the fragment's view lifecycle, so it stops when the view is destroyed; reading
        // viewLifecycleOwner before the view exists throws.
        viewModel.sortingOptions.observe(fragment.viewLifecycleOwner, Observer {
            notifyDataSetChanged()
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortingOptionViewHolder {
        val viewBinding = DataBindingUtil.inflate<ListItemSortingOptionBinding>(
            LayoutInflater.from(parent.context),
            R.layout.list_item_sorting_option,
            parent,
            false
        )
        return SortingOptionViewHolder(viewBinding)
    }

    override fun getItemCount(): Int {
        // A null value, such as before options are fetched, gives an empty list.
        return viewModel.sortingOptions.value?.size ?: 0
    }

    override fun onBindViewHolder(holder: SortingOptionViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class SortingOptionViewHolder(
        private val binding: ListItemSortingOptionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Stays null until bind finds data, so tapping such a row only closes the sheet.
         */
        private var boundOption: SortingOptionWrapper? = null

        init {
            binding.root.setOnClickListener {
                fragment.dismiss()
                // Only change the sorting when a different option was picked
                if (boundOption != null && boundOption?.isSelected == false) {
                    // adapterPosition indexes the same list that bind reads, so tapping row 2
                    // selects sortingOptions[2].
                    viewModel.setSortOption(adapterPosition)
                }
            }
        }

        fun bind(position: Int) {
            val data: SortingOptionWrapper? = viewModel.sortingOptions.value?.get(position)
            if (data != null) {
                boundOption = data
                binding.tvSortTitle.text = data.option?.name
                val typeFace = if (data.isSelected) {
                    Typeface.BOLD
                } else {
                    Typeface.NORMAL
                }
                binding.tvSortTitle.setTypeface(null, typeFace)
                // Holds the text true or false, exposing the selection state as plain text.
                binding.tvSortTitle.contentDescription = data.isSelected.toString()
            }
        }
    }
}
