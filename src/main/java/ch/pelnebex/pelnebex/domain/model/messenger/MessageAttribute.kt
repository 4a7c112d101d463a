/*
 * Holds the send-button click timestamp as text and a first-message flag.
 */
package ch.pelnebex.pelnebex.domain.model.messenger

data class MessageAttribute(
    val sendButtonClickTimeStamp: String,
    val firstMessage: Boolean,
)
