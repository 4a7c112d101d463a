package ch.pelnebex.pelnebex.domain.model.insertion

class ListingOption (
    private val name: Name,
) {
    /**
     * The bound is a raw string, not a parsed date, so any comparison must parse it first and
     * handle null.
     */
    data class MaxDateRule(
        val error: String?,
        val maxDate: String?,
        val priority: Int?
    )

    data class MinDateRule(
        val error: String?,
        val minDate: String?,
        val priority: Int?
    )

    data class Option(
        val name: String?,
        val value: Double?,
        val parentAttributeId: String?
    )

    /**
     * Every field is nullable; callers must treat a missing price, term or due date as absent, not
     * as zero.
     */
    data class AutoProlongOption(
        val name: String?,
        val value: Double?,
        val defaultAmount: Double?,
        val months: Int?,
        val formattedPrice: String?,
        val dueDateInUnixSeconds: Long?
    )

    data class ContactOpt(
        val name: String?,
        val phoneMandatoryRule: MandatoryRule?,
        val value: Int?,
        val hint: String?
    )

    data class MinValueRule(
        val error: String?,
        val minValue: Double?,
        val priority: Int?
    )

    data class MaxValueRule(
        val error: String?,
        val maxValue: Double?,
        val priority: Int?
    )


    data class MaxLengthRule(
        val error: String?,
        val maxLength: Int?,
        val priority: Int?
    )

    data class MandatoryRule(
        val error: String?,
        val isMandatory: Boolean?,
        val priority: Int?
    )
}
