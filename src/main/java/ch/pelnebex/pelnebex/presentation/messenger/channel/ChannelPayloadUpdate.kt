/*
 * Marks which part of a channel row changed, so a bound row can redraw only that part.
 * ChannelDiffCallback emits these in its change payload lists.
 */
package ch.pelnebex.pelnebex.presentation.messenger.channel

sealed class ChannelPayloadUpdate {
    object UnreadBadge : ChannelPayloadUpdate()

    object ListingImage : ChannelPayloadUpdate()

    object ListingTitle : ChannelPayloadUpdate()

    object LimitMessage : ChannelPayloadUpdate()

    object UserName : ChannelPayloadUpdate()

    object LastMessage : ChannelPayloadUpdate()

    object BlockStatus : ChannelPayloadUpdate()

    object OtherUserBlockStatus : ChannelPayloadUpdate()
}
