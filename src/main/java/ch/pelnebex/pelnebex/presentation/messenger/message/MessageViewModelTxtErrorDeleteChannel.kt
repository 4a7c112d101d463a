/*
 * Hands TextResource::messengerErrorDeleteChannel to model.manager.trm.getText and returns that
 * string; nothing is stored between calls.
 */
package ch.pelnebex.pelnebex.presentation.messenger.message

import ch.pelnebex.pelnebex.domain.model.TextResource

internal class MessageViewModelTxtErrorDeleteChannel(private val model: MessageViewModel) : () -> String {
    override fun invoke(): String = model.manager.trm.getText(TextResource::messengerErrorDeleteChannel)
}
