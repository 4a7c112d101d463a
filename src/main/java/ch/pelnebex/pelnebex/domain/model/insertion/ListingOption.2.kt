package ch.pelnebex.pelnebex.domain.model.insertion

// This file is an excerpt of the ListingOption class. It holds the nested types that describe
// the form fields of a listing and their validation rules. The other members of the class
// are declared in other files of this class. Members used here that are declared elsewhere:
//
// class Category
// class Price
// class Region
// class Title
// class Option
// class MandatoryRule
// class MaxLengthRule
// class MinLengthRule
// class UrlNotAllowedRule
// class HtmlRule
// class EmailNotAllowedRule
// class UppercaseRule
// class WhitelistedCharacterRule
data class ListingOption(
    val category: Category?,
    val cursor: String?,
    val description: Description?,
    val price: Price?,
    val region: Region?,
    val streetAndNumber: StreetAndNumber?,
    val offerType: OfferType?,
    val title: Title?
) {
    data class Description(
        val title: String?,
        val field: String?,
        val hint: String?,
        val validation: Validation?
    ) {
        /**
         * Each rule is optional. A null entry means that rule is not present for the description.
         */
        data class Validation(
            val emailNotAllowedRule: EmailNotAllowedRule?,
            val htmlRule: HtmlRule?,
            val mandatory: MandatoryRule?,
            val maxLengthRule: MaxLengthRule?,
            val minLengthRule: MinLengthRule?,
            val minWordRule: MinWordRule?,
            val uppercaseRule: UppercaseRule?,
            val urlNotAllowedRule: UrlNotAllowedRule?,
            val whitelistedCharacterRule: WhitelistedCharacterRule?
        ) {
            /**
             * Every property is nullable, so a rule can arrive without its word count or priority.
             * Nothing here supplies a default.
             */
            data class MinWordRule(
                val error: String?,
                val minWords: Int?,
                val priority: Int?
            )
        }
    }

    /**
     * The options list may be null.
     */
    data class OfferType(
        val title: String?,
        val field: String?,
        val options: List<Option>?,
        val validation: Validation?
    ) {
        /**
         * The offer type has only the mandatory rule.
         */
        data class Validation(
            val mandatory: MandatoryRule?
        )
    }

    data class StreetAndNumber(
        val title: String?,
        val field: String?,
        val validation: Validation?
    ) {
        /**
         * This field carries fewer rules than the description. It has no minimum length, minimum
         * word, uppercase or whitelisted character rule.
         */
        data class Validation(
            val emailNotAllowedRule: EmailNotAllowedRule?,
            val htmlRule: HtmlRule?,
            val mandatory: MandatoryRule?,
            val maxLengthRule: MaxLengthRule?,
            val urlNotAllowedRule: UrlNotAllowedRule?
        )
    }
}
