/*
 * Yields the messengerConversationInputPlaceHolder text; every invoke repeats the lookup through
 * model.manager.trm.getText, so nothing is cached.
 */
package ch.pelnebex.pelnebex.presentation.messenger.message

import ch.pelnebex.pelnebex.domain.model.TextResource

internal class MessageViewModelTxtInputPlaceHolder(private val model: MessageViewModel) : () -> String {
    override fun invoke(): String = model.manager.trm.getText(TextResource::messengerConversationInputPlaceHolder)
}
