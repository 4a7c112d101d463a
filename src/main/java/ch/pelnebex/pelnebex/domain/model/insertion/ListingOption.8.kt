package ch.pelnebex.pelnebex.domain.model.insertion

// Listing option with its nested validation rule types, each rule carrying an
// error message and a priority.
data class ListingOption(
    val conditions: List<Condition>,
    val groupBy: String?,
    val id: String,
    val inputType: InputType,
    val isMandatory: Boolean?,
    val isNullable: Boolean?,
    val key: String,
    val name: String,
    val optionGroup: String?,
    val optionGroupLabel: String?,
    val placeholder: String?,
    val rules: Rules,
    val sortOrder: String?,
    val totalLabel: String?,
    val totalPrefix: String?,
    val values: List<Value>?
) {
    /**
     * No field has a default; readers must handle a null minLength or priority.
     */
    data class MinLengthRule(
        val error: String?,
        val minLength: Int?,
        val priority: Int?
    )

    data class UrlNotAllowedRule(
        val error: String?,
        val urlValidationRegex: String?,
        val priority: Int?
    )

    /**
     * Each of the three regexes is nullable, so any subset may be absent.
     */
    data class HtmlRule(
        val error: String?,
        val validationCommentRegex: String?,
        val validationHtmlRegex: String?,
        val validationNotCompleteRegex: String?,
        val priority: Int?
    )

    data class EmailNotAllowedRule(
        val emailDetectionRegex: String?,
        val error: String?,
        val priority: Int?
    )

    /**
     * Percentage cap and uppercase pattern are separate nullable fields; no range is enforced on
     * the percentage here.
     */
    data class UppercaseRule(
        val error: String?,
        val maxUppercasePercentage: Int?,
        val uppercaseLetterPattern: String?,
        val priority: Int?
    )

    data class WhitelistedCharacterRule(
        val error: String?,
        val validationRegex: String?,
        val priority: Int?
    )
}
