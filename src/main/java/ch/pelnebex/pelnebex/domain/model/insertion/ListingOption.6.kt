package ch.pelnebex.pelnebex.domain.model.insertion

/**
 * The top-level fields are non-null, but every field of the nested classes shown here is nullable,
 * so readers must handle null below this level.
 */
data class ListingOption(
    val attributes: List<Attribute>,
    val contactOptions: ContactOptions,
    val price: Price,
    val title: Title,
    val name: Name
) {

    data class PhoneNumber(
        val title: String?,
        val field: String?,
        val validation: Validation?
    ) {
        /**
         * This is a different type from Price.Validation despite the shared name, so refer to it
         * by its qualified name.
         */
        data class Validation(
            val ruleSets: List<RuleSet>?
        ) {
            data class RuleSet(
                val appliedContactTypeIds: List<String>?,
                val supportedCountryCodes: List<String>?,
                val mandatory: MandatoryRule?,
                val phoneNumberRule: PhoneNumberRule?,
                val maxLengthRule: MaxLengthRule?,
                val minLengthRule: MinLengthRule?
            )

            data class PhoneNumberRule(
                val error: String?,
                val phoneNumberPattern: String?,
                val priority: Int?
            )
        }
    }

    data class Price(
        val hasPrice: Boolean?,
        val priceType: PriceType?,
        val title: String?,
        val field: String?,
        val validation: Validation?
    ) {
        data class Validation(
            val mandatory: MandatoryRule?,
            val maxValueRule: MaxValueRule?,
            val minValueRule: MinValueRule?
        )
    }

    data class PriceType(
        val field: String?,
        val options: List<PriceTypeOption>?
    )

    /**
     * sortOrder is nullable, so any ordering by it must decide where entries without one go.
     */
    data class PriceTypeOption(
        val currency: String?,
        val name: String?,
        val priceMandatoryRule: MandatoryRule?,
        val value: Int?,
        val sortOrder: Int?
    )
}
