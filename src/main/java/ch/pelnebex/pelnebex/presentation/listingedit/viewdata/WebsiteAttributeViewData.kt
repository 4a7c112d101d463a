/*
 * Checks a website field value against up to three optional rules (URL pattern, maximum length and
 * mandatory), which are built once when the object is created. evaluate stores the trimmed input
 * in currValue and then runs the rules in ascending priority. The first rule that fails writes its
 * error into errorText and stops the run, and a full pass clears errorText.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.model.insertion.ListingOption

data class WebsiteAttributeViewData(override val title: String?,
                                    override val field: String?,
                                    override var errorText: String?,
                                    override var isShow: Boolean,
                                    var currValue: String?,
                                    val description: CharSequence?,
                                    val hasWebsite: Boolean?,
                                    val validation: ListingOption.Website.Validation?) : AttributeViewData() {

    /**
     * The rules are built once for each instance from validation, and they read currValue rather
     * than the argument handed to them.
     */
    private val priorityRules: List<PriorityRule> = createPriorityRules()

    override fun evaluate(value: Any?): Boolean {
        // A null input keeps the previous value, while "  a.ch " becomes "a.ch".
        currValue = value?.toString()?.trim() ?: currValue
        // all stops at the first false, so only the error of the highest-ranked failing rule is
        // kept.
        return priorityRules.all { rule ->
            rule.block(value)
        }.also {
            if (it) errorText = null
        }
    }

    /**
     * A missing priority counts as 0, and sortedBy keeps ties in insertion order: URL, then
     * length, then mandatory.
     */
    private fun createPriorityRules(): List<PriorityRule> {
        return buildList {
            add(
                PriorityRule(validation?.urlNotAllowedRule?.priority ?: 0) {
                    // Fails only when the value is non-blank, a regex is set and the whole value
                    // does not match it. Blank values pass here and are left to the mandatory
                    // rule.
                    val isNotValidUrl = currValue != null
                            && currValue.isNullOrBlank().not() && (validation?.urlNotAllowedRule?.urlValidationRegex != null
                            && Regex(validation.urlNotAllowedRule?.urlValidationRegex ?: "")
                        .matches(currValue ?: "").not())
                    if (isNotValidUrl) errorText = validation?.urlNotAllowedRule?.error
                    isNotValidUrl.not()
                }
            )
            // With no maxLength the rule passes. With maxLength 10, "example.com" (11 characters)
            // fails.
            add(PriorityRule(validation?.maxLengthRule?.priority ?: 0) {
                val currLength = currValue?.length ?: 0
                (validation?.maxLengthRule?.maxLength ?: return@PriorityRule true).let { maxLength ->
                    if (currLength > maxLength) {
                        errorText = validation?.maxLengthRule?.error
                        false
                    } else true
                }
            })
            add(PriorityRule(validation?.mandatory?.priority ?: 0) {
                // Fails when the field is mandatory and currValue is null or blank.
                if (validation?.mandatory?.isMandatory == true && (currValue.isNullOrBlank())) {
                    errorText = validation?.mandatory?.error
                    return@PriorityRule false
                } else true
            })
        }.sortedBy { it.priority }
    }
}
