/*
 * Holds a zip-code-and-location field for listing editing, where the value is either typed text or
 * a picked GeoLocation, and checks it against a country-specific rule set taken from validation.
 * Setting countryCode rebuilds the list of PriorityRule checks, sorted by ascending priority.
 * evaluate stores the new input in currValue and then runs those checks, stopping at the first
 * failure; the failing rule writes its error into errorText. getDisplayText turns the current
 * value back into text for the view.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import android.text.Editable
import ch.pelnebex.pelnebex.domain.model.insertion.ListingOption.ZipCodeAndLocation.Validation
import ch.pelnebex.pelnebex.domain.model.serp.option.GeoLocation
import java.text.DecimalFormat

data class ZipLocationAttributeViewData(
    override val title: String?,
    override val field: String?,
    override var errorText: String?,
    override var isShow: Boolean,
    var currValue: Any?,
    val validation: Validation?
) : AttributeViewData() {

    /**
     * The comparison ignores case, so "ch" also counts as Switzerland.
     */
    val isSwitzerland: Boolean
        get() = countryCode.equals("CH", ignoreCase = true)

    /**
     * The pattern "#" prints a parsed zip with no decimals or leading zeros, so "8001" becomes
     * 8001.0 and then "8001", while "0800" becomes "800".
     */
    private val noFormat = DecimalFormat("#")

    var countryCode: String? = null
        set(value) {
            field = value
            priorityRules = createPriorityRules()
        }

    /**
     * Properties initialize in declaration order, so countryCode is still null here and only a
     * wildcard rule set can be picked until the setter runs.
     */
    private var priorityRules: List<PriorityRule> = createPriorityRules()

    fun getDisplayText(): String? {
        return when (val value = currValue) {
            is GeoLocation -> locationToString(value)
            else -> value?.toString()
        }
    }

    fun isShowInViewMode(): Boolean = !isShow

    /**
     * Any other input, including null, leaves currValue unchanged, and the rules then recheck the
     * stored value.
     */
    override fun evaluate(value: Any?): Boolean {
        when (value) {
            is GeoLocation -> currValue = value
            is Editable -> currValue = value.toString().trim()
        }
        // The call to all stops at the first failing rule, so errorText holds the error of the
        // lowest-priority rule that failed.
        val allChecksPassed = priorityRules.all { it.block(value) }
        return if (allChecksPassed) {
            errorText = null
            true
        } else {
            // On failure errorText keeps whatever the failing rule wrote into it.
            false
        }
    }

    /**
     * Returns true when the zip is invalid; for example, "8001 Zürich" yields "8001" to match,
     * while "Zürich" alone does not parse as a number and fails.
     */
    private fun isZipCodeInvalid(ruleSet: Validation.RuleSet?): Boolean {
        val rule = ruleSet?.zipCodeRule
        return when (val value = currValue) {
            is String -> {
                // Only the first word counts as zip code; it is normalized through a number format
                val fixedZip = value.split(" ").firstOrNull()?.trim()?.toDoubleOrNull()?.let { noFormat.format(it) }

                if (fixedZip.isNullOrBlank()) return true

                val zipRegex = rule?.zipCodePattern
                // matches requires the whole string to fit the pattern; without a pattern, any
                // numeric first word passes.
                zipRegex != null && !Regex(zipRegex).matches(fixedZip.trim())
            }

            is GeoLocation -> {
                // A picked location needs both a zip and a city. This branch is reached only
                // through evaluate(null), because the rule skips GeoLocation input.
                if (value.zip.isNullOrBlank()) return true
                if (value.city.isNullOrBlank()) return true
                return false
            }

            else -> {
                // Other values, including null, are not flagged here; emptiness is left to the
                // mandatory rule.
                return false
            }
        }
    }

    private fun isMaxLengthInvalid(ruleSet: Validation.RuleSet?): Boolean {
        // Without a max-length rule this check never fails, and only String values are measured.
        val maxLength = ruleSet?.maxLengthRule?.maxLength ?: return false
        val value = currValue
        return if (value is String) {
            value.length > maxLength
        } else {
            false
        }
    }

    private fun locationToString(location: GeoLocation): String? {
        val zipGeo = location.zip
        val cityGeo = location.city
        val labelGeo = location.label
        // The label is used only when both parts are empty; if one part is empty, trim drops the
        // stray space, so "" and "Bern" give "Bern".
        if(zipGeo.isEmpty() && cityGeo.isEmpty()) return labelGeo

        return "$zipGeo $cityGeo".trim()
    }

    private fun createPriorityRules(): List<PriorityRule> {
        val rules = mutableListOf<PriorityRule>()
        val country = countryCode
        // An exact country match wins, and otherwise a "*" set is used; if neither exists, ruleSet
        // is null and every rule passes.
        val ruleSet = validation?.ruleSets?.find {
            country != null && it.appliedCountryCodes?.contains(country) == true
        } ?: validation?.ruleSets?.find {
            it.appliedCountryCodes?.contains("*") == true
        }
        // The text rules fire only for Editable or null input, so passing a GeoLocation skips
        // them.
        rules.add(
            PriorityRule(
                priority = ruleSet?.zipCodeRule?.priority ?: 0,
                block = { value ->
                    val failed = (value is Editable || value == null) &&
                            isZipCodeInvalid(ruleSet)
                    if (failed) errorText = ruleSet?.zipCodeRule?.error
                    !failed
                }
            )
        )

        rules.add(
            PriorityRule(
                priority = ruleSet?.maxLengthRule?.priority ?: 0,
                block = { value ->
                    val failed = (value is Editable || value == null) &&
                            isMaxLengthInvalid(ruleSet)
                    if (failed) {
                        errorText = ruleSet?.maxLengthRule?.error
                    }
                    !failed
                }
            )
        )

        rules.add(
            PriorityRule(
                priority = ruleSet?.emailNotAllowedRule?.priority ?: 0,
                block = { value ->
                    val text = currValue?.toString()
                    val emailValidationRegex = ruleSet?.emailNotAllowedRule?.emailDetectionRegex
                    val failed = (value is Editable || value == null) &&
                            !text.isNullOrBlank() &&
                            emailValidationRegex != null &&
                            emailValidationRegex.toRegex().containsMatchIn(text)
                    if (failed) {
                        errorText = ruleSet?.emailNotAllowedRule?.error
                    }
                    !failed
                }
            )
        )

        rules.add(
            PriorityRule(
                priority = ruleSet?.htmlRule?.priority ?: 0,
                block = { value ->
                    val text = currValue?.toString()
                    val htmlRule = ruleSet?.htmlRule
                    val htmlPatterns = listOfNotNull(
                        htmlRule?.validationHtmlRegex,
                        htmlRule?.validationNotCompleteRegex,
                        htmlRule?.validationCommentRegex
                    )
                    val failed = (value is Editable || value == null) &&
                            !text.isNullOrBlank() &&
                            htmlPatterns.any { pattern -> pattern.toRegex().containsMatchIn(text) }
                    if (failed) {
                        errorText = htmlRule?.error
                    }
                    !failed
                }
            )
        )

        rules.add(
            PriorityRule(
                priority = ruleSet?.urlNotAllowedRule?.priority ?: 0,
                block = { value ->
                    val text = currValue?.toString()
                    val urlRegex = ruleSet?.urlNotAllowedRule?.urlValidationRegex
                    val failed = (value is Editable || value == null) &&
                            !text.isNullOrBlank() &&
                            urlRegex != null &&
                            urlRegex.toRegex().containsMatchIn(text)
                    if (failed) {
                        errorText = ruleSet?.urlNotAllowedRule?.error
                    }
                    !failed
                }
            )
        )

        // This rule ignores its argument and checks currValue for every input type.
        rules.add(
            PriorityRule(
                priority = ruleSet?.mandatory?.priority ?: 0,
                block = {
                    val isMandatory = ruleSet?.mandatory?.isMandatory == true
                    val text = currValue?.toString()
                    val hasValue = !text.isNullOrBlank()
                    val failed = isMandatory && !hasValue
                    if (failed) {
                        errorText = ruleSet?.mandatory?.error
                    }
                    !failed
                }
            )
        )

        // Rules without a priority default to 0 and run first; sortedBy is stable, so tied rules
        // keep the order in which they were added.
        return rules.sortedBy { it.priority }
    }
}
