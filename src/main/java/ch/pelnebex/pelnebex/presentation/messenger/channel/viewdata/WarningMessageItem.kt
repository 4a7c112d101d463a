/*
 * Pairs a title and message text with a background drawable as one ChannelItem entry.
 */
package ch.pelnebex.pelnebex.presentation.messenger.channel.viewdata

import android.graphics.drawable.Drawable

data class WarningMessageItem(
    val title: String,
    val message: String,
    val background: Drawable
) : ChannelItem()
