package ch.pelnebex.pelnebex.domain.model.insertion

class ListingOption(
    private val title: Title?,
    private val name: Name?
) {

    /**
     * Code postal et localité.
     */
    data class ZipCodeAndLocation(
        val title: String?,
        val field: String?,
        val validation: Validation?
    ) {
        data class Validation(val ruleSets: List<RuleSet>?) {
            /**
             * Each rule set pairs its own country code list with the rules; every member is
             * nullable, so any rule or the list may be absent.
             */
            data class RuleSet(
                val appliedCountryCodes: List<String>?,
                val mandatory: MandatoryRule?,
                val maxLengthRule: MaxLengthRule?,
                val zipCodeRule: ZipCodeRule?,
                val emailNotAllowedRule: EmailNotAllowedRule?,
                val htmlRule: HtmlRule?,
                val urlNotAllowedRule: UrlNotAllowedRule?
            )
            data class ZipCodeRule(
                val error: String?,
                val zipCodePattern: String?,
                val priority: Int?
            )
        }
    }

    /**
     * Nom.
     */
    data class Name(
        val title: String?,
        val field: String?,
        val hasName: Boolean?,
        val validation: Validation?
    ) {
        /**
         * Unlike the zip code validation, this holds a single set of rules with no country codes.
         */
        data class Validation(
            val mandatory: MandatoryRule?,
            val maxLengthRule: MaxLengthRule?,
            val nameRule: NameRule?
        ) {
            /**
             * The regex is kept as a plain string.
             */
            data class NameRule(
                val error: String?,
                val validationRegex: String?,
                val priority: Int?
            )
        }
    }
}
