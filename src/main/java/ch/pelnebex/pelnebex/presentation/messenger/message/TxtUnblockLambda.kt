/*
 * Returns, each time it runs, the messengerUnBlockButton text read through the view model's
 * manager.trm.getText.
 */
package ch.pelnebex.pelnebex.presentation.messenger.message

import ch.pelnebex.pelnebex.domain.model.TextResource

class TxtUnblockLambda(private val viewModel: MessageViewModel) : () -> String {
    override fun invoke() = viewModel.manager.trm.getText(TextResource::messengerUnBlockButton)
}
