/*
 * Supplies the delete-channel error text as a no-argument function, fetched from the view model's
 * manager.trm on each invocation.
 */
package ch.pelnebex.pelnebex.presentation.messenger.channel

import ch.pelnebex.pelnebex.domain.model.TextResource

internal class ChannelViewModelTextMessengerDeleteChannelError(private val viewModel: ChannelViewModel) :
    () -> String {
    override fun invoke() = viewModel.manager.trm.getText(TextResource::messengerErrorDeleteChannel)
}
