/*
 * Shows trending categories in a list whose first row uses a large layout and the rest a regular
 * one, binding each row's view data and routing taps to the view model.
 */
package ch.pelnebex.pelnebex.presentation.home.hometrendingcategories

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.base.DataBoundAdapter
import ch.pelnebex.pelnebex.presentation.databinding.ListItemTrendingCategoryBinding
import ch.pelnebex.pelnebex.presentation.databinding.ListItemTrendingCategoryLargeBinding
import ch.pelnebex.pelnebex.presentation.home.viewdata.HomeTrendingCategoryViewData

class TrendingCategoriesAdapter(
    private val viewModel: HomeTrendingCategoriesViewModel
) : DataBoundAdapter<HomeTrendingCategoryViewData, ViewDataBinding>() {

    /**
     * Click listeners are attached once per created binding and read viewData at tap time, so
     * recycled rows report the item currently bound, and null rows such as loading placeholders
     * ignore taps.
     */
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewDataBinding =
        when (viewType) {
            R.layout.list_item_trending_category -> {
                ListItemTrendingCategoryBinding.inflate(
                    inflater,
                    parent,
                    false
                ).apply {
                    root.setOnClickListener {
                        viewData?.let { viewModel.onCategoryClicked(it) }
                    }
                }
            }
            R.layout.list_item_trending_category_large -> {
                ListItemTrendingCategoryLargeBinding.inflate(
                    inflater,
                    parent,
                    false
                ).apply {
                    root.setOnClickListener {
                        viewData?.let { viewModel.onCategoryClicked(it) }
                    }
                }
            }
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }

    /**
     * item may be null for placeholder rows, which then bind null view data.
     */
    override fun bind(binding: ViewDataBinding, item: HomeTrendingCategoryViewData?, position: Int, payloads: List<Any>) {
        when (binding) {
            is ListItemTrendingCategoryBinding -> {
                binding.viewData = item
                // Hides the divider under the last row only; with 5 items, position 4 has none.
                binding.divider.isVisible = position != itemCount -1
            }
            is ListItemTrendingCategoryLargeBinding -> {
                binding.viewData = item
            }
            else -> Unit
        }
    }

    /**
     * Layout resource ids double as view types, matching the branches in createBinding.
     */
    override fun getItemViewType(position: Int): Int = if (position == 0) {
        R.layout.list_item_trending_category_large
    } else {
        R.layout.list_item_trending_category
    }
}
