/*
 * Wraps one AttrFilterElement as an AttrFilter; title, chip settings and group sort (default -1)
 * go to the base class.
 */
package ch.pelnebex.pelnebex.domain.model.serp.filter

data class StandardAttrFilter(
	override val title: String = "",
	override val isFilterChip: Boolean = false,
	override val filterGroupSort: Int = -1,
	override val filterChipLabel: String? = null,
	val element: AttrFilterElement
) : AttrFilter(title, isFilterChip, filterGroupSort, filterChipLabel) {
	/**
	 * Always a one-item list holding element.
	 */
	override fun filterElements(): List<AttrFilterElement> = listOf(element)
}
