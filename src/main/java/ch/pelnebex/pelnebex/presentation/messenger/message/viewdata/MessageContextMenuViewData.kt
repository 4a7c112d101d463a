/*
 * Context menu entry that pairs a MessageContextMenuOption with the icon and title passed up to
 * ContextMenuViewData.
 */
package ch.pelnebex.pelnebex.presentation.messenger.message.viewdata

import androidx.annotation.DrawableRes
import ch.pelnebex.pelnebex.presentation.widget.contextmenu.ContextMenuViewData

class MessageContextMenuViewData(val option: MessageContextMenuOption, @DrawableRes drawableRes: Int, title: String) : ContextMenuViewData(drawableRes, title)
