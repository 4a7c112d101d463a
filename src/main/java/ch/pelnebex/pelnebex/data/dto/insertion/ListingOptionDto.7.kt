package ch.pelnebex.pelnebex.data.dto.insertion

import com.google.gson.annotations.SerializedName

// This file shows part 7 of 9 of the class ListingOptionDto. This part holds its
// nested DTOs for phone numbers, prices and price types, with their validation rules.
// Members used here and declared in other parts:
//   class TitleDto
//   class PriceTypeOptionDto
//   class MandatoryRuleDto
//   class MaxValueRuleDto
//   class MinValueRuleDto
//   class MaxLengthRuleDto
//   class MinLengthRuleDto
class ListingOptionDto(
    @SerializedName("title") val title: TitleDto,
) {
    /**
     * Every property is nullable because Gson leaves absent keys null without running Kotlin null
     * checks. Callers must handle null at every level.
     */
    data class PhoneNumberDto(
        @SerializedName("field") val field: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("validation") val validation: ValidationDto?
    ) {
        data class ValidationDto(
            @SerializedName("ruleSets") val ruleSets: List<RuleSetDto>?
        ) {
            /**
             * A phone validation may carry several rule sets, each with its own optional rules.
             */
            data class RuleSetDto(
                @SerializedName("appliedContactTypeIds") val appliedContactTypeIds: List<String>?,
                @SerializedName("supportedCountryCodes") val supportedCountryCodes: List<String>?,
                @SerializedName("mandatory") val mandatory: MandatoryRuleDto?,
                @SerializedName("phoneNumberRule") val phoneNumberRule: PhoneNumberRuleDto?,
                @SerializedName("maxLengthRule") val maxLengthRule: MaxLengthRuleDto?,
                @SerializedName("minLengthRule") val minLengthRule: MinLengthRuleDto?
            )

            data class PhoneNumberRuleDto(
                @SerializedName("error") val error: String?,
                @SerializedName("phoneNumberPattern") val phoneNumberPattern: String?,
                @SerializedName("priority") val priority: Int?,
            )
        }
    }

    /**
     * The Kotlin property priceType reads the JSON key "priceTypeOptions", so renaming either side
     * alone breaks parsing.
     */
    data class PriceDto(
        @SerializedName("field") val field: String?,
        @SerializedName("hasPrice") val hasPrice: Boolean?,
        @SerializedName("priceTypeOptions") val priceType: PriceTypeDto?,
        @SerializedName("title") val title: String?,
        @SerializedName("validation") val validation: ValidationDto?
    ) {
        /**
         * This is a separate type from PhoneNumberDto.ValidationDto despite the same simple name,
         * so outside code must qualify it through its enclosing class.
         */
        data class ValidationDto(
            @SerializedName("mandatory") val mandatory: MandatoryRuleDto?,
            @SerializedName("maxValueRule") val maxValueRule: MaxValueRuleDto?,
            @SerializedName("minValueRule") val minValueRule: MinValueRuleDto?
        )
    }

    data class PriceTypeDto(
        @SerializedName("field") val field: String?,
        @SerializedName("options") val options: List<PriceTypeOptionDto>?
    )
}
