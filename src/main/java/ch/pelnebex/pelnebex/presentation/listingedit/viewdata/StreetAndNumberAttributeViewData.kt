/*
 * Holds the street-and-number field of the listing edit form and checks it against the optional
 * rules in validation. Each call to evaluate stores the trimmed input in currValue, then runs five
 * checks in ascending priority order. The first check that fails writes its message to errorText
 * and stops the rest, while a full pass clears errorText. The checks read currValue, not the
 * argument handed to them, and their order is fixed when the object is built.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.model.insertion.ListingOption

data class StreetAndNumberAttributeViewData(
    override val title: String?,
    override val field: String?,
    override var errorText: String?,
    override var isShow: Boolean,
    var currValue: String?,
    val validation: ListingOption.StreetAndNumber.Validation?,
    val actionEditInfo: String,
) : AttributeViewData() {

    /**
     * View mode is shown exactly when isShow is false.
     */
    fun isShowInViewMode(): Boolean = !isShow

    /**
     * Built during construction, after validation is set; the rule lambdas read currValue only
     * when evaluate runs.
     */
    private val priorityRules: List<PriorityRule> = createPriorityRules()

    override fun evaluate(value: Any?): Boolean {
        // For example, "  Main St 5 " is stored as "Main St 5", while a null argument keeps the
        // previous value.
        currValue = (value?.toString())?.trim() ?: currValue
        // all stops at the first false, so errorText holds the message of the
        // lowest-priority-number failing rule only.
        return priorityRules.all { it.block.invoke(value) }
            .also { if (it) errorText = null }
    }

    private fun createPriorityRules(): List<PriorityRule> {
        val rules: MutableList<PriorityRule> = mutableListOf()

        // A blank value passes this rule and the HTML and URL rules, and a missing regex also
        // counts as a pass.
        rules.add(
            PriorityRule(
                priority = validation?.emailNotAllowedRule?.priority ?: 0,
                block = {
                    if (currValue.isNullOrBlank()) true else
                        if (validation?.emailNotAllowedRule?.emailDetectionRegex?.let { Regex(it).containsMatchIn(currValue ?: "") } == true) {
                            errorText = validation?.emailNotAllowedRule?.error
                            false
                        } else true
                }
            )
        )

        // Fails if any one of the three patterns occurs anywhere in the value.
        rules.add(
            PriorityRule(
                priority = validation?.htmlRule?.priority ?: 0,
                block = {
                    if (currValue.isNullOrBlank()) true else
                        if (validation?.htmlRule?.validationHtmlRegex?.let { Regex(it).containsMatchIn(currValue!!) } == true ||
                            validation?.htmlRule?.validationNotCompleteRegex?.let { Regex(it).containsMatchIn(currValue!!) } == true ||
                            validation?.htmlRule?.validationCommentRegex?.let { Regex(it).containsMatchIn(currValue!!) } == true) {
                            errorText = validation?.htmlRule?.error
                            false
                        } else true
                }
            )
        )

        rules.add(
            PriorityRule(
                priority = validation?.urlNotAllowedRule?.priority ?: 0,
                block = {
                    if (currValue.isNullOrBlank()) true else
                        if (validation?.urlNotAllowedRule?.urlValidationRegex?.let { Regex(it).containsMatchIn(currValue!!) } == true) {
                            errorText = validation?.urlNotAllowedRule?.error
                            false
                        } else true
                }
            )
        )

        // A null value counts as length 0, and a missing maxLength passes; with a maximum of 10,
        // "Bahnhofstrasse 12" (17 characters) fails.
        rules.add(
            PriorityRule(
                priority = validation?.maxLengthRule?.priority ?: 0,
                block = {
                    val length = currValue?.length ?: 0
                    validation?.maxLengthRule?.maxLength?.let { max ->
                        if (length > max) {
                            errorText = validation?.maxLengthRule?.error
                            false
                        } else {
                            true
                        }
                    } ?: true
                }
            )
        )

        // The only rule that rejects blank input, and only when isMandatory is true.
        rules.add(
            PriorityRule(
                priority = validation?.mandatory?.priority ?: 0,
                block = {
                    if ((validation?.mandatory?.isMandatory == true) && currValue.isNullOrBlank()) {
                        errorText = validation?.mandatory?.error
                        false
                    } else {
                        true
                    }
                }
            )
        )

        // Missing priorities become 0 and so run first; sortedBy is stable, so ties keep the order
        // email, HTML, URL, length, mandatory.
        return rules.sortedBy { it.priority }
    }

}
