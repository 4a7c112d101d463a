/*
 * Holds two integer channel limits, each defaulting to zero when omitted.
 */
package ch.pelnebex.pelnebex.domain.model.messenger

data class MessengerSettings(
    val channelLimit: Int = 0,
    val channelAbsoluteLimit: Int = 0
)
