package ch.pelnebex.pelnebex.data.dto.insertion

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable because Gson fills properties by reflection. A key missing from the JSON
 * stays null, so callers must check for null instead of relying on Kotlin null-safety.
 */
data class ListingOptionDto(
    @SerializedName("name") val name: NameDto? = null,
) {
    data class PriceTypeOptionDto(
        @SerializedName("currency") val currency: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("priceMandatoryRule") val priceMandatoryRule: MandatoryRuleDto?,
        @SerializedName("value") val value: Int?,
        @SerializedName("sortOrder") val sortOrder: Int?,
    )

    data class ContactOptDto(
        @SerializedName("name") val name: String?,
        @SerializedName("phoneMandatoryRule") val phoneMandatoryRule: MandatoryRuleDto?,
        @SerializedName("value") val value: Int?,
        @SerializedName("hint") val hint: String?,
    )

    /**
     * dueDate arrives as a Long, while maxDate in MaxDateRuleDto stays a String; neither is
     * converted here.
     */
    data class OptionDto(
        @SerializedName("name") val name: String?,
        @SerializedName("value") val value: Double?,
        @SerializedName("defaultAmount") val defaultAmount: Double?,
        @SerializedName("months") val months: Int?,
        @SerializedName("sortOrder") val sortOrder: Int?,
        @SerializedName("formattedPrice") val formattedPrice: String?,
        @SerializedName("parentAttributeId") val parentAttributeId: String?,
        @SerializedName("dueDate") val dueDate: Long?,
    )

    /**
     * The rule types share error and priority and differ only in the value they check.
     */
    data class MandatoryRuleDto(
        @SerializedName("error") val error: String?,
        @SerializedName("isMandatory") val isMandatory: Boolean?,
        @SerializedName("priority") val priority: Int?,
    )

    data class MaxValueRuleDto(
        @SerializedName("error") val error: String?,
        @SerializedName("maxValue") val maxValue: Double?,
        @SerializedName("priority") val priority: Int?,
    )

    data class MinValueRuleDto(
        @SerializedName("error") val error: String?,
        @SerializedName("minValue") val minValue: Double?,
        @SerializedName("priority") val priority: Int?,
    )

    data class MaxDateRuleDto(
        @SerializedName("error") val error: String?,
        @SerializedName("maxDate") val maxDate: String?,
        @SerializedName("priority") val priority: Int?,
    )
}
