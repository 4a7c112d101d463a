/*
 * Gives the location group a default for every AttrFilter field (empty title, no chip, sort -1, no
 * label), so a caller only has to pass the two elements.
 */
package ch.pelnebex.pelnebex.domain.model.serp.filter

/**
 * Location group: zip/city text first, then the radius.
 */
data class LocationAttrFilter(
    override val title: String = "",
    override val isFilterChip: Boolean = false,
    override val filterGroupSort: Int = -1,
    override val filterChipLabel: String? = null,
    val zipCityElement: TextAttrFilterElement,
    val radiusElement: SingleSelectAttrFilterElement
) : AttrFilter(title, isFilterChip, filterGroupSort, filterChipLabel) {
    /**
     * Always two items: index 0 is the text element and index 1 is the radius.
     */
    override fun filterElements(): List<AttrFilterElement> = listOf(zipCityElement, radiusElement)
}
