/*
 * Groups a list of Message values with a flag about their provider.
 */
package ch.pelnebex.pelnebex.domain.model.messenger

data class Messages(
    val isFromMsgProvider: Boolean,
    val messages: List<Message>
)
