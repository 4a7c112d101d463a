/*
 * Declares an empty sealed base class, so a `when` over its subclasses can be exhaustive.
 */
package ch.pelnebex.pelnebex.presentation.messenger.channel.viewdata

sealed class ChannelItem
