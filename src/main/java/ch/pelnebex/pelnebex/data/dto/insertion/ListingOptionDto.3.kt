package ch.pelnebex.pelnebex.data.dto.insertion

import com.google.gson.annotations.SerializedName

class ListingOptionDto(
    @SerializedName("description") private val description: DescriptionDto?,
    @SerializedName("title") private val title: TitleDto?
) {

    data class OfferTypeDto(
        @SerializedName("field") val field: String?,
        @SerializedName("options") val options: List<OptionDto>?,
        @SerializedName("title") val title: String?,
        @SerializedName("validation") val validation: ValidationDto?
    ) {
        /**
         * A separate type from StreetAndNumberDto.ValidationDto despite the shared name; it holds
         * only the mandatory rule.
         */
        data class ValidationDto(
            @SerializedName("mandatory") val mandatory: MandatoryRuleDto?
        )
    }

    /**
     * A missing value stays null, not zero.
     */
    data class PictureLimitDto(
        @SerializedName("field") val field: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("formattedPrice") val formattedPrice: String?,
        @SerializedName("value") val value: Int?
    )

    data class StreetAndNumberDto(
        @SerializedName("field") val field: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("validation") val validation: ValidationDto?
    ) {
        data class ValidationDto(
            @SerializedName("emailNotAllowedRule") val emailNotAllowedRule: EmailNotAllowedRuleDto?,
            @SerializedName("htmlRule") val htmlRule: HtmlRuleDto?,
            @SerializedName("mandatory") val mandatory: MandatoryRuleDto?,
            @SerializedName("maxLengthRule") val maxLengthRule: MaxLengthRuleDto?,
            @SerializedName("urlNotAllowedRule") val urlNotAllowedRule: UrlNotAllowedRuleDto?
        )
    }

}
