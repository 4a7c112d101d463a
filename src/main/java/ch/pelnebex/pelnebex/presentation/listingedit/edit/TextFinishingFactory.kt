/*
 * Returns the loading text as a plain String through the view model's manager, fetched again on
 * each invoke call.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit

import ch.pelnebex.pelnebex.domain.model.TextResource

internal class TextFinishingFactory(private val viewModel: ListingEditViewModel) : () -> String {
    override fun invoke(): String {
        return viewModel.manager.trm.getText(TextResource::loading)
    }
}
