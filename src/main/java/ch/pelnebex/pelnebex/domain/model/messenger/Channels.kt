/*
 * Wraps a list of Channel items with an isFromMsgProvider flag.
 */
package ch.pelnebex.pelnebex.domain.model.messenger

data class Channels(
    val isFromMsgProvider: Boolean,
    val channels: List<Channel>
)
