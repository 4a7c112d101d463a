/*
 * Shows a list of strings, one ItemProductMoreInfoBinding row per string, through
 * DataBoundAdapter's createBinding and bind hooks.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.product

import android.view.LayoutInflater
import android.view.ViewGroup
import ch.pelnebex.pelnebex.presentation.base.DataBoundAdapter
import ch.pelnebex.pelnebex.presentation.databinding.ItemProductMoreInfoBinding

class ProductMoreInfoAdapter : DataBoundAdapter<String, ItemProductMoreInfoBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemProductMoreInfoBinding {
        // The parent supplies layout parameters, while false leaves attaching the row to the
        // adapter's container.
        return ItemProductMoreInfoBinding.inflate(inflater, parent, false)
    }

    override fun bind(
        binding: ItemProductMoreInfoBinding,
        item: String?,
        position: Int,
        payloads: List<Any>
    ) {
        // A null item is shown as empty text.
        binding.text = item ?: ""
    }
}
