/*
 * Returns the messengerMsgSuggestion text by passing its TextResource property reference to
 * model.manager.trm.getText per call.
 */
package ch.pelnebex.pelnebex.presentation.messenger.message

import ch.pelnebex.pelnebex.domain.model.TextResource

internal class MessageViewModelTxtFirstMsgSuggestionDes(private val model: MessageViewModel) : () -> String {
    override fun invoke(): String = model.manager.trm.getText(TextResource::messengerMsgSuggestion)
}
