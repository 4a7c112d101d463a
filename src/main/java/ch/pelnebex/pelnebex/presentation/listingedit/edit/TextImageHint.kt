/*
 * Builds the image hint by formatting the view model's maxPictureNumber into the looked-up
 * template, recomputed on each call.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit

import ch.pelnebex.pelnebex.domain.model.TextResource

private class TextImageHint(private val viewModel: ListingEditViewModel) : () -> String {
  override fun invoke(): String {
    return String.format(viewModel.manager.trm.getText(TextResource::maxImagesNumberHint), viewModel.maxPictureNumber)
  }
}
