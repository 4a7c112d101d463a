/*
 * Holds the state of a free-text description field on the listing edit screen and checks its text
 * against optional rules from a ListingOption.Description.Validation. evaluate stores the incoming
 * value in currValue, then runs the rules that createPriorityRules built once, in ascending
 * priority. The first failing rule writes its message into errorText and stops the run, while a
 * full pass clears errorText. description builds the counter and hint line from currValue,
 * maxLength and errorText, so it appears only while no error is set.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import ch.pelnebex.pelnebex.domain.model.insertion.ListingOption
import java.util.regex.Pattern

data class DescriptionAttributeViewData(
    override val title: String?,
    override val field: String?,
    override var errorText: String?,
    override var isShow: Boolean,
    var hint: String?,
    var currValue: String?,
    val validation: ListingOption.Description.Validation?
) : AttributeViewData() {
    /**
     * Used as the limit when the validation has no maxLengthRule or that rule has no maxLength.
     */
    private val defaultMaxLength = 5000
    /**
     * Resolved once on first access; for example, a rule with maxLength 2000 gives 2000, otherwise
     * 5000.
     */
    val maxLength by lazy {
        validation?.maxLengthRule?.maxLength ?: defaultMaxLength
    }

    /**
     * Builds a helper line such as "12 / 5000 · hint" for a 12-character value, with the counter
     * and separator in bold; returns null while errorText holds a message.
     */
    val description: CharSequence?
        get() {
            if (errorText.isNullOrBlank()) {
                val spanBuilder = SpannableStringBuilder()
                val boldSpan = StyleSpan(Typeface.BOLD)
                val startLength = spanBuilder.length
                // A null currValue counts as 0 characters.
                spanBuilder.append((currValue?.length ?: 0).toString() + " / " + maxLength.toString() + " · ")
                val endLength = spanBuilder.length
                // INCLUSIVE_EXCLUSIVE does not extend the span over text appended at its end, so
                // the hint appended next is not bold.
                spanBuilder.setSpan(boldSpan, startLength, endLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                spanBuilder.append(hint ?: "")

                return SpannedString(spanBuilder)
            }
            return null
        }

    override fun evaluate(optionEvaluation: Any?): Boolean {
        // A null argument keeps the previous value; every rule reads currValue rather than the
        // argument.
        currValue = optionEvaluation?.toString() ?: currValue
        // Stops at the first failing rule and keeps the errorText that rule set.
        for (rule in priorityRules) {
            if (!rule.block(optionEvaluation)) {
                return false
            }
        }
        // Reached only when every rule passed, so a message from an earlier run is cleared.
        errorText = null
        return true
    }

    private val space = "\\s+".toRegex()
    /**
     * Null when there is no uppercase rule or pattern; it is compiled once at construction.
     */
    private val uppercaseLetterPattern = validation?.uppercaseRule?.uppercaseLetterPattern?.let { Pattern.compile(it) }

    /**
     * True only when the share of pattern matches in currValue exceeds maxUppercasePercentage; for
     * example, 3 matches in a 10-character value gives 30.0, which fails a limit of 25.
     */
    private val isMaxUppercasePercentageInvalid: Boolean
        get() {
            validation?.uppercaseRule?.maxUppercasePercentage?.let { maxUppercasePercentage ->
                if (!currValue.isNullOrBlank()) {
                    val matched = uppercaseLetterPattern?.matcher(currValue)

                    // Counts matches by calling find until it fails; a null pattern gives a count
                    // of 0.
                    val uppercaseCount = generateSequence {
                        if (matched?.find() == true) Unit else null
                    }.count()

                    if ((uppercaseCount * 100.0f) / currValue!!.length > maxUppercasePercentage) {
                        return true
                    }
                }
            }
            return false
        }

    /**
     * The lambdas read currValue and errorText when they run, not when they are created.
     */
    private val priorityRules = createPriorityRules()
    private fun createPriorityRules(): List<PriorityRule> {
        val rules = mutableListOf<PriorityRule>()

        // let runs even when the rule is null, so all nine checks are always added; a null rule
        // gets priority 0 and always passes.
        validation?.whitelistedCharacterRule.let {
            // Fails when a non-blank value does not fully match the whitelist regex; blank values
            // pass.
            rules.add(PriorityRule(it?.priority ?: 0) { _ ->
                !(!currValue.isNullOrBlank() && it?.validationRegex?.let { regex -> !currValue!!.matches(regex.toRegex()) } == true).also { isError ->
                    if (isError) {
                        errorText = it?.error
                    }
                }
            })
        }

        validation?.emailNotAllowedRule.let {
            // Fails when the email regex is found anywhere in a non-blank value.
            rules.add(PriorityRule(it?.priority ?: 0) { _ ->
                !(!currValue.isNullOrBlank() && it?.emailDetectionRegex?.let { regex -> currValue!!.contains(regex.toRegex()) } == true).also { isError ->
                    if (isError) {
                        errorText = it?.error
                    }
                }
            })
        }

        validation?.htmlRule.let {
            // Fails if any of the HTML regexes that are set is found in the value.
            rules.add(PriorityRule(it?.priority ?: 0) { _ ->
                !(!currValue.isNullOrBlank() && listOfNotNull(it?.validationHtmlRegex,
                    it?.validationNotCompleteRegex,
                    it?.validationCommentRegex).any { regex -> currValue!!.contains(regex.toRegex()) }).also { isError ->
                    if (isError) {
                        errorText = it?.error
                    }
                }
            })
        }

        validation?.urlNotAllowedRule.let {
            rules.add(PriorityRule(it?.priority ?: 0) { _ ->
                !(!currValue.isNullOrBlank() && it?.urlValidationRegex?.let { regex -> currValue!!.contains(regex.toRegex()) } == true).also { isError ->
                    if (isError) {
                        errorText = it?.error
                    }
                }
            })
        }

        validation?.minWordRule.let {
            // Words are whitespace-separated runs after trimming, so "  a   b " counts as 2 and
            // fails a minWords of 3.
            rules.add(PriorityRule(it?.priority ?: 0) { _ ->
                val value = !(!currValue.isNullOrBlank() && it?.minWords?.let { minWords -> currValue!!.trim().split(space).filter { s -> s.isNotBlank() }.size < minWords } == true).also { isError ->
                    if (isError) {
                        errorText = it?.error
                    }
                }
                value
            })
        }

        validation?.uppercaseRule.let {
            rules.add(PriorityRule(it?.priority ?: 0) { _ ->
                !isMaxUppercasePercentageInvalid.also { isError ->
                    if (isError) {
                        errorText = it?.error
                    }
                }
            })
        }

        // Blank values skip this check, which leaves emptiness to the mandatory rule.
        validation?.minLengthRule.let {
            rules.add(PriorityRule(it?.priority ?: 0) { _ ->
                val editTextLength = currValue?.length ?: 0
                !(!currValue.isNullOrBlank() && it?.minLength?.let { minLength -> editTextLength < minLength } == true).also { isError ->
                    if (isError) {
                        errorText = it?.error
                    }
                }
            })
        }

        validation?.maxLengthRule.let {
            // Applies to blank values too, and it has no 5000 fallback: without a maxLength, no
            // value is too long.
            rules.add(PriorityRule(it?.priority ?: 0) { _ ->
                val editTextLength = currValue?.length ?: 0
                !(it?.maxLength?.let { limit -> editTextLength > limit } == true).also { isError ->
                    if (isError) {
                        errorText = it?.error
                    }
                }
            })
        }

        validation?.mandatory.let {
            rules.add(PriorityRule(it?.priority ?: 0) { _ ->
                val value = !(it != null && it.isMandatory == true && currValue.isNullOrBlank()).also { isError ->
                    if (isError) {
                        errorText = it!!.error
                    }
                }
                value
            })
        }

        // sortedBy is stable, so rules with equal priority, including the default of 0, keep the
        // order in which they were added.
        return rules.sortedBy { it.priority }
    }
}
