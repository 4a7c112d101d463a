package ch.pelnebex.pelnebex.presentation.serp.filter

/**
 * Only the NormalAttrItem subtype can render as a toggle; all others render as text.
 */
sealed class AttrItem(val title: String, val value: String, val isSelected: Boolean, val isEnable: Boolean)
