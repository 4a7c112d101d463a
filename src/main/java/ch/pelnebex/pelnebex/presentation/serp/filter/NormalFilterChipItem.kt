/*
 * Filter chip that keeps the AttrFilter it was built from, along with its label and selection.
 */
package ch.pelnebex.pelnebex.presentation.serp.filter

import ch.pelnebex.pelnebex.domain.model.serp.filter.AttrFilter

data class NormalFilterChipItem(
    override val label: String,
    override val isSelected: Boolean,
    val filter: AttrFilter,
) : FilterChipItem(label, isSelected)
