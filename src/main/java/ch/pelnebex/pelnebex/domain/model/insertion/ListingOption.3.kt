package ch.pelnebex.pelnebex.domain.model.insertion

/**
 * Every field is nullable and has no default, so callers must handle an option with no title or
 * description.
 */
data class ListingOption(
    val description: Description?,
    val title: Title?,
) {
    data class Title(
        val title: String?,
        val field: String?,
        val validation: Validation?,
    ) {
        /**
         * A null rule means that check is absent. Each rule carries its own error text and
         * priority.
         */
        data class Validation(
            val htmlRule: HtmlRule?,
            val mandatory: MandatoryRule?,
            val maxLengthRule: MaxLengthRule?,
            val minLengthRule: MinLengthRule?,
            val phoneNumberRule: PhoneNumberRule?,
            val sameTitleRule: SameTitleRule?,
            val specialCharacterRule: SpecialCharacterRule?,
            val uppercaseRule: UppercaseRule?,
            val urlNotAllowedRule: UrlNotAllowedRule?,
            val whitelistedCharacterRule: WhitelistedCharacterRule?,
        ) {
            data class PhoneNumberRule(
                val error: String?,
                val phoneNumberPattern: String?,
                val priority: Int?,
            )

            data class SameTitleRule(
                val error: String?,
                val priority: Int?,
            )

            data class SpecialCharacterRule(
                val error: String?,
                val maxTitleNonAlphaNumericPercentage: Int?,
                val nonAlphaNumericPattern: String?,
                val priority: Int?,
            )
        }
    }

    /**
     * No ListingOption property holds a PictureLimit; it is only nested here.
     */
    data class PictureLimit(
        val field: String?,
        val title: String?,
        val description: String?,
        val formattedPrice: String?,
        val value: Int?,
    )
}
