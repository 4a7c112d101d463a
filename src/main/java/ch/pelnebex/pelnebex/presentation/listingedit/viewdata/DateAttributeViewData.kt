/*
 * Holds one date attribute of a listing edit form and checks a chosen date against optional
 * minimum, maximum and mandatory rules. evaluate stores an incoming Date, then runs the rules in
 * ascending priority order. The first rule that fails sets errorText and stops the check; if all
 * pass, errorText is cleared.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.model.insertion.ListingOption
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class DateAttributeViewData(
    override val title: String?,
    override val field: String?,
    override var errorText: String?,
    override var isShow: Boolean,
    var currValue: Date?,
    val attributeId: Int?,
    val mandatory: ListingOption.MandatoryRule?,
    val maxDateRule: ListingOption.MaxDateRule?,
    val minDateRule: ListingOption.MinDateRule?,
    val parentAttributeGroupId: String?,
    val parentAttributeId: String?
) : AttributeViewData() {
    private val dateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
    private val displayFormat = SimpleDateFormat("dd MMM. yyyy", Locale.getDefault())
    /**
     * The bounds are parsed once, at construction, with the "yyyy.MM.dd" pattern, so each bound is
     * midnight of its day.
     */
    private val minDate = minDateRule?.minDate?.let { dateFormat.parse(it) }
    private val maxDate = maxDateRule?.maxDate?.let { dateFormat.parse(it) }
    /**
     * A missing rule priority counts as 0, and sortedBy keeps equal priorities in min, max,
     * mandatory order.
     */
    private val priorityRules: List<PriorityRule> = createPriorityRules()

    override fun evaluate(value: Any?): Boolean {
        if (!isDisplay()) return true

        // A value that is not a Date, including null, leaves currValue unchanged, and the rules
        // check the stored date rather than their argument.
        if (value is Date)
            currValue = value

        priorityRules.forEach { rule ->
            val block = rule.block(value)
            if (block == false) return@evaluate false
        }
        errorText = null
        return true
    }

    fun getDisplayTime(): String? {
        return currValue?.let { displayFormat.format(it) }
    }

    fun isDisplay(): Boolean {
        // The attribute is hidden only when both parent ids are non-blank and isShow is false.
        if (!parentAttributeGroupId.isNullOrBlank() && !parentAttributeId.isNullOrBlank() && !isShow)
            return false
        return true
    }

    private fun createPriorityRules(): List<PriorityRule> {
        return listOf(
            PriorityRule(minDateRule?.priority ?: 0) { _ ->
                val minD = minDate
                val cv=currValue
                if (minD != null && cv != null && cv < minD) {
                    errorText = minDateRule?.error
                    return@PriorityRule false
                }
                return@PriorityRule true

            },
            PriorityRule(maxDateRule?.priority ?: 0) { _ ->
                val maxD = maxDate
                val cv=currValue
                // The check compares full timestamps, so 15:00 on the max day is later than
                // maxDate's midnight and fails.
                if (maxD != null && cv != null && cv > maxD) {
                    errorText = maxDateRule?.error
                    return@PriorityRule false
                }
                return@PriorityRule true
            },
            PriorityRule(mandatory?.priority ?: 0) { _ ->
                if (mandatory?.isMandatory == true && currValue == null) {
                    errorText = mandatory.error
                    return@PriorityRule false
                }
                return@PriorityRule true
            }
        ).sortedBy { it.priority }
    }
}
