/*
 * Returns the hint shown once the image limit is reached, looked up through the view model's text
 * manager on each call.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit

import ch.pelnebex.pelnebex.domain.model.TextResource

private class TextImageReachedHint(private val viewModel: ListingEditViewModel) : () -> String {
  override fun invoke(): String {
    return viewModel.manager.trm.getText(TextResource::maxImagesNumberReachedHint)
  }
}
