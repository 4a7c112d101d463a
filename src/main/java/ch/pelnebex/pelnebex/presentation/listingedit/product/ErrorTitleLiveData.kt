/*
 * Builds a new MutableLiveData seeded with the messageOtherFail text from the view model's trm
 * each time it is invoked.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.product

import androidx.lifecycle.MutableLiveData
import ch.pelnebex.pelnebex.domain.model.TextResource

class ErrorTitleLiveData(private val viewModel: ProductViewModel) : () -> MutableLiveData<String>{
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData(viewModel.trm.getText(TextResource::messageOtherFail))
    }
}
