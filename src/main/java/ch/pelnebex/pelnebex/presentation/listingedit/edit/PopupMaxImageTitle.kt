/*
 * Returns the title of the too-many-images popup, looked up through the view model's text manager
 * on each call.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit

import ch.pelnebex.pelnebex.domain.model.TextResource

private class PopupMaxImageTitle(private val viewModel: ListingEditViewModel) : () -> String {
  override fun invoke(): String {
    return viewModel.manager.trm.getText(TextResource::tooManyImagesAddedTitle)
  }
}
