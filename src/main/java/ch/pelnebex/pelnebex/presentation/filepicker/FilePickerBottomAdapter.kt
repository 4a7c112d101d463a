/*
 * Renders each picker option row through data binding and passes taps to the callback given by the
 * caller.
 */
package ch.pelnebex.pelnebex.presentation.filepicker

import android.view.LayoutInflater
import android.view.ViewGroup
import ch.pelnebex.pelnebex.presentation.base.DataBoundAdapter
import ch.pelnebex.pelnebex.presentation.databinding.ItemImagePickerOptionBinding

class FilePickerBottomAdapter(
    private val onOptionSelected: (PickerOption) -> Unit
) : DataBoundAdapter<ImagePickerOptionVd, ItemImagePickerOptionBinding>() {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        ItemImagePickerOptionBinding.inflate(inflater, parent, false)

    override fun bind(
        binding: ItemImagePickerOptionBinding,
        item: ImagePickerOptionVd?,
        position: Int,
        payloads: List<Any>
    ) {
        binding.viewData = item

        // The listener is reset on every bind, so a recycled row always reports the item it
        // currently shows; a tap on a row with a null item does nothing.
        binding.root.setOnClickListener {
            item?.option?.let { onOptionSelected(it) }
        }
    }
}
