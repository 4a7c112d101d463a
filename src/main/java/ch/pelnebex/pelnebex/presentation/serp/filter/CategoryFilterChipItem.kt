/*
 * Filter chip for a category that carries an integer category id.
 */
package ch.pelnebex.pelnebex.presentation.serp.filter

data class CategoryFilterChipItem(
    override val label: String,
    val catId: Int,
    override val isSelected: Boolean,
) : FilterChipItem(label, isSelected)
