package ch.pelnebex.pelnebex.domain.model.insertion

/**
 * Every section is nullable, so callers must null-check a section before reading any of its rules.
 */
data class ListingOption(
    val attributes: List<Attribute>?,
    val contactOptions: ContactOptions?,
    val description: Description?,
    val offerType: OfferType?,
    val phoneNumber: PhoneNumber?,
    val price: Price?,
    val streetAndNumber: StreetAndNumber?,
    val title: Title?,
    val website: Website?,
    val autoProlong: AutoProlong?,
    val pictureLimit: PictureLimit?,
    val zipCodeAndLocation: ZipCodeAndLocation?,
    val name: Name?
) {
    /**
     * Each constraint is a separate nullable field, so an attribute can carry any combination of
     * rules, or none.
     */
    data class Attribute(
        val attributeId: Int?,
        val maxLengthRule: MaxLengthRule?,
        val minLengthRule: MinLengthRule?,
        val mandatory: MandatoryRule?,
        val maxValueRule: MaxValueRule?,
        val minValueRule: MinValueRule?,
        val maxDateRule: MaxDateRule?,
        val minDateRule: MinDateRule?,
        val options: List<Option>?,
        val title: String?,
        val field: String?,
        val type: String?,
        val stepValue: Double?,
        val unitType: String?,
        val parentAttributeGroupId: String?,
        val parentAttributeId: String?
    )

    data class ContactOptions(
        val options: List<ContactOpt>?,
        val title: String?,
        val field: String?,
        val validation: Validation?
    ) {
        /**
         * Holds only the mandatory rule; contact options have no length or value rules here.
         */
        data class Validation(val mandatory: MandatoryRule?)
    }

}
