/*
 * Row data shared by the filter adapters' text and toggle rows.
 */
package ch.pelnebex.pelnebex.presentation.serp.filter

sealed class AttrItem(open val title: String, open val value: String, open val isSelected: Boolean, open val isEnable: Boolean)
