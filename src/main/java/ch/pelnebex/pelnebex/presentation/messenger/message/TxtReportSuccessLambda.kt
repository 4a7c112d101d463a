/*
 * Returns, on every invocation, the messengerReportSuccess text fetched through the view model's
 * manager.trm.getText lookup.
 */
package ch.pelnebex.pelnebex.presentation.messenger.message

import ch.pelnebex.pelnebex.domain.model.TextResource

class TxtReportSuccessLambda(private val viewModel: MessageViewModel) : () -> String {
    override fun invoke() = viewModel.manager.trm.getText(TextResource::messengerReportSuccess)
}
