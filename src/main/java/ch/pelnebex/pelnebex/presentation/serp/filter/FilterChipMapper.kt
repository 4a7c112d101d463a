/*
 * Turns domain attribute filters and categories into filter chip items for display. mapFilter
 * checks the filter's chip flag, then picks a mapper by filter type. Each mapper decides from the
 * filter's current values whether the chip shows as selected. mapCategory builds the category chip
 * separately from a plain id and name.
 */
package ch.pelnebex.pelnebex.presentation.serp.filter

import ch.pelnebex.pelnebex.domain.model.serp.filter.AttrFilter
import ch.pelnebex.pelnebex.domain.model.serp.filter.AttrFilterElementOption
import ch.pelnebex.pelnebex.domain.model.serp.filter.LocationAttrFilter
import ch.pelnebex.pelnebex.domain.model.serp.filter.MultiSelectAttrFilterElement
import ch.pelnebex.pelnebex.domain.model.serp.filter.PriceAttrFilter
import ch.pelnebex.pelnebex.domain.model.serp.filter.RangeDecAttrFilterElement
import ch.pelnebex.pelnebex.domain.model.serp.filter.RangeIntAttrFilterElement
import ch.pelnebex.pelnebex.domain.model.serp.filter.SingleSelectAttrFilterElement
import ch.pelnebex.pelnebex.domain.model.serp.filter.StandardAttrFilter
import ch.pelnebex.pelnebex.domain.model.serp.filter.TextAttrFilterElement
import ch.pelnebex.pelnebex.domain.model.serp.filter.ToggleSelectAttrFilterElement
import ch.pelnebex.pelnebex.presentation.ext.errorOnDebug
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FilterChipMapper @Inject constructor() {

    /**
     * Returns null for any filter whose isFilterChip is false, so those filters get no chip.
     */
    fun mapFilter(filter: AttrFilter): FilterChipItem? =
        if (!filter.isFilterChip) null
        else {
            // Only price, location and standard filters are mapped; any other AttrFilter subtype
            // goes to errorOnDebug with the filter in the message.
            when (filter) {
                is PriceAttrFilter -> mapPriceFilter(filter)
                is LocationAttrFilter -> mapLocationFilter(filter)
                is StandardAttrFilter -> mapStandardFilter(filter)
                else -> errorOnDebug("Undefined filter: $filter")
            }
        }

    private fun mapPriceFilter(filter: PriceAttrFilter): FilterChipItem =
        with(filter) {
            val from = rangeElement.selectedFrom
            val to = rangeElement.selectedTo
            // Any one of the three counts, e.g. freeOnly off, from=null, to=500 gives a selected
            // chip.
            val isSelected = freeOnlyElement.isSelected || from != null || to != null
            // A missing filterChipLabel becomes an empty label, here and in the other two mappers.
            NormalFilterChipItem(filterChipLabel ?: "", isSelected, filter)
        }

    private fun mapLocationFilter(filter: LocationAttrFilter): FilterChipItem =
        with(filter) {
            // Only null or "" counts as unselected, so text made only of spaces still marks the
            // chip selected.
            val isSelected = !zipCityElement.text.isNullOrEmpty()
            NormalFilterChipItem(filterChipLabel ?: "", isSelected, filter)
        }

    private fun mapStandardFilter(filter: StandardAttrFilter): FilterChipItem =
        with(filter) {

            // True only when at least one selected value matches the value of one of these
            // options. For example, options a,b with selected b,c share b and give true. A null
            // selection is treated as empty and gives false.
            fun List<AttrFilterElementOption>.hasSelectedValues(selectedValues: List<String>?): Boolean {
                return (selectedValues ?: emptyList())
                    .toMutableList()
                    .intersect(this.map { it.value })
                    .isNotEmpty()
            }

            // This when has no else branch, so it compiles only while these six cases cover every
            // element type; adding a new element type breaks the build here.
            val isSelected = when (val element = filter.element) {
                is TextAttrFilterElement -> !element.text.isNullOrBlank()
                is ToggleSelectAttrFilterElement -> element.isSelected
                is SingleSelectAttrFilterElement -> !element.selectedValue.isNullOrBlank()
                is MultiSelectAttrFilterElement -> element.options.hasSelectedValues(element.selectedValueList)
                is RangeIntAttrFilterElement -> element.selectedFrom != null || element.selectedTo != null
                is RangeDecAttrFilterElement -> element.selectedFrom != null || element.selectedTo != null
            }
            NormalFilterChipItem(filterChipLabel ?: "", isSelected, filter)
        }

    /**
     * Selected only when catId is above 1, e.g. catId 1 gives false and catId 2 gives true.
     */
    fun mapCategory(catId: Int, catName: String): FilterChipItem =
        CategoryFilterChipItem(catName, catId, catId > 1)
}
