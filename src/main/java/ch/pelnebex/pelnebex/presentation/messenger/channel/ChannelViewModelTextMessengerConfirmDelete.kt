/*
 * Supplies the delete-channel confirmation prompt as a no-argument function, fetched from the view
 * model's manager.trm on each call.
 */
package ch.pelnebex.pelnebex.presentation.messenger.channel

import ch.pelnebex.pelnebex.domain.model.TextResource

internal class ChannelViewModelTextMessengerConfirmDelete(private val viewModel: ChannelViewModel) :
    () -> String {
    override fun invoke() =
        viewModel.manager.trm.getText(TextResource::messengerConfirmDeleteChannel)
}
