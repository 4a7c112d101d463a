/*
 * Returns, on every invocation, the messengerReportChannel text fetched through the view model's
 * manager.trm.getText lookup.
 */
package ch.pelnebex.pelnebex.presentation.messenger.message

import ch.pelnebex.pelnebex.domain.model.TextResource

class TxtReportConversationLambda(private val viewModel: MessageViewModel) : () -> String {
    override fun invoke() = viewModel.manager.trm.getText(TextResource::messengerReportChannel)
}
