/*
 * Returns text for TextResource::messengerErrorTechnicalIssueTitle, fetched from
 * model.manager.trm.getText anew on each invoke of this function.
 */
package ch.pelnebex.pelnebex.presentation.messenger.message

import ch.pelnebex.pelnebex.domain.model.TextResource

internal class MessageViewModelTxtMsgErrorTechIssueTitle(private val model: MessageViewModel) : () -> String {
    override fun invoke(): String = model.manager.trm.getText(TextResource::messengerErrorTechnicalIssueTitle)
}
