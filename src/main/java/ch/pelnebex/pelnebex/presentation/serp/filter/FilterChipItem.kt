package ch.pelnebex.pelnebex.presentation.serp.filter

/**
 * A chip above the listing list: its label and whether its filter is set.
 */
sealed class FilterChipItem(open val label: String, open val isSelected: Boolean)
