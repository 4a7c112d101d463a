/*
 * Invoking it passes TextResource::messengerListingIsBlocked to model.manager.trm.getText and
 * returns whatever string that call gives.
 */
package ch.pelnebex.pelnebex.presentation.messenger.message

import ch.pelnebex.pelnebex.domain.model.TextResource

internal class MessageViewModelTxtListingIsBlocked(private val model: MessageViewModel) : () -> String {
    override fun invoke(): String = model.manager.trm.getText(TextResource::messengerListingIsBlocked)
}
