/*
 * Binds basket product rows. Each row's layout gets the shared BasketViewModel once, when it is
 * inflated, and gets its item data on every bind.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.basket

import android.view.LayoutInflater
import android.view.ViewGroup
import ch.pelnebex.pelnebex.presentation.base.DataBoundAdapter
import ch.pelnebex.pelnebex.presentation.databinding.ItemBasketProductBinding
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.BasketProductItem

class BasketProductAdapter(private val basketViewModel: BasketViewModel)
    : DataBoundAdapter<BasketProductItem, ItemBasketProductBinding>() {
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemBasketProductBinding {
        return ItemBasketProductBinding.inflate(inflater, parent, false).also {
            // Set at creation only, since the view model is the same for every row and bindings
            // are reused.
            it.viewModel = basketViewModel
        }
    }

    override fun bind(
            binding: ItemBasketProductBinding, item: BasketProductItem?, position: Int,
            payloads: List<Any>
    ) {
        // Payloads are ignored, so a partial update rebinds the whole item. A null item leaves
        // viewData null.
        binding.viewData = item
    }
}
