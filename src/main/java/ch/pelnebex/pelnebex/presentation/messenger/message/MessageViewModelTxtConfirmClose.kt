/*
 * As a () -> String, it returns messengerConfirmClose text from model.manager.trm, looked up again
 * on each call.
 */
package ch.pelnebex.pelnebex.presentation.messenger.message

import ch.pelnebex.pelnebex.domain.model.TextResource

internal class MessageViewModelTxtConfirmClose(private val model: MessageViewModel) : () -> String {
    override fun invoke(): String = model.manager.trm.getText(TextResource::messengerConfirmClose)
}
