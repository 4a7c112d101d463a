/*
 * Converts search filter element DTOs into domain attribute filter elements, choosing the concrete
 * element class from the DTO's type string. map hands each DTO to parseAttrFilterElement, which
 * dispatches to one private builder per type, and single-select DTOs are split again into toggle
 * or single-select by their option count. Missing labels and ids mostly fall back to empty
 * strings. The range builders check their bounds and the selected pair and throw
 * IllegalStateException through error when these are invalid. The companion exposes one lazily
 * created instance for reuse.
 */
package ch.pelnebex.pelnebex.data.mapper

import ch.pelnebex.pelnebex.data.dto.search.SearchFilterDto.FilterElementDto
import ch.pelnebex.pelnebex.data.dto.search.SearchFilterDto.FilterElementOptionDto
import ch.pelnebex.pelnebex.domain.ext.runIfNotEmpty
import ch.pelnebex.pelnebex.domain.model.ranges.FloatRange
import ch.pelnebex.pelnebex.domain.model.ranges.IntegerRange
import ch.pelnebex.pelnebex.domain.model.serp.filter.AttrFilterElement
import ch.pelnebex.pelnebex.domain.model.serp.filter.AttrFilterElementOption
import ch.pelnebex.pelnebex.domain.model.serp.filter.MultiSelectAttrFilterElement
import ch.pelnebex.pelnebex.domain.model.serp.filter.RangeDecAttrFilterElement
import ch.pelnebex.pelnebex.domain.model.serp.filter.RangeIntAttrFilterElement
import ch.pelnebex.pelnebex.domain.model.serp.filter.SingleSelectAttrFilterElement
import ch.pelnebex.pelnebex.domain.model.serp.filter.TextAttrFilterElement
import ch.pelnebex.pelnebex.domain.model.serp.filter.ToggleSelectAttrFilterElement

class SearchFilterElementMapper : Mapper<FilterElementDto, AttrFilterElement>() {
    companion object {
        /**
         * Built on first access and then returned to every later caller.
         */
        val instance by lazy { SearchFilterElementMapper() }
    }

    override fun map(input: FilterElementDto): AttrFilterElement {
        return parseAttrFilterElement(input)
    }

    fun parseAttrFilterElement(filterElementDto: FilterElementDto): AttrFilterElement {
        // Type matching is exact and case-sensitive; any other string, such as "toggle", makes
        // error throw IllegalStateException naming that type, and the exception propagates out of
        // map.
        return when (filterElementDto.type) {
            "multiSelect" -> parseMultiFilterElement(filterElementDto)
            "text" -> parseTextFilterElement(filterElementDto)
            "rangeDec" -> parseRangeDecFilterElement(filterElementDto)
            "rangeInt" -> parseRangeIntFilterElement(filterElementDto)
            "singleSelect" -> parseToggleOrSingleFilterElement(filterElementDto)
            else -> error("Undefined attribute filter element type: ${filterElementDto.type}")
        }
    }

    /**
     * Only the first selected value becomes the text, so a null or empty selectedValues gives a
     * null text; a null label becomes an empty string.
     */
    private fun parseTextFilterElement(elementDto: FilterElementDto) = TextAttrFilterElement(
        paramName = elementDto.paramName,
        isDisabled = elementDto.disabled,
        text = elementDto.selectedValues?.firstOrNull(),
        label = elementDto.label ?: "",
        attributeId = elementDto.attributeId?.toString(),
        valueIsMandatory = elementDto.valueIsMandatory

    )

    /**
     * A missing options list is treated as empty, which leads to the single-select branch with no
     * options.
     */
    private fun parseToggleOrSingleFilterElement(elementDto: FilterElementDto): AttrFilterElement {
        val options = elementDto.options ?: listOf<FilterElementOptionDto>()

        // Exactly one option gives an on/off toggle; zero options, or two or more, give a
        // single-select list.
        return if (options.size == 1){
            elementDto.toToggleSelectAttrFilterElement(options)
        } else {
            elementDto.toSingleSelectAttrFilterElement(options)
        }
    }

    /**
     * The toggle's label comes from its only option's name, not from the element label. isSelected
     * needs the first selected value to equal that option's value: option "1" with selectedValues
     * ["1"] gives true, while ["0"] or null gives false.
     */
    private fun FilterElementDto.toToggleSelectAttrFilterElement(options: List<FilterElementOptionDto>) = ToggleSelectAttrFilterElement(
        paramName = this.paramName,
        isDisabled = this.disabled,
        optionValue = options.firstOrNull()?.value ?: "",
        label = options.firstOrNull()?.name ?: "",
        isSelected = options.isNotEmpty() && options.first().value == this.selectedValues?.firstOrNull(),
        valueIsMandatory = this.valueIsMandatory
    )

    /**
     * Only the first selected value is kept, and any further values are dropped.
     */
    private fun FilterElementDto.toSingleSelectAttrFilterElement(options: List<FilterElementOptionDto>) = SingleSelectAttrFilterElement(
        paramName = this.paramName,
        isDisabled = this.disabled,
        label = this.label ?: "",
        options = options.map {
            AttrFilterElementOption(
                name = it.name,
                value = it.value
            )
        },
        selectedValue = this.selectedValues?.firstOrNull(),
        valueIsMandatory = this.valueIsMandatory
    )

