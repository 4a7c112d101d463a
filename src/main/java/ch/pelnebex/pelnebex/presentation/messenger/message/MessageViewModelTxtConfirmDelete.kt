/*
 * Returns the text for TextResource::messengerConfirmDeleteChannel, looked up through
 * model.manager.trm.getText whenever this function is invoked.
 */
package ch.pelnebex.pelnebex.presentation.messenger.message

import ch.pelnebex.pelnebex.domain.model.TextResource

internal class MessageViewModelTxtConfirmDelete(private val model: MessageViewModel) : () -> String {
    override fun invoke(): String = model.manager.trm.getText(TextResource::messengerConfirmDeleteChannel)
}
