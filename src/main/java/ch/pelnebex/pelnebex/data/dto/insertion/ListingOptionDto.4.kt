package ch.pelnebex.pelnebex.data.dto.insertion

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these classes reflectively and leaves any key missing from the JSON as null, so every
 * property is nullable and callers must check each level before use.
 */
data class ListingOptionDto(
    @SerializedName("title") val title: TitleDto?
) {
    data class TitleDto(
        @SerializedName("field") val field: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("validation") val validation: ValidationDto?
    ) {
        /**
         * Each rule is its own nullable object, so a rule absent from the response stays null
         * rather than becoming an empty or disabled rule.
         */
        data class ValidationDto(
            @SerializedName("htmlRule") val htmlRule: HtmlRuleDto?,
            @SerializedName("mandatory") val mandatory: MandatoryRuleDto?,
            @SerializedName("maxLengthRule") val maxLengthRule: MaxLengthRuleDto?,
            @SerializedName("minLengthRule") val minLengthRule: MinLengthRuleDto?,
            @SerializedName("phoneNumberRule") val phoneNumberRule: PhoneNumberRuleDto?,
            @SerializedName("sameTitleRule") val sameTitleRule: SameTitleRuleDto?,
            @SerializedName("specialCharacterRule") val specialCharacterRule: SpecialCharacterRuleDto?,
            @SerializedName("uppercaseRule") val uppercaseRule: UppercaseRuleDto?,
            @SerializedName("urlNotAllowedRule") val urlNotAllowedRule: UrlNotAllowedRuleDto?,
            @SerializedName("whitelistedCharacterRule") val whitelistedCharacterRule: WhitelistedCharacterRuleDto?
        ) {
            data class PhoneNumberRuleDto(
                @SerializedName("error") val error: String?,
                @SerializedName("phoneNumberPattern") val phoneNumberPattern: String?,
                @SerializedName("priority") val priority: Int?
            )

            data class SameTitleRuleDto(
                @SerializedName("error") val error: String?,
                @SerializedName("priority") val priority: Int?
            )

            data class SpecialCharacterRuleDto(
                @SerializedName("error") val error: String?,
                @SerializedName("maxTitleNonAlphaNumericPercentage") val maxTitleNonAlphaNumericPercentage: Int?,
                @SerializedName("nonAlphaNumericPattern") val nonAlphaNumericPattern: String?,
                @SerializedName("priority") val priority: Int?
            )
        }
    }
}
