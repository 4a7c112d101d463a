/*
 * Checks a listing title against an optional, externally supplied set of validation rules and
 * reports the first one it breaks. At construction the class builds one closure per rule kind,
 * each paired with its configured priority or 0 when that rule is absent, and sorts them
 * ascending. evaluate() runs them in that order and stops at the first failure. The failing
 * closure writes its rule's error into the shared errorText. A rule whose configuration is missing
 * always passes.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.model.insertion.ListingOption
import java.util.regex.Pattern

data class TitleAttributeViewData(
    override val title: String?,
    override val field: String?,
    override var errorText: String?,
    override var isShow: Boolean,
    val validation: ListingOption.Title.Validation?
) : AttributeViewData() {

    // Precompile regex patterns
    private val uppercaseLetterPattern = validation?.uppercaseRule?.uppercaseLetterPattern?.let { Pattern.compile(it) }
    /**
     * Both patterns are compiled once per instance and are null when their rule or pattern is
     * absent; a null pattern gives a count of zero, so the percentage check passes.
     */
    private val nonAlphaNumericPattern = validation?.specialCharacterRule?.nonAlphaNumericPattern?.let { Pattern.compile(it) }

    // Create priority-ordered validation rules
    private val priorityRules = createPriorityRules()

    /**
     * Returns false at the first failing rule and leaves errorText set by that rule, so
     * lower-priority errors are never reported together with it.
     */
    override fun evaluate(value: Any?): Boolean {
        // Apply rules in priority order (lower numbers first)
        for (rule in priorityRules) {
            if (!rule.block(value)) {
                return false
            }
        }
        // errorText is cleared only when every rule passes, which removes an error left by an
        // earlier failed call.
        errorText = null
        return true
    }

    /**
     * Counts pattern matches, not characters, so a pattern matching runs of capitals counts each
     * run once. For "ABc" with a single-letter pattern, 2 * 100 / 3 = 66.7, which fails a limit of
     * 50.
     */
    private fun isMaxUppercasePercentageInvalid(title: String?): Boolean {
        val maxUppercasePercentage = validation?.uppercaseRule?.maxUppercasePercentage ?: return false
        if (title.isNullOrBlank()) return false

        val matcher = uppercaseLetterPattern?.matcher(title)
        var uppercaseCount = 0
        while (matcher?.find() == true) {
            uppercaseCount++
        }

        // The blank check above guarantees length > 0, so this float division never divides by
        // zero; inner spaces count toward the length because the caller trims only the ends.
        val percentage = (uppercaseCount * 100.0f) / title.length
        return percentage > maxUppercasePercentage
    }

    /**
     * Same counting as the uppercase check, using the non-alphanumeric pattern and its own limit.
     * For "a!b?" with a single-character pattern, 2 * 100 / 4 = 50, which passes a limit of 50
     * because only values above the limit fail.
     */
    private fun isMaxSpecialCharacterPercentageInvalid(title: String?): Boolean {
        val maxSpecialCharacterPercentage = validation?.specialCharacterRule?.maxTitleNonAlphaNumericPercentage ?: return false
        if (title.isNullOrBlank()) return false

        val matcher = nonAlphaNumericPattern?.matcher(title)
        var specialCharacterCount = 0
        while (matcher?.find() == true) {
            specialCharacterCount++
        }

        val percentage = (specialCharacterCount * 100.0f) / title.length
        return percentage > maxSpecialCharacterPercentage
    }

    /**
     * Rules without a configured priority share 0, and sortedBy is stable, so ties keep the
     * insertion order used here. Content rules let null or blank input pass, which leaves
     * emptiness to the mandatory rule alone.
     */
    private fun createPriorityRules(): List<PriorityRule> {
        val rules = mutableListOf<PriorityRule>()

        // Whitelisted Character Rule
        rules.add(PriorityRule(validation?.whitelistedCharacterRule?.priority ?: 0) {
            val value = it?.toString()?.trim()
            if (value.isNullOrBlank()) true
            else {
                // matches() requires the whole trimmed title to fit the whitelist regex, whereas
                // the phone, HTML and URL rules fail on a match anywhere within the title via
                // contains().
                validation?.whitelistedCharacterRule?.validationRegex?.let { regex ->
                    if (!value.matches(regex.toRegex())) {
                        errorText = validation?.whitelistedCharacterRule?.error
                        return@PriorityRule false
                    }
                }
                true
            }
        })

        // Phone Number Rule
        rules.add(PriorityRule(validation?.phoneNumberRule?.priority ?: 0) {
            val value = it?.toString()?.trim()
            if (value.isNullOrBlank()) true
            else {
                validation?.phoneNumberRule?.phoneNumberPattern?.let { regex ->
                    if (value.contains(regex.toRegex())) {
                        errorText = validation?.phoneNumberRule?.error
                        return@PriorityRule false
                    }
                }
                true
            }
        })

        // HTML Rule
        rules.add(PriorityRule(validation?.htmlRule?.priority ?: 0) {
            val value = it?.toString()?.trim()
            if (value.isNullOrBlank()) true
            else {
                val htmlRule = validation?.htmlRule
                // Later patterns are only checked when the earlier ones did not match
                val hasHtml = htmlRule?.validationHtmlRegex?.let { regex -> value.contains(regex.toRegex()) } == true
                val hasIncompleteHtml = !hasHtml && htmlRule?.validationNotCompleteRegex?.let { regex -> value.contains(regex.toRegex()) } == true
                val hasHtmlComment = !hasHtml && !hasIncompleteHtml && htmlRule?.validationCommentRegex?.let { regex -> value.contains(regex.toRegex()) } == true

                if (hasHtml || hasIncompleteHtml || hasHtmlComment) {
                    errorText = htmlRule?.error
                    return@PriorityRule false
                }
                true
            }
        })

        // URL Not Allowed Rule
        rules.add(PriorityRule(validation?.urlNotAllowedRule?.priority ?: 0) {
            val value = it?.toString()?.trim()
            if (value.isNullOrBlank()) true
            else {
                validation?.urlNotAllowedRule?.urlValidationRegex?.let { regex ->
                    if (value.contains(regex.toRegex())) {
                        errorText = validation?.urlNotAllowedRule?.error
                        return@PriorityRule false
                    }
                }
                true
            }
        })

        // Uppercase Rule
        rules.add(PriorityRule(validation?.uppercaseRule?.priority ?: 0) {
            val value = it?.toString()?.trim()
            if (isMaxUppercasePercentageInvalid(value)) {
                errorText = validation?.uppercaseRule?.error
                false
            } else true
        })

        // Special Character Rule
        rules.add(PriorityRule(validation?.specialCharacterRule?.priority ?: 0) {
            val value = it?.toString()?.trim()
            if (isMaxSpecialCharacterPercentageInvalid(value)) {
                errorText = validation?.specialCharacterRule?.error
                false
            } else true
        })

        // Min Length Rule
        rules.add(PriorityRule(validation?.minLengthRule?.priority ?: 0) {
            val value = it?.toString()?.trim()
            val stringValue = value ?: ""
            // A null value becomes "" here, but hasContent below still lets blank input pass. With
            // minLength 5, "abc" fails while "" passes.
            val hasEnoughCharacters = stringValue.length >= (validation?.minLengthRule?.minLength ?: 0)
            val hasContent = !value.isNullOrBlank()

            // Min Length Rule
            if (hasContent && !hasEnoughCharacters) {
                errorText = validation?.minLengthRule?.error
                false
            } else {
                true
            }
        })

        // Max Length Rule
        rules.add(PriorityRule(validation?.maxLengthRule?.priority ?: 0) {
            val value = it?.toString()?.trim()
            val stringValue = value ?: ""
            // Without a configured maximum the limit is Int.MAX_VALUE, so this rule then always
            // passes; length is measured after trimming.
            val hasEnoughCharacters = stringValue.length <= (validation?.maxLengthRule?.maxLength ?: Int.MAX_VALUE)

            // Max Length Rule
            if (!hasEnoughCharacters) {
                errorText = validation?.maxLengthRule?.error
                false
            } else {
                true
            }

        })

        // Mandatory Rule
        rules.add(PriorityRule(validation?.mandatory?.priority ?: 0) {
            val value = it?.toString()?.trim()
            // This is the only rule that fails on null or blank input, and only when isMandatory
            // is explicitly true.
            if ((validation?.mandatory?.isMandatory == true) && value.isNullOrBlank()) {
                errorText = validation?.mandatory?.error
                false
            } else {
                true
            }
        })

        // Sort rules by priority
        return rules.sortedBy { it.priority }
    }

}
