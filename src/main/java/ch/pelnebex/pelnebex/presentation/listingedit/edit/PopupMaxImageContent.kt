/*
 * Produces the body text of the too-many-images popup by filling the view model's maxPictureNumber
 * into the looked-up template.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit

import ch.pelnebex.pelnebex.domain.model.TextResource

private class PopupMaxImageContent(private val viewModel: ListingEditViewModel) : () -> String {
  override fun invoke(): String {
    // Formatting runs on every call, so the text reflects the current maximum.
    return String.format(viewModel.manager.trm.getText(TextResource::tooManyImagesAddedContent),
        viewModel.maxPictureNumber)
  }
}
