/*
 * Supplies the blocked-messenger text as a no-argument function, looked up through manager.trm on
 * each call.
 */
package ch.pelnebex.pelnebex.presentation.messenger.channel

import ch.pelnebex.pelnebex.domain.model.TextResource

internal class ChannelViewModelTxtBlocked(private val viewModel: ChannelViewModel) :
    () -> String {
    override fun invoke() = viewModel.manager.trm.getText(TextResource::messengerBlocked)
}
