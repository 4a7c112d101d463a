/*
 * Builds a price filter from two elements: an integer range and a free-only toggle. Title, chip
 * flag, chip label and group sort go to AttrFilter.
 */
package ch.pelnebex.pelnebex.domain.model.serp.filter

data class PriceAttrFilter(
    override val title: String = "",
    override val isFilterChip: Boolean = false,
    override val filterGroupSort: Int = -1,
    override val filterChipLabel: String? = null,
    val rangeElement: RangeIntAttrFilterElement,
    val freeOnlyElement: ToggleSelectAttrFilterElement
) : AttrFilter (
    title = title,
    isFilterChip = isFilterChip,
    filterGroupSort = filterGroupSort,
    filterChipLabel = filterChipLabel
) {
    /**
     * Returns both elements through the AttrFilter contract, with the range first and the toggle
     * second.
     */
    override fun filterElements(): List<AttrFilterElement> = listOf(
        rangeElement,
        freeOnlyElement
    )
}
