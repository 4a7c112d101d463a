/*
 * Looks up TextResource::messengerOtherUserIsBlocked via model.manager.trm.getText whenever
 * invoked and returns that string to the caller.
 */
package ch.pelnebex.pelnebex.presentation.messenger.message

import ch.pelnebex.pelnebex.domain.model.TextResource

internal class MessageViewModelTxtOtherIsBlocked(private val model: MessageViewModel) : () -> String {
    override fun invoke(): String = model.manager.trm.getText(TextResource::messengerOtherUserIsBlocked)
}
