/*
 * Turns search-result filter models into display rows (AttrItem), each with a title, a summary
 * value, selected and enabled flags, and the source filter attached. mapFilter picks price,
 * location or standard mapping by filter kind. Standard filters branch again by element type, and
 * both range element kinds share getValueFromRangeElement to build from/to text. Localised words
 * come from the TextResourceManager and are cached in lazy fields of this singleton. mapCategory
 * builds the separate category row from an id and a name.
 */
package ch.pelnebex.pelnebex.presentation.serp.filter

import ch.pelnebex.pelnebex.domain.ext.toFormattedString
import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager
import ch.pelnebex.pelnebex.domain.model.TextResource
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
class AttrItemMapper @Inject constructor(
        internal val trm: TextResourceManager
) {

    /**
     * Each localised word is fetched on first use and then reused by every later mapping.
     */
    private val textAll: String by lazy { trm.getText(TextResource::all) }
    private val textCategory: String by lazy { trm.getText(TextResource::categories) }
    private val textAllCategories: String by lazy { trm.getText(TextResource::inallcategories) }
    private val textFrom: String by lazy { trm.getText(TextResource::from) }
    private val textTo: String by lazy { trm.getText(TextResource::to) }
    /**
     * Used as a String.format pattern with the count of selected options, for example 3, when a
     * multi-select row has more than one selection.
     */
    private val textFormatNumOfSelected: String by lazy { trm.getText(TextResource::attributesNumberOfSelectedN) }

    /**
     * Unknown filter types go to the else branch, and whatever errorOnDebug yields is returned as
     * the result.
     */
    fun mapFilter(filter: AttrFilter): AttrItem? {
        return when (filter) {
            is PriceAttrFilter -> mapPriceFilter(filter)
            is LocationAttrFilter -> mapLocationFilter(filter)
            is StandardAttrFilter -> mapStandardFilter(filter)
            else -> errorOnDebug("Undefined filter: $filter")
        }
    }

    private fun mapPriceFilter(filter: PriceAttrFilter) : AttrItem {
        val valueFrom = filter.rangeElement.selectedFrom?.toFormattedString()
        val valueTo = filter.rangeElement.selectedTo?.toFormattedString()
        val unit = filter.rangeElement.unitType

        val isEnabled = true
        // The row counts as selected when free-only is on or either price bound is set.
        val isSelected = filter.freeOnlyElement.isSelected || valueFrom != null || valueTo != null
        // The free-only label replaces any range text, even when bounds are also set.
        val value = if (filter.freeOnlyElement.isSelected) {
            filter.freeOnlyElement.label
        } else {
            when {
                // With unit CHF, from 100 and to 500, this gives "CHF 100.- <to> 500.-", where
                // <to> is the localised word.
                valueFrom != null && valueTo != null -> "$unit $valueFrom.- $textTo $valueTo.-"
                valueFrom == null && valueTo != null -> "$unit $textTo $valueTo.-"
                valueFrom != null && valueTo == null -> "$unit $textFrom $valueFrom.-"
                else                                 -> textAll
            }
        }

        return NormalAttrItem(filter.title, value, isSelected, isEnabled, filter)
    }

    private fun mapLocationFilter(filter: LocationAttrFilter) : AttrItem {
        val zipCity = filter.zipCityElement.text
        // Finds the display name of the radius option whose value equals the selected value.
        val radiusName = filter.radiusElement.options.firstOrNull { it.value == filter.radiusElement.selectedValue }?.name

        val isEnabled = true
        // Only the zip/city text decides selection; a chosen radius alone leaves the row
        // unselected.
        val isSelected = zipCity.isNullOrEmpty().not()
        val value = if (isSelected) "$zipCity + $radiusName" else textAll

        return NormalAttrItem(filter.title, value, isSelected, isEnabled, filter)
    }

    private fun mapStandardFilter(filter: StandardAttrFilter) : AttrItem {
        return when (val element = filter.element) {
            is TextAttrFilterElement           -> {
                val isEnabled = element.isDisabled.not()
                val value = element.text
                val isSelected = value.isNullOrBlank().not()

                // The !! holds because isSelected is true only for non-blank, and so non-null,
                // text.
                NormalAttrItem(title = filter.title, value = if (isSelected) value!! else textAll, isSelected = isSelected, isEnable = isEnabled, filter = filter)
            }
            is ToggleSelectAttrFilterElement   -> {
                val isEnabled = element.isDisabled.not()
                val label = element.label
                val isSelected = element.isSelected

                // Toggle rows show the element label as the title with an empty value, so only the
                // selected flag carries state.
                NormalAttrItem(title = label, value = "", isEnable = isEnabled, isSelected = isSelected, filter = filter)
            }
            is SingleSelectAttrFilterElement   -> {
                val isEnabled = element.isDisabled.not()
                val value = element.selectedValue

                val isSelected = value.isNullOrBlank().not()
                val valueOption = if (isSelected) {
                    element.options.firstOrNull { it.value == value }
                } else {
                    null
                }
                // If the selected value matches no option, the text falls back to textAll while
                // isSelected stays true.
                val name = valueOption?.name ?: textAll

                NormalAttrItem(title = filter.title, value = name, isEnable = isEnabled, isSelected = isSelected, filter = filter)
            }
            is MultiSelectAttrFilterElement    -> {
                val isEnabled = element.isDisabled.not()
                val options = element.options
                val valueList = element.selectedValueList ?: emptyList()
                // Keeps the options in the order of the option list, not the order of selection;
                // selected values with no matching option are dropped.
                val selectedOptions = options.filter { valueList.contains(it.value) }

                val isSelected = selectedOptions.isNotEmpty()
                // Zero selected gives textAll, one gives that option's name, and more give the
                // count, for example "3" put into the format text.
                val name = when {
                    isSelected.not()            -> textAll
                    selectedOptions.size == 1   -> selectedOptions.first().name
                    else                        -> String.format(textFormatNumOfSelected, selectedOptions.size)
                }

                NormalAttrItem(title = filter.title, value = name, isEnable = isEnabled, isSelected = isSelected, filter = filter)
            }
            is RangeIntAttrFilterElement       -> {
                val isEnabled = element.isDisabled.not()
                // Numbers become strings so they can be matched against option values in
                // getValueFromRangeElement.
                val valueFrom = element.selectedFrom?.toString()
                val valueTo = element.selectedTo?.toString()
                // A missing unit becomes empty, and the trim in getValueFromRangeElement then
                // drops the trailing space.
                val optionUnit = element.unitType ?: ""

                val (isSelected, value) = getValueFromRangeElement(element.options, valueFrom, valueTo, optionUnit)

                NormalAttrItem(title = filter.title, value = value, isEnable = isEnabled, isSelected = isSelected, filter = filter)
            }
            is RangeDecAttrFilterElement       -> {
                val isEnabled = element.isDisabled.not()
                val valueFrom = element.selectedFrom?.toString()
                val valueTo = element.selectedTo?.toString()
                val optionUnit = element.unitType ?: ""

                val (isSelected, value) = getValueFromRangeElement(element.options, valueFrom, valueTo, optionUnit)

                NormalAttrItem(title = filter.title, value = value, isEnable = isEnabled, isSelected = isSelected, filter = filter)
            }
        }
    }

    /**
     * Each bound is shown by the name of the option whose value matches it, or as the raw string
     * when no option matches. Example: from "2" matching an option named "Two", no upper bound and
     * unit "m²" gives "<from> Two m²". With an empty unit, from "5" gives "<from> 5" after the
     * trim.
     */
    private fun getValueFromRangeElement(options: List<AttrFilterElementOption>?, valueFrom: String?, valueTo: String?, optionUnit: String?): Pair<Boolean, String> {
        val valFrom = options?.firstOrNull { it.value == valueFrom }?.name ?: valueFrom
        val valTo = options?.firstOrNull { it.value == valueTo }?.name ?: valueTo

        val value = when {
            valFrom != null && valTo != null -> "$valFrom $textTo $valTo $optionUnit".trim()
            valFrom == null && valTo != null -> "$textTo $valTo $optionUnit".trim()
            valFrom != null && valTo == null -> "$textFrom $valFrom $optionUnit".trim()
            else                             -> textAll
        }
        // Selection depends only on a bound being present, whether or not it matched an option.
        val isSelected = valFrom != null || valTo != null

        return Pair(isSelected, value)
    }

    /**
     * The category row is always enabled, and it is selected exactly when catId is non-empty.
     */
    fun mapCategory(catId: String?, catName: String = "") : AttrItem {
        return CategoryAttrItem(
                title = textCategory,
                value = when {
                    // A null or empty catId means all categories, and catName is ignored.
                    // catId then becomes "".
                    catId.isNullOrEmpty() -> textAllCategories
                    else                  -> catName
                },
                isEnable = true,
                isSelected = catId.isNullOrEmpty().not(),
                catId = catId ?: ""
        )
    }
}
