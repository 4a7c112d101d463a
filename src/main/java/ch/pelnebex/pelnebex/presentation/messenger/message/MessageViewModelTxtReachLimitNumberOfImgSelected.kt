/*
 * Supplies the messengerConversationReachLimitNumberOfImageSelected text as a () -> String; every
 * call repeats the lookup through model.manager.trm.getText, with no caching.
 */
package ch.pelnebex.pelnebex.presentation.messenger.message

import ch.pelnebex.pelnebex.domain.model.TextResource

internal class MessageViewModelTxtReachLimitNumberOfImgSelected(private val model: MessageViewModel) : () -> String {
    override fun invoke(): String = model.manager.trm.getText(TextResource::messengerConversationReachLimitNumberOfImageSelected)
}
