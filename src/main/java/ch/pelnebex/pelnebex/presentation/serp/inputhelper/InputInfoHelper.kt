/*
 * Turns search filter elements into the display models that the input dialogs read, pairing each
 * element's current value with localized button and search labels from the text resource manager.
 * Overloads that take plain strings and option lists serve callers that have no filter element.
 * Preselection comes from matching stored values against the element's own option list, so a
 * stored value that is not among the options yields no preselection.
 */
package ch.pelnebex.pelnebex.presentation.serp.inputhelper

import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.domain.model.serp.filter.AttrFilterElementOption
import ch.pelnebex.pelnebex.domain.model.serp.filter.MultiSelectAttrFilterElement
import ch.pelnebex.pelnebex.domain.model.serp.filter.RangeDecAttrFilterElement
import ch.pelnebex.pelnebex.domain.model.serp.filter.RangeIntAttrFilterElement
import ch.pelnebex.pelnebex.domain.model.serp.filter.SingleSelectAttrFilterElement
import ch.pelnebex.pelnebex.domain.model.serp.filter.StandardAttrFilter
import ch.pelnebex.pelnebex.domain.model.serp.filter.TextAttrFilterElement
import ch.pelnebex.pelnebex.presentation.serp.inputinfo.InputInfoMulti
import ch.pelnebex.pelnebex.presentation.serp.inputinfo.InputInfoRange
import ch.pelnebex.pelnebex.presentation.serp.inputinfo.InputInfoSingle
import ch.pelnebex.pelnebex.presentation.serp.inputinfo.InputInfoText
import javax.inject.Inject

class InputInfoHelper @Inject constructor(private val trm: TextResourceManager) {

    /**
     * A null stored text becomes an empty string, and the filter title serves as both the dialog
     * title and the input hint.
     */
    fun textElementInfo(
        filter: StandardAttrFilter,
        element: TextAttrFilterElement
    ): InputInfoText =
        InputInfoText(
            textTitle = filter.title,
            textDone = trm.getText(TextResource::actionaccept),
            valueText = element.text ?: "",
            valueHint = filter.title
        )

    /**
     * Builds the same model for callers without a filter element; here the hint is passed
     * separately from the title.
     */
    fun textElementInfo(
        title: String,
        valueHint: String,
        valueText: String
    ): InputInfoText =
        InputInfoText(
            textTitle = title,
            textDone = trm.getText(TextResource::actionaccept),
            valueText = valueText,
            valueHint = valueHint
        )

    /**
     * find returns the first option whose value equals selectedValue; when no option matches,
     * valueSelected is null.
     */
    fun singleElementInfo(
        filter: StandardAttrFilter,
        element: SingleSelectAttrFilterElement
    ): InputInfoSingle =
        InputInfoSingle(
            textTitle = filter.title,
            textSearch = trm.getText(TextResource::search),
            valueOptions = element.options,
            valueSelected = element.options.find { option -> option.value == element.selectedValue }
        )

    /**
     * Matches selectedValue against the given options in the same way as the filter-based
     * overload.
     */
    fun singleElementInfo(
        title: String,
        options: List<AttrFilterElementOption>,
        selectedValue: String?
    ): InputInfoSingle =
        InputInfoSingle(
            textTitle = title,
            textSearch = trm.getText(TextResource::search),
            valueOptions = options,
            valueSelected = options.find { option -> option.value == selectedValue }
        )

    /**
     * Selected options keep the order of element.options, not of selectedValueList. A null
     * selectedValueList selects nothing, and stored values with no matching option are dropped.
     */
    fun multiElementInfo(
        filter: StandardAttrFilter,
        element: MultiSelectAttrFilterElement
    ): InputInfoMulti =
        InputInfoMulti(
            textTitle = filter.title,
            textSearch = trm.getText(TextResource::search),
            textDone = trm.getText(TextResource::actionaccept),
            textOk = trm.getText(TextResource::actionok),
            textCancel = trm.getText(TextResource::actioncancel),

            valueOptions = element.options,

            valueSelects = element.options.filter { option ->
                element.selectedValueList?.contains(option.value) ?: false
            }
        )

    /**
     * Each hint puts the unit before the label and then trims. A null unitType with fromLabel
     * "from" gives " from", which trims to "from", while unitType "m" gives "m from". Null
     * selections stay null rather than becoming text, a null option list becomes an empty list,
     * and the bounds come from limitedRange, inclusive at both ends.
     */
    fun rangeIntElementInfo(
        filter: StandardAttrFilter,
        element: RangeIntAttrFilterElement
    ): InputInfoRange =
        InputInfoRange(
            textTitle = filter.title,
            textDone = trm.getText(TextResource::actionaccept),
            textFromHint = "${element.unitType ?: ""} ${element.fromLabel}".trim(),
            textToHint = "${element.unitType ?: ""} ${element.toLabel}".trim(),

            valueFrom = element.selectedFrom?.toString(),
            valueTo = element.selectedTo?.toString(),

            valueOptions = element.options ?: emptyList(),

            minValue = element.limitedRange.start,
            maxValue = element.limitedRange.endInclusive
        )

    /**
     * Builds the same model as rangeIntElementInfo but passes no minValue or maxValue, so the
     * element supplies no bounds to the dialog.
     */
    fun rangeDecElementInfo(
        filter: StandardAttrFilter,
        element: RangeDecAttrFilterElement
    ): InputInfoRange =
        InputInfoRange(
            textTitle = filter.title,
            textDone = trm.getText(TextResource::actionaccept),
            textFromHint = "${element.unitType ?: ""} ${element.fromLabel}".trim(),
            textToHint = "${element.unitType ?: ""} ${element.toLabel}".trim(),

            valueFrom = element.selectedFrom?.toString(),
            valueTo = element.selectedTo?.toString(),

            valueOptions = element.options ?: emptyList()
        )
}
