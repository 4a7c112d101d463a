/*
 * Fetches the messengerActionStay text through the view model's manager.trm.getText on every
 * invoke, with no caching.
 */
package ch.pelnebex.pelnebex.presentation.messenger.message

import ch.pelnebex.pelnebex.domain.model.TextResource

internal class MessageViewModelTxtActionStay(private val model: MessageViewModel) : () -> String {
    override fun invoke(): String = model.manager.trm.getText(TextResource::messengerActionStay)
}
