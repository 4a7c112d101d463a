/*
 * Holds the state of a price field in the listing edit form: the typed amount, the price type
 * options and two error texts. evaluate takes either a chosen option or the edited text and
 * updates that state. It then runs the validation rules in priority order, stopping at the first
 * failure, so only that rule's error text remains set. getDisplayPrice renders the amount with or
 * without the extension formatting, depending on formatEnabled.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import android.text.Editable
import ch.pelnebex.pelnebex.domain.ext.removeGroupSeparator
import ch.pelnebex.pelnebex.domain.ext.toFormattedString
import ch.pelnebex.pelnebex.domain.model.insertion.ListingOption
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

data class PriceAttributeViewData(
    override val title: String?,
    override val field: String?,
    override var errorText: String?,
    override var isShow: Boolean,
    var currValue: Double?,
    var errorPriceText: String?,
    val priceType: PriceType?,
    val hasPrice: Boolean?,
    val validation: ListingOption.Price.Validation?
) : AttributeViewData() {
    var formatEnabled = true
    /**
     * No grouping, '.' as the decimal separator and up to 20 optional fraction digits, so 1234.5
     * becomes "1234.5" and 1234.0 becomes "1234".
     */
    private val noFormat = DecimalFormat(
        "#.####################",
        DecimalFormatSymbols().apply { decimalSeparator = '.' }
    )
    private val maxValue: Double? = validation?.maxValueRule?.maxValue
    private val minValue: Double? = validation?.minValueRule?.minValue
    /**
     * Built once at construction and sorted ascending, so the lowest priority runs first; sortedBy
     * is stable, so ties, including missing priorities that default to 0, keep the order in which
     * rules are added.
     */
    private val priorityRules = createPriorityRules()
    val selectedOption: PriceTypeOptionViewData?
        get() = priceType?.options?.firstOrNull { it.isSelected }

    /**
     * A null id leaves the selection unchanged; otherwise only options whose value equals the id
     * stay selected, which may be none.
     */
    fun setSelectedOption(priceTypeId: Int?) {
        if (priceTypeId != null) {
            priceType?.options?.forEach {
                it.isSelected = it.value == priceTypeId
            }
        }
    }

    override fun evaluate(value: Any?): Boolean {
        when (value) {
            is PriceTypeOptionViewData -> priceType?.options?.forEach {
                it.isSelected = it == value
            }
            is Editable -> currValue = if (value.toString().isNotBlank()) {
                value.toString()
                    .removeGroupSeparator()
                    .trim()
                    .toDoubleOrNull()
                    ?: currValue
            } else {
                null
            }
        }
        // Rules run in priority order; the first failing one leaves its error set
        val valid = priorityRules.all { rule -> rule.block(value) }

        // Errors are cleared only when every rule passes, because a failing rule has already set
        // its own texts.
        if (valid) {
            errorText = null
            errorPriceText = null
        }

        return valid
    }

    fun getDisplayPrice(): String? {
        // When false, the raw noFormat output is shown, for example while the user is editing.
        return if (formatEnabled) {
            currValue?.toFormattedString()
        } else {
            currValue?.let { noFormat.format(it) }
        }
    }

    private fun createPriorityRules() = buildList {
        add(
            PriorityRule(
                priority = validation?.mandatory?.priority ?: 0,
                block = { value ->
                    if (value !is PriceTypeOptionViewData && value != null) {
                        true
                    } else if (validation?.mandatory?.isMandatory == true && selectedOption == null) {
                        errorPriceText = null
                        errorText = validation.mandatory?.error
                        false
                    } else {
                        true
                    }
                }
            )
        )

        add(
            PriorityRule(
                priority = validation?.minValueRule?.priority ?: 0,
                block = { value ->
                    if (value !is Editable && value != null) {
                        true
                    } else if (minValue != null && currValue != null && currValue!! < minValue) {
                        errorText = null
                        errorPriceText = validation?.minValueRule?.error
                        false
                    } else {
                        true
                    }
                }
            )
        )

        add(
            PriorityRule(
                priority = validation?.maxValueRule?.priority ?: 0,
                block = { value ->
                    if (value !is Editable && value != null) {
                        true
                    } else if (maxValue != null && currValue != null && currValue!! > maxValue) {
                        errorText = null
                        errorPriceText = validation?.maxValueRule?.error
                        false
                    } else {
                        true
                    }
                }
            )
        )

        add(
            PriorityRule(
                priority = selectedOption?.priceMandatoryRule?.priority ?: 0,
                block = { value ->
                    if (value !is Editable && value != null) {
                        true
                    } else if (selectedOption?.priceMandatoryRule?.isMandatory == true && currValue == null) {
                        errorText = null
                        errorPriceText = selectedOption?.priceMandatoryRule?.error
                        false
                    } else {
                        true
                    }
                }
            )
        )
    }.sortedBy { it.priority }
}
