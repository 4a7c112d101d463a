/*
 * Despite the FirstMsg1 name, it looks up TextResource::messengerMsgItemStillAvailable through
 * model.manager.trm.getText on every invoke.
 */
package ch.pelnebex.pelnebex.presentation.messenger.message

import ch.pelnebex.pelnebex.domain.model.TextResource

internal class MessageViewModelTxtFirstMsg1(private val model: MessageViewModel) : () -> String {
    override fun invoke(): String = model.manager.trm.getText(TextResource::messengerMsgItemStillAvailable)
}
