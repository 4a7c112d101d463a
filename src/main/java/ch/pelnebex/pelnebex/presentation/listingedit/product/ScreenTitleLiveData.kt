/*
 * Creates a fresh MutableLiveData on every invoke, starting from the insertionProductsTitle text
 * obtained through the view model's trm, so callers never share one.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.product

import androidx.lifecycle.MutableLiveData
import ch.pelnebex.pelnebex.domain.model.TextResource

class ScreenTitleLiveData(private val viewModel: ProductViewModel) : () -> MutableLiveData<String>{
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData(viewModel.trm.getText(TextResource::insertionProductsTitle))
    }
}
