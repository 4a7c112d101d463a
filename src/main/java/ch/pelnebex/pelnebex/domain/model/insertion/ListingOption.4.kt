package ch.pelnebex.pelnebex.domain.model.insertion

// Holds the Website and AutoProlong option types with their nested validation types.
data class ListingOption(
    val description: Description,
    val title: Title,
    val website: Website
) {

    data class Website(
        val description: String?,
        val hasWebsite: Boolean?,
        val title: String?,
        val field: String?,
        val validation: Validation?
    ) {
        data class Validation(
            val mandatory: MandatoryRule?,
            val urlNotAllowedRule: UrlNotAllowedRule?,
            val maxLengthRule: MaxLengthRule?
        )
    }

    /**
     * ListingOption has no property of this type; it is only nested here, so it is built and
     * passed around on its own.
     */
    data class AutoProlong(
        val description: String?,
        val title: String?,
        val field: String?,
        val type: String?,
        val defaultValue: Int?,
        val options: List<AutoProlongOption>?,
        val validation: Validation?
    ) {
        /**
         * This is a separate type from Website.Validation despite the same name, and it carries
         * only the mandatory rule.
         */
        data class Validation(
            val mandatory: MandatoryRule?
        )
    }

}
