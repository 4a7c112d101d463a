/*
 * Holds the state of one free-text listing attribute and checks its value against optional
 * minimum-length, maximum-length and mandatory rules. The rules are built once into a list sorted
 * by ascending priority. evaluate stores the trimmed input in currValue, then runs the rules in
 * that order and stops at the first failure, which has already written its message to errorText. A
 * full pass clears errorText.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.model.insertion.ListingOption

data class TextAttributeViewData(
    override val title: String?,
    override val field: String?,
    override var errorText: String?,
    override var isShow: Boolean,
    var currValue: String?,
    val attributeId: Int?,
    val maxLengthRule: ListingOption.MaxLengthRule?,
    val minLengthRule: ListingOption.MinLengthRule?,
    val mandatory: ListingOption.MandatoryRule?,
    val parentAttributeGroupId: String?,
    val parentAttributeId: String?,
) : AttributeViewData() {
    /**
     * Since sortedBy is stable, rules with equal priority (absent rules default to 0) keep the
     * order min, max, mandatory.
     */
    private val priorityRules: List<PriorityRule> = createPriorityRules()

    override fun evaluate(value: Any?): Boolean {
        if (!isDisplay()) return true
        // A null value keeps the previous currValue instead of clearing it, and the rules read
        // currValue; e.g. "  ab " is stored as "ab".
        currValue = value?.toString()?.trim() ?: currValue
        priorityRules.forEach { rule ->
            if (!rule.block(value)) {
                return false
            }
        }
        errorText = null
        return true
    }

    fun isDisplay(): Boolean {
        // Without both parent ids the attribute counts as shown whatever isShow says.
        if (parentAttributeGroupId.isNullOrBlank()) return true
        if (parentAttributeId.isNullOrBlank()) return true
        return isShow
    }

    private fun createPriorityRules(): List<PriorityRule> {
        val list = listOf(
            PriorityRule(
                priority = minLengthRule?.priority ?: 0,
                block = {
                    val currLength = currValue?.length ?: 0
                    when {
                        // Blank text is left to the mandatory rule, so an optional field may stay
                        // empty despite a minimum length.
                        currValue.isNullOrBlank() -> true
                        minLengthRule?.minLength == null -> true
                        currLength < minLengthRule.minLength -> {
                            errorText = minLengthRule.error
                            false
                        }

                        else -> true
                    }
                }),
            PriorityRule(
                priority = maxLengthRule?.priority ?: 0,
                block =
                    {
                        val currLength = currValue?.length ?: 0
                        when {
                            maxLengthRule?.maxLength == null -> true
                            // With maxLength 10, "hello world" has 11 characters and fails here.
                            currLength > maxLengthRule.maxLength -> {
                                errorText = maxLengthRule.error
                                false
                            }

                            else -> true
                        }
                    }),
            PriorityRule(
                priority = mandatory?.priority ?: 0,
                block = {
                    when {
                        mandatory?.isMandatory != true -> true
                        currValue.isNullOrBlank() -> {
                            errorText = mandatory.error
                            false
                        }

                        else -> true
                    }
                }),
        ).sortedBy { it.priority }

        return list
    }
}
