/*
 * Binds category view data to fixed-width item views in a row and sends item clicks to
 * TopCategoriesViewModel. Each item's width comes from the screen width read once at construction.
 * With exactly four items, they fill the screen evenly; any other count shows three and a half, so
 * the row reads as scrollable. The last item's divider is hidden. Null list entries get their own
 * view type.
 */
package ch.pelnebex.pelnebex.presentation.home.hometopcategories

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ch.pelnebex.pelnebex.presentation.base.DataBoundAdapter
import ch.pelnebex.pelnebex.presentation.databinding.ListItemTopCategoryBinding
import ch.pelnebex.pelnebex.presentation.home.viewdata.HomeTopCategoryViewData
import ch.pelnebex.pelnebex.presentation.utils.Utils

class TopCategoriesListAdapter(context: Context, private val viewModel: TopCategoriesViewModel) :
    DataBoundAdapter<HomeTopCategoryViewData, ListItemTopCategoryBinding>() {

    companion object {
        private const val FIX_SIZE = 4
    }

    private val _screenWidth = Utils.getScreenWidthInPixel(context)

    override fun createBinding(
        inflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): ListItemTopCategoryBinding {
        // Width is fixed when a binding is created, using itemCount at that moment. On a 1080 px
        // screen, four items get 270 px each; otherwise 1080 / 3.5 gives 308 px.
        val widthSize = if (itemCount == FIX_SIZE) {
            _screenWidth / FIX_SIZE
        } else {
            (_screenWidth / 3.5).toInt()
        }

        val binding = ListItemTopCategoryBinding.inflate(inflater, parent, false)

        with(binding.root) {
            val layoutParams = this.layoutParams
            layoutParams.width = widthSize
            this.layoutParams = layoutParams

            setOnClickListener {
                // A binding with no data bound yet ignores the click.
                binding.viewData?.let {
                    viewModel.onCategoryClicked(it)
                }
            }
        }

        return binding
    }

    override fun bind(binding: ListItemTopCategoryBinding, item: HomeTopCategoryViewData?, position: Int, payloads: List<Any>) {
        binding.viewData = item
        // Only the last position hides its divider, so no line follows the final item.
        binding.divider.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
    }

    override fun getItemViewType(position: Int): Int {
        // Null entries get type 0 and real ones type 1; the size check sends out-of-range
        // positions to type 1.
        return if (position < currentList.size && currentList[position] == null) 0 else 1
    }
}
