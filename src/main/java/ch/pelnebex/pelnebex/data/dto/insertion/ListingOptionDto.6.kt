package ch.pelnebex.pelnebex.data.dto.insertion

import com.google.gson.annotations.SerializedName

class ListingOptionDto(
    @SerializedName("title") private val title: TitleDto?
) {

    /**
     * Every property is nullable because Gson fills fields by reflection and leaves any key
     * missing from the JSON as null, regardless of Kotlin's type.
     */
    data class ZipCodeAndLocationDto(
        @SerializedName("field") val field: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("validation") val validation: ValidationDto?
    ) {

        /**
         * Shares its simple name with NameDto.ValidationDto, so code using both must qualify each
         * by its enclosing class.
         */
        data class ValidationDto(
            @SerializedName("ruleSets") val ruleSets: List<RuleSetDto>?
        ) {

            data class RuleSetDto(
                @SerializedName("appliedCountryCodes") val appliedCountryCodes: List<String>?,
                @SerializedName("mandatory") val mandatory: MandatoryRuleDto?,
                @SerializedName("maxLengthRule") val maxLengthRule: MaxLengthRuleDto?,
                @SerializedName("zipCodeRule") val zipCodeRule: ZipCodeRuleDto?,
                @SerializedName("emailNotAllowedRule") val emailNotAllowedRule: EmailNotAllowedRuleDto?,
                @SerializedName("htmlRule") val htmlRule: HtmlRuleDto?,
                @SerializedName("urlNotAllowedRule") val urlNotAllowedRule: UrlNotAllowedRuleDto?
            )

            /**
             * zipCodePattern stays a plain string here; a bad pattern fails only where a caller
             * compiles it.
             */
            data class ZipCodeRuleDto(
                @SerializedName("error") val error: String?,
                @SerializedName("zipCodePattern") val zipCodePattern: String?,
                @SerializedName("priority") val priority: Int?
            )
        }
    }

    data class NameDto(
        @SerializedName("field") val field: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("hasName") val hasName: Boolean?,
        @SerializedName("validation") val validation: ValidationDto?
    ) {
        data class ValidationDto(
            @SerializedName("mandatory") val mandatory: MandatoryRuleDto?,
            @SerializedName("maxLengthRule") val maxLengthRule: MaxLengthRuleDto?,
            @SerializedName("nameRule") val nameRule: NameRuleDto?
        ) {

            data class NameRuleDto(
                @SerializedName("error") val error: String?,
                @SerializedName("validationRegex") val validationRegex: String?,
                @SerializedName("priority") val priority: Int?
            )
        }
    }

}
