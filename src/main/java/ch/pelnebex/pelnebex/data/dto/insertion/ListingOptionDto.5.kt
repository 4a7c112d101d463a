package ch.pelnebex.pelnebex.data.dto.insertion

import com.google.gson.annotations.SerializedName

class ListingOptionDto(
    @SerializedName("description") private val description: DescriptionDto?,
    @SerializedName("title") private val title: TitleDto?
) {

    data class WebsiteDto(
        @SerializedName("description") val description: String?,
        @SerializedName("field") val field: String?,
        @SerializedName("hasWebsite") val hasWebsite: Boolean?,
        @SerializedName("title") val title: String?,
        @SerializedName("validation") val validation: ValidationDto?
    ) {
        data class ValidationDto(
            @SerializedName("mandatory") val mandatory: MandatoryRuleDto?,
            @SerializedName("urlNotAllowedRule") val urlNotAllowedRule: UrlNotAllowedRuleDto?,
            @SerializedName("maxLengthRule") val maxLengthRule: MaxLengthRuleDto?
        )
    }

    data class AutoProlongDto(
        @SerializedName("title") val title: String?,
        @SerializedName("field") val field: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("type") val type: String?,
        @SerializedName("defaultValue") val defaultValue: Int?,
        @SerializedName("options") val options: List<OptionDto>?,
        @SerializedName("validation") val validation: ValidationDto?
    ) {

        /**
         * This is a different type from WebsiteDto.ValidationDto despite the same simple name, so
         * code outside must qualify which one it means.
         */
        data class ValidationDto(
            @SerializedName("mandatory") val mandatory: MandatoryRuleDto?
        )

    }
}
