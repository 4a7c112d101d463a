/*
 * Returns the label text for the done action, fetched through the view model's text manager on
 * every invocation.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit

import ch.pelnebex.pelnebex.domain.model.TextResource

private class TextActionDone(private val viewModel: ListingEditViewModel) : () -> String {
  override fun invoke(): String {
    return viewModel.manager.trm.getText(TextResource::actiondone)
  }
}
