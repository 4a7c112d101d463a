/*
 * Returns the body text of the save-draft popup, fetched from the view model's text manager each
 * time it is invoked.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit

import ch.pelnebex.pelnebex.domain.model.TextResource

private class PopupSaveDraftContent(private val viewModel: ListingEditViewModel) : () -> String {
  override fun invoke(): String {
    return viewModel.manager.trm.getText(TextResource::popupSaveDraftContent)
  }
}
