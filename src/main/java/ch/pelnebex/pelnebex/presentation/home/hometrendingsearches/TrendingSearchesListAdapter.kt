/*
 * Shows trending searches as data-bound rows, giving the first and last positions their own view
 * types so their rows get an extra outer margin when they are created. getItemViewType chooses the
 * type, createBinding inflates the row, sets the margin and attaches a click listener that
 * forwards the row's current viewData to the view model, and bind only stores the item in the
 * binding.
 */
package ch.pelnebex.pelnebex.presentation.home.hometrendingsearches

import android.view.LayoutInflater
import android.view.ViewGroup
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.base.DataBoundAdapter
import ch.pelnebex.pelnebex.presentation.databinding.ListItemTrendingSearchBinding
import ch.pelnebex.pelnebex.presentation.home.viewdata.HomeTrendingSearchViewData

class TrendingSearchesListAdapter(
    private val viewModel: HomeTrendingSearchesViewModel
) : DataBoundAdapter<HomeTrendingSearchViewData, ListItemTrendingSearchBinding>() {

    /**
     * With five items, position 0 is the left type, position 4 the right type and positions 1 to 3
     * the layout id; with a single item, position 0 matches the first branch and gets only the
     * left margin.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> LEFT_MARGIN_VIEW_TYPE
            itemCount - 1 -> RIGHT_MARGIN_VIEW_TYPE
            else -> R.layout.list_item_trending_search
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ListItemTrendingSearchBinding {
        val binding = ListItemTrendingSearchBinding.inflate(inflater, parent, false)

        // add margins to the first and last items
        val viewLayoutParams = binding.root.layoutParams as? ViewGroup.MarginLayoutParams
        if (viewLayoutParams != null) {
            when (viewType) {
                // Margins are set once, when the row is created, which works because only
                // first-position rows share the left type and only last-position rows share the
                // right type, so a recycled row keeps the right margin.
                LEFT_MARGIN_VIEW_TYPE -> viewLayoutParams.leftMargin = binding.root.context.resources.getDimensionPixelOffset(R.dimen.margin_smedium)
                RIGHT_MARGIN_VIEW_TYPE -> viewLayoutParams.rightMargin = binding.root.context.resources.getDimensionPixelOffset(R.dimen.margin_small)
            }
        }
        binding.root.layoutParams = viewLayoutParams

        // viewData is read when the click happens, so a recycled row reports the item it currently
        // shows; a row whose viewData is null ignores the click.
        binding.root.setOnClickListener { binding.viewData?.let { viewModel.onSearchClicked(it) } }

        return binding
    }

    override fun bind(
        binding: ListItemTrendingSearchBinding,
        item: HomeTrendingSearchViewData?,
        position: Int,
        payloads: List<Any>
    ) = with(binding) {
        viewData = item
    }

}

/**
 * Both values must differ from the layout id that getItemViewType returns for middle rows, or
 * first and last rows would be reused as middle rows.
 */
private const val LEFT_MARGIN_VIEW_TYPE = 0
private const val RIGHT_MARGIN_VIEW_TYPE = 1