    /**
     * selectedValueList is passed on unchanged and may be null; attributeGroupId is turned into a
     * string, or "" when absent.
     */
    private fun parseMultiFilterElement(elementDto: FilterElementDto): MultiSelectAttrFilterElement {
        val options: List<FilterElementOptionDto> = elementDto.options ?: listOf()

        return MultiSelectAttrFilterElement(
            paramName = elementDto.paramName,
            isDisabled = elementDto.disabled,
            attributeGroupId = elementDto.attributeGroupId?.toString() ?: "",
            label = elementDto.label ?: "",
            options = options.map {
                AttrFilterElementOption(
                    name = it.name,
                    value = it.value
                )
            },
            selectedValueList = elementDto.selectedValues,
            valueIsMandatory = elementDto.valueIsMandatory
        )
    }

    private fun parseRangeIntFilterElement(elementDto: FilterElementDto): RangeIntAttrFilterElement {
        // toInt drops any fractional part, so a step of 0.5 would become 0.
        val min = elementDto.minValue?.toInt()
        val max = elementDto.maxValue?.toInt()
        val step = elementDto.stepValue?.toInt()
        val selected = elementDto.selectedValues
        // All three bounds are required. Because error never returns, the compiler treats min, max
        // and step as non-null from here on, which IntegerRange needs.
        if (min == null || max == null || step == null) {
            error("Wrong rangeInt min, max or step value: minValue = $min, maxValue = $max, stepValue = $step")
        }

        // The selection must be null, empty or exactly a from/to pair; one or three values throw.
        // This guarantees that values[1] exists below.
        if (!selected.isNullOrEmpty() && selected.size != 2) {
            error("Wrong rangeInt selected value: selectedValues = ${selected.size}")
        }

        // options stays null when the DTO has none, and that null reaches the domain element.
        val options = elementDto.options?.map {
            AttrFilterElementOption(
                name = it.name,
                value = it.value
            )
        }

        return RangeIntAttrFilterElement(
            paramName = elementDto.paramName,
            isDisabled = elementDto.disabled,
            attributeId = elementDto.attributeId?.toString() ?: "",
            limitedRange = IntegerRange(min, max),
            stepRange = step,
            fromLabel = elementDto.fromLabel ?: "",
            toLabel = elementDto.toLabel ?: "",
            options = options,
            selectedFrom = selected?.run { runIfNotEmpty { values ->
                values[0].runIfNotEmpty { from ->
                    if (!options.isNullOrEmpty()) {
                        // The lookup returns the same string it matched, so it only drops a from
                        // value that is not among the option values: "5" with options "1" and "10"
                        // gives null.
                        options.firstOrNull { it.value == from }?.value?.toIntOrNull()
                    } else {
                        // Without options the raw string is parsed, and non-numeric text such as
                        // "abc" gives null instead of throwing.
                        from.toIntOrNull()
                    }
                }
            } },
            selectedTo = selected?.run { runIfNotEmpty { values ->
                values[1].runIfNotEmpty { to ->
                    if (!options.isNullOrEmpty()) {
                        // Same rule as for the from value: a to value outside the options, or one
                        // that is not an integer, becomes null.
                        options.firstOrNull { it.value == to }?.value?.toIntOrNull()
                    } else {
                        to.toIntOrNull()
                    }
                }
            } },
            valueIsMandatory = elementDto.valueIsMandatory,
            unitType = elementDto.unitType
        )
    }

    /**
     * Follows the same steps as the integer parser, but min, max and step go to FloatRange
     * unchanged and the selections are parsed with toFloatOrNull.
     */
    private fun parseRangeDecFilterElement(elementDto: FilterElementDto): RangeDecAttrFilterElement {
        val min = elementDto.minValue
        val max = elementDto.maxValue
        val step = elementDto.stepValue
        val selected = elementDto.selectedValues
        // As in the integer case, error ensures the three values are non-null when FloatRange and
        // stepRange are built.
        if (min == null || max == null || step == null) {
            error("Wrong rangeDec min, max or step value: minValue = $min, maxValue = $max, stepValue = $step")
        }

        if (!selected.isNullOrEmpty() && selected.size != 2) {
            error("Wrong rangeDec selected value: selectedValues = ${selected.size}")
        }

        val options = elementDto.options?.map {
            AttrFilterElementOption(
                name = it.name,
                value = it.value
            )
        }

        return RangeDecAttrFilterElement(
            paramName = elementDto.paramName,
            isDisabled = elementDto.disabled,
            attributeId = elementDto.attributeId?.toString() ?: "",
            limitedRange = FloatRange(min, max),
            stepRange = step,
            fromLabel = elementDto.fromLabel ?: "",
            toLabel = elementDto.toLabel ?: "",
            options = options,
            selectedFrom = selected?.run { runIfNotEmpty { values ->
                values[0].runIfNotEmpty { from ->
                    if (!options.isNullOrEmpty()) {
                        // "2.5" becomes 2.5f when an option has exactly that value; "2.50" would
                        // not match option "2.5" and gives null.
                        options.firstOrNull { it.value == from }?.value?.toFloatOrNull()
                    } else {
                        from.toFloatOrNull()
                    }
                }
            } },
            selectedTo = selected?.run { runIfNotEmpty { values ->
                values[1].runIfNotEmpty { to ->
                    if (!options.isNullOrEmpty()) {
                        options.firstOrNull { it.value == to }?.value?.toFloatOrNull()
                    } else {
                        // Both ends are parsed on their own, so a selection where from is greater
                        // than to is kept as given.
                        to.toFloatOrNull()
                    }
                }
            } },
            valueIsMandatory = elementDto.valueIsMandatory,
            unitType = elementDto.unitType
        )
    }
}
