/*
 * Holds an editable name attribute and checks it against up to three rules from validation: a name
 * regex, a maximum length and a mandatory flag. evaluate stores the trimmed input in currValue and
 * runs the rules in ascending priority. The first rule that fails writes its own errorText, and
 * errorText is cleared only when every rule passes.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.model.insertion.ListingOption

data class NameAttributeViewData(
    override val title: String?,
    override val field: String?,
    override var errorText: String?,
    override var isShow: Boolean,
    var currValue: String?,
    val description: String?,
    val hasName: Boolean?,
    val validation: ListingOption.Name.Validation?,
    val contactSellerNameLabel: String,
    val actionEditInfo: String
) : AttributeViewData() {

    // Validation rules, evaluated in ascending priority order
    private val priorityRules: List<PriorityRule> = createPriorityRules()

    override fun evaluate(value: Any?): Boolean {
        // Trims the input, so " Ann " is stored as "Ann"; a null input keeps the previous
        // currValue instead of clearing it.
        currValue = value?.toString()?.trim() ?: currValue
        // Stops at the first failing rule and leaves the errorText that rule set.
        priorityRules.forEach { priorityRule ->
            if (priorityRule.block.invoke(value).not()) {
                return false
            }
        }
        errorText = null
        return true
    }

    fun isShowInViewMode() = isShow.not()

    private fun createPriorityRules(): List<PriorityRule> {
        // A missing priority counts as 0, and sortedBy is stable, so equal priorities keep the
        // order name, length, mandatory.
        return mutableListOf<PriorityRule>().apply {
            add(PriorityRule(priority = validation?.nameRule?.priority ?: 0) {
                // Blank values skip the regex, and matches requires the whole string to fit the
                // pattern.
                if (currValue.isNullOrBlank().not() && validation?.nameRule?.validationRegex?.toRegex()?.matches(currValue.orEmpty()) == false) {
                    errorText = validation.nameRule?.error
                    return@PriorityRule false
                }
                return@PriorityRule true
            })

            add(PriorityRule(priority = validation?.maxLengthRule?.priority ?: 0) {
                val currentLength = currValue?.length ?: 0
                // With maxLength 5, "Annabel" (length 7) fails; a null maxLength sets no limit.
                if (validation?.maxLengthRule?.maxLength != null && currentLength > (validation.maxLengthRule?.maxLength ?: 0)) {
                    errorText = validation.maxLengthRule?.error
                    return@PriorityRule false
                }
                return@PriorityRule true
            })

            add(PriorityRule(priority = validation?.mandatory?.priority ?: 0) {
                if (validation?.mandatory?.isMandatory == true && currValue.isNullOrBlank()) {
                    errorText = validation.mandatory?.error
                    return@PriorityRule false
                }
                return@PriorityRule true
            })
        }.sortedBy { it.priority }
    }
}
