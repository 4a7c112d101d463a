/*
 * Returns the save-draft popup text, fetched from the view model's text manager each time it is
 * invoked.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit

import ch.pelnebex.pelnebex.domain.model.TextResource

private class PopupSaveDraft(private val viewModel: ListingEditViewModel) : () -> String {
  override fun invoke(): String {
    return viewModel.manager.trm.getText(TextResource::popupSaveDraft)
  }
}
