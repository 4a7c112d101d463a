/*
 * Converts search filter DTOs into domain attribute filters, choosing a parser by filterGroupType.
 * Standard groups need exactly one element and price and location groups need exactly two. Each
 * element is parsed by SearchFilterElementMapper and cast to the type that position requires. When
 * a check fails, the result of errorOnDebug is used, and a null from it drops that filter from the
 * output list.
 */
package ch.pelnebex.pelnebex.data.mapper

import ch.pelnebex.pelnebex.data.dto.search.SearchFilterDto
import ch.pelnebex.pelnebex.data.ext.errorOnDebug
import ch.pelnebex.pelnebex.domain.model.serp.filter.AttrFilter
import ch.pelnebex.pelnebex.domain.model.serp.filter.LocationAttrFilter
import ch.pelnebex.pelnebex.domain.model.serp.filter.PriceAttrFilter
import ch.pelnebex.pelnebex.domain.model.serp.filter.RangeIntAttrFilterElement
import ch.pelnebex.pelnebex.domain.model.serp.filter.SingleSelectAttrFilterElement
import ch.pelnebex.pelnebex.domain.model.serp.filter.StandardAttrFilter
import ch.pelnebex.pelnebex.domain.model.serp.filter.TextAttrFilterElement
import ch.pelnebex.pelnebex.domain.model.serp.filter.ToggleSelectAttrFilterElement

class SearchFilterMapper : Mapper<List<SearchFilterDto>, List<AttrFilter>>() {

    companion object {
        val instance: SearchFilterMapper by lazy { SearchFilterMapper() }
    }

    override fun map(input: List<SearchFilterDto>): List<AttrFilter> {
        // mapNotNull leaves out groups whose parser returned null, so the output can be shorter
        // than the input while keeping its order.
        return input.mapNotNull {
            parseAttrFilter(it)
        }
    }
    private fun parseAttrFilter(
        filter: SearchFilterDto,
    ): AttrFilter? {
        // An unrecognised group type yields whatever errorOnDebug returns, and a null result drops
        // the filter.
        return when (filter.filterGroupType) {
            "standard" -> parseStandardFilter(filter)
            "location" -> parseLocationFilter(filter)
            "price" -> parsePriceFilter(filter)
            else -> errorOnDebug("Undefined attribute filter group type: ${filter.filterGroupType}")
        }
    }

    /**
     * Position matters here: element 0 must parse to a RangeIntAttrFilterElement and element 1 to
     * a ToggleSelectAttrFilterElement. If the two are swapped, both casts fail.
     */
    private fun parsePriceFilter(filter: SearchFilterDto): PriceAttrFilter? {
        val filterElements = filter.filterElements

        if (filterElements.size != 2) {
            errorOnDebug("Wrong price attribute filter: $filter") ?: return null
        }

        // The as? cast gives null for any other element type, which leads to errorOnDebug and
        // then, if that is also null, to returning null for the whole group.
        val priceRange = SearchFilterElementMapper.instance.parseAttrFilterElement(filterElements[0])
            .let { it as? RangeIntAttrFilterElement }
            ?: errorOnDebug("Could not parse price range element ${filterElements[0]}")
            ?: return null

        val priceFree = SearchFilterElementMapper.instance.parseAttrFilterElement(filterElements[1])
            .let { it as? ToggleSelectAttrFilterElement }
            ?: errorOnDebug("Could not parse price free element ${filterElements[1]}")
            ?: return null

        return PriceAttrFilter(
            title = filter.title,
            isFilterChip = filter.isFilterChip,
            filterGroupSort = filter.filterGroupSort,
            filterChipLabel = filter.filterChipLabel,
            rangeElement = priceRange,
            freeOnlyElement = priceFree
        )
    }

    /**
     * Element 0 must parse to a TextAttrFilterElement holding the zip or city, and element 1 to a
     * SingleSelectAttrFilterElement holding the radius. A mismatch at either position discards the
     * group in the same way as the price filter.
     */
    private fun parseLocationFilter(filter: SearchFilterDto): LocationAttrFilter? {
        val filterElements = filter.filterElements

        if (filterElements.size != 2) {
            errorOnDebug("Wrong location attribute filter: $filter") ?: return null
        }

        val locationZipCity = SearchFilterElementMapper.instance.parseAttrFilterElement(filterElements[0])
            .let { it as? TextAttrFilterElement }
            ?: errorOnDebug("Could not parse location zip city element ${filterElements[0]}")
            ?: return null

        val locationSelect = SearchFilterElementMapper.instance.parseAttrFilterElement(filterElements[1])
            .let { it as? SingleSelectAttrFilterElement }
            ?: errorOnDebug("Could not parse location radius element ${filterElements[1]}")
            ?: return null

        return LocationAttrFilter(
            title = filter.title,
            isFilterChip = filter.isFilterChip,
            filterGroupSort = filter.filterGroupSort,
            filterChipLabel = filter.filterChipLabel,
            zipCityElement = locationZipCity,
            radiusElement = locationSelect
        )
    }

    /**
     * The single element is taken as parseAttrFilterElement returns it, with no cast. Any element
     * type is therefore accepted for a standard group.
     */
    private fun parseStandardFilter(filter: SearchFilterDto): StandardAttrFilter? {
        val filterElements = filter.filterElements
        if (filterElements.size != 1) {
            errorOnDebug("Wrong generic attribute filter: $filter") ?: return null
        }

        val element = filterElements
            .first()
            .run {
                SearchFilterElementMapper.instance.parseAttrFilterElement(this)
            }

        return StandardAttrFilter(
            title = filter.title,
            isFilterChip = filter.isFilterChip,
            filterGroupSort = filter.filterGroupSort,
            filterChipLabel = filter.filterChipLabel,
            element = element
        )
    }
}
