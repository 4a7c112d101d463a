/*
 * A stateless singleton ChannelItem, so every use shares the same instance.
 */
package ch.pelnebex.pelnebex.presentation.messenger.channel.viewdata

object LoadingChannelItem : ChannelItem()
