/*
 * Each call passes the TextResource::messengerChannelIsBlocked property reference to
 * model.manager.trm.getText and returns its result unchanged.
 */
package ch.pelnebex.pelnebex.presentation.messenger.message

import ch.pelnebex.pelnebex.domain.model.TextResource

internal class MessageViewModelTxtChannelIsBlocked(private val model: MessageViewModel) : () -> String {
    override fun invoke(): String = model.manager.trm.getText(TextResource::messengerChannelIsBlocked)
}
