/*
 * Holds one decimal attribute of a listing edit form and checks it. evaluate takes either a picked
 * option or edited text, updates the selection or currValue, then runs the min, max and mandatory
 * checks in ascending priority order. It stops at the first failing check, which leaves its
 * message in errorText. An attribute hidden under a parent always passes. getDisplayValue renders
 * currValue with the shared formatter or as plain digits.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import android.text.Editable
import ch.pelnebex.pelnebex.domain.ext.removeGroupSeparator
import ch.pelnebex.pelnebex.domain.ext.toFormattedString
import ch.pelnebex.pelnebex.domain.model.insertion.ListingOption
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

data class DecimalAttributeViewData(
    override val title: String?,
    override val field: String?,
    override var errorText: String?,
    override var isShow: Boolean,
    val options: List<DecimalOptionViewData>?,
    var currValue: Double?,
    val attributeId: Int?,
    val mandatory: ListingOption.MandatoryRule?,
    val maxValueRule: ListingOption.MaxValueRule?,
    val minValueRule: ListingOption.MinValueRule?,
    val stepValue: Double?,
    val unitType: String?,
    val parentAttributeGroupId: String?,
    val parentAttributeId: String?
) : AttributeViewData() {

    var formatEnabled: Boolean = true

    /**
     * Uses up to twenty fraction digits, a '.' separator and no grouping, so 1234.5 prints as
     * "1234.5" in any locale.
     */
    private val noFormat = DecimalFormat(
        "#.####################",
        DecimalFormatSymbols().apply {
            decimalSeparator = '.'
        })

    private val minValue: Double? = minValueRule?.minValue

    private val maxValue: Double? = maxValueRule?.maxValue

    /**
     * Built once at construction; the checks read currValue when they run, not when they are
     * created.
     */
    private val priorityRules: List<PriorityRule> = createPriorityRules()

    fun getSelectedOption() = options?.find { it.isSelected }

    fun setSelectedOption(value: Double?) {
        options?.forEach {
            // A null value selects every option whose value is also null.
            it.isSelected = it.value == value
        }
    }

    override fun evaluate(value: Any?): Boolean {

        if (!isDisplay()) return true

        when (value) {
            is DecimalOptionViewData -> {
                options?.forEach {
                    it.isSelected = it == value
                }
            }
            is Editable -> {
                // Blank text clears the value, while text that does not parse, such as "abc",
                // keeps the previous value.
                currValue = if (value.toString().isNotBlank()) {
                    val formattedValue = value.toString().removeGroupSeparator()
                    formattedValue.trim().toDoubleOrNull() ?: currValue
                } else {
                    null
                }
            }
        }

        // evaluate with priority
        for (rule in priorityRules) {
            // The failing check has already set errorText, so it stays visible.
            if (!rule.block(value)) {
                return false
            }
        }
        errorText = null
        return true
    }


    fun getDisplayValue(): String? {
        return if (formatEnabled) {
            currValue?.toFormattedString()
        } else {
            currValue?.let { noFormat.format(it) }
        }
    }


    fun isDisplay(): Boolean {
        // Hidden only when both parent ids are non-blank and isShow is false; an attribute without
        // parents is always shown.
        return !(!parentAttributeGroupId.isNullOrBlank()
                && !parentAttributeId.isNullOrBlank()
                && !isShow)
    }

    private fun createPriorityRules(): List<PriorityRule> {
        val rules = mutableListOf<PriorityRule>()
        // An absent rule gets priority 0, but its check passes because the bound or the flag is
        // null.
        rules.add(PriorityRule(minValueRule?.priority ?: 0) {
            if (minValue != null && currValue != null) {
                if ((currValue ?: 0.0) < minValue) {
                    errorText = minValueRule?.error
                    return@PriorityRule false
                }
            }
            true
        })

        rules.add(PriorityRule(maxValueRule?.priority ?: 0) {
            if (maxValue != null && currValue != null) {
                if ((currValue ?: 0.0) > maxValue) {
                    errorText = maxValueRule?.error
                    return@PriorityRule false
                }
            }
            true
        })

        rules.add(PriorityRule(mandatory?.priority ?: 0) {
            // Either a selected option or an entered value satisfies the requirement.
            if (mandatory?.isMandatory == true && getSelectedOption() == null && currValue == null) {
                errorText = mandatory?.error
                return@PriorityRule false
            }
            true
        })
        // The sort is stable, so ties keep min, max, mandatory order; with priorities 2, 1, 0 the
        // mandatory check runs first.
        rules.sortBy { it.priority }
        return rules
    }
}
