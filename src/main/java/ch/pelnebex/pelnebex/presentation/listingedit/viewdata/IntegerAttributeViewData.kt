/*
 * Holds a numeric listing attribute's input and validates it. evaluate parses the entered text
 * into currValue, then runs the min, max and mandatory checks in ascending priority order. It
 * stops at the first check that fails and leaves that check's error in errorText. getDisplayValue
 * renders currValue either through the short formatter or as a plain whole number, depending on
 * formatEnabled.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.ext.removeGroupSeparator
import ch.pelnebex.pelnebex.domain.ext.toShortFormattedString
import ch.pelnebex.pelnebex.domain.model.insertion.ListingOption
import java.text.DecimalFormat

data class IntegerAttributeViewData(
    override val title: String?,
    override val field: String?,
    override var errorText: String?,
    override var isShow: Boolean,
    var currValue: Double?,
    val attributeId: Int?,
    val mandatory: ListingOption.MandatoryRule?,
    val maxValueRule: ListingOption.MaxValueRule?,
    val minValueRule: ListingOption.MinValueRule?,
    val unitType: String?,
    val parentAttributeGroupId: String?,
    val parentAttributeId: String?
) : AttributeViewData() {

    /**
     * Declared in the body, so it is not part of the data class's equals or hashCode, and copy
     * resets it to true.
     */
    var formatEnabled: Boolean = true
    private val noFormat: DecimalFormat = DecimalFormat("#")
    private val minValue = minValueRule?.minValue
    private val maxValue = maxValueRule?.maxValue
    private val priorityRules = createPriorityRules()

    override fun evaluate(value: Any?): Boolean {
        // A dependent attribute that is hidden always passes and keeps its current value.
        if (isDisplay().not()) return true
        // A blank input clears the value; an unparsable one keeps the previous value.
        currValue = if (value?.toString()?.isBlank() == true) {
            null
        } else {
            value?.toString()?.removeGroupSeparator()?.trim()?.toDoubleOrNull() ?: currValue
        }
        // Each rule reads currValue rather than the raw argument; the first false return ends
        // evaluation with that rule's error still set.
        priorityRules.forEach {
            if (it.block(value).not()) {
                return false
            }
        }
        errorText = null
        return true
    }

    fun getDisplayValue(): String? {
        return if (formatEnabled) currValue?.toShortFormattedString() else currValue?.let {
            noFormat.format(it)
        }
    }

    fun isDisplay(): Boolean {
        return parentAttributeGroupId.isNullOrBlank() || parentAttributeId.isNullOrBlank() || isShow
    }

    /**
     * sortedBy is stable, so rules with equal priority, including absent rules that default to 0,
     * keep the min, max, mandatory order; with priorities 2, 1, 0, mandatory runs first.
     */
    private fun createPriorityRules(): List<PriorityRule> {
        return buildList {
            add(PriorityRule(minValueRule?.priority ?: 0) {
                if (minValue != null && currValue != null && (currValue ?: 0.0) < minValue) {
                    errorText = minValueRule?.error
                    false
                } else {
                    true
                }
            })
            add(PriorityRule(maxValueRule?.priority ?: 0) {
                if (maxValue != null && currValue != null && (currValue ?: 0.0) > maxValue) {
                    errorText = maxValueRule?.error
                    false
                } else {
                    true
                }
            })
            add(PriorityRule(mandatory?.priority ?: 0) {
                if (mandatory?.isMandatory == true && currValue == null) {
                    errorText = mandatory.error
                    false
                } else {
                    true
                }
            })
        }.sortedBy {
            it.priority
        }
    }
}
