/*
 * Callbacks for an added message, typing changes and read receipts on messenger channels.
 */
package ch.pelnebex.pelnebex.domain.interactor.messenger

import ch.pelnebex.pelnebex.domain.model.messenger.Channel
import ch.pelnebex.pelnebex.domain.model.messenger.Message

interface MessengerMessageListener {
    fun onMessageAdded(channel: Channel?, message: Message?)
    /**
     * These three callbacks have empty default bodies, so an implementer must provide only
     * onMessageAdded.
     */
    fun onTypingStarted(text: String) {}
    fun onTypingEnded() {}
    fun onMessageRead(message: Message) {}
}
