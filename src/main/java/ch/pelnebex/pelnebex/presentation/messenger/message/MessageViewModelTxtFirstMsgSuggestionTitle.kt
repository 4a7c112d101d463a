/*
 * Resolves TextResource::messengerMsgSuggestionTitle through the view model's manager.trm.getText
 * each time and returns the resulting string.
 */
package ch.pelnebex.pelnebex.presentation.messenger.message

import ch.pelnebex.pelnebex.domain.model.TextResource

internal class MessageViewModelTxtFirstMsgSuggestionTitle(private val model: MessageViewModel) : () -> String {
    override fun invoke(): String = model.manager.trm.getText(TextResource::messengerMsgSuggestionTitle)
}
