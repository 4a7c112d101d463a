/*
 * Builds a LiveData that starts out holding the generic failure text, looked up through the view
 * model's text manager.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit

import androidx.lifecycle.MutableLiveData
import ch.pelnebex.pelnebex.domain.model.TextResource

private class ErrorTitle(private val viewModel: ListingEditViewModel) : () -> MutableLiveData<String> {
  override fun invoke(): MutableLiveData<String> {
    // Each call creates a new LiveData, so an observer of one instance never sees values posted to
    // another.
    return MutableLiveData(viewModel.manager.trm.getText(TextResource::messageOtherFail))
  }
}
