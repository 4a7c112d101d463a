/*
 * Feeds a RecyclerView list of ProductViewData items, one row layout per subtype, with every row
 * bound to the same ProductViewModel. getItemViewType returns the subtype's layout id.
 * createBinding uses that id to inflate the matching binding and attaches the view model once per
 * created holder. bind then sets the row's viewData each time a position is shown. For example, a
 * SingleTop item yields item_product_single_top, inflateSingleTop creates
 * ItemProductSingleTopBinding, and the third bind branch assigns the item.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.product

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.base.DataBoundAdapter
import ch.pelnebex.pelnebex.presentation.databinding.ItemEmptyBinding
import ch.pelnebex.pelnebex.presentation.databinding.ItemProductPackageBinding
import ch.pelnebex.pelnebex.presentation.databinding.ItemProductSingleAutoprolongBinding
import ch.pelnebex.pelnebex.presentation.databinding.ItemProductSingleSelectBinding
import ch.pelnebex.pelnebex.presentation.databinding.ItemProductSingleToggleBinding
import ch.pelnebex.pelnebex.presentation.databinding.ItemProductSingleTopBinding
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductViewData

/**
 * productViewModel is held for the adapter's lifetime and handed to every inflated row binding.
 */
class ProductAdapter(
        private val productViewModel: ProductViewModel
) : DataBoundAdapter<ProductViewData, ViewDataBinding>() {

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so it must name every ProductViewData subtype; a new
        // subtype needs a branch here, in createBinding and in bind.
        return when (currentList[position]) {
            is ProductViewData.SingleToggle -> R.layout.item_product_single_toggle
            is ProductViewData.SingleSelect -> R.layout.item_product_single_select
            is ProductViewData.SingleTop -> R.layout.item_product_single_top
            is ProductViewData.SingleAutoProlong -> R.layout.item_product_single_autoprolong
            is ProductViewData.Package -> R.layout.item_product_package
        }
    }

    override fun createBinding(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
    ): ViewDataBinding {
        // viewType is a layout id from getItemViewType, so each branch mirrors one of its results;
        // the fallback to ItemEmptyBinding covers any id that getItemViewType does not return.
        return when (viewType) {
            R.layout.item_product_single_toggle -> inflateSingle(inflater, parent)
            R.layout.item_product_single_select -> inflateSingleSelect(inflater, parent)
            R.layout.item_product_single_top -> inflateSingleTop(inflater, parent)
            R.layout.item_product_single_autoprolong -> inflateSingleAutoProlong(inflater, parent)
            R.layout.item_product_package -> inflatePackage(inflater, parent)
            else -> ItemEmptyBinding.inflate(inflater, parent, false)
        }
    }

    override fun bind(
            binding: ViewDataBinding,
            item: ProductViewData?,
            position: Int,
            payloads: List<Any>
    ) {
        // Both the binding type and the item type are checked, so a null item or a mismatched pair
        // binds nothing and leaves the row's previous viewData in place. Payloads are ignored, so
        // partial updates rebind the whole viewData.
        when {
            binding is ItemProductSingleToggleBinding && item is ProductViewData.SingleToggle -> binding.viewData =
                    item
            binding is ItemProductSingleSelectBinding && item is ProductViewData.SingleSelect -> binding.viewData =
                    item
            binding is ItemProductSingleTopBinding && item is ProductViewData.SingleTop -> binding.viewData =
                    item
            binding is ItemProductSingleAutoprolongBinding && item is ProductViewData.SingleAutoProlong -> binding.viewData =
                    item
            binding is ItemProductPackageBinding && item is ProductViewData.Package -> binding.viewData =
                    item
        }
    }


    private fun inflatePackage(
            inflater: LayoutInflater,
            parent: ViewGroup
    ): ItemProductPackageBinding {
        // attachToParent is false because RecyclerView adds the row view itself; the view model is
        // set here rather than in bind because it never changes between positions.
        val itemBinding = ItemProductPackageBinding.inflate(inflater, parent, false)
        itemBinding.viewModel = productViewModel
        return itemBinding
    }

    private fun inflateSingleTop(
            inflater: LayoutInflater,
            parent: ViewGroup
    ): ItemProductSingleTopBinding {
        val itemBinding = ItemProductSingleTopBinding.inflate(inflater, parent, false)
        itemBinding.viewModel = productViewModel
        return itemBinding
    }

    private fun inflateSingleSelect(
            inflater: LayoutInflater,
            parent: ViewGroup
    ): ItemProductSingleSelectBinding {
        val itemBinding = ItemProductSingleSelectBinding.inflate(inflater, parent, false)
        itemBinding.viewModel = productViewModel
        return itemBinding
    }

    private fun inflateSingleAutoProlong(
            inflater: LayoutInflater,
            parent: ViewGroup
    ): ItemProductSingleAutoprolongBinding {
        val itemBinding = ItemProductSingleAutoprolongBinding.inflate(inflater, parent, false)
        itemBinding.viewModel = productViewModel
        return itemBinding
    }

    /**
     * Inflates the toggle layout for the item_product_single_toggle branch in createBinding.
     */
    private fun inflateSingle(
            inflater: LayoutInflater,
            parent: ViewGroup
    ): ItemProductSingleToggleBinding {
        val itemBinding = ItemProductSingleToggleBinding.inflate(inflater, parent, false)
        itemBinding.viewModel = productViewModel
        return itemBinding
    }

}
