package ch.pelnebex.pelnebex.data.dto.insertion

import com.google.gson.annotations.SerializedName

// Nested validation rule DTOs, each holding the error text, priority and pattern or limit of one rule.
class ListingOptionDto {
    /**
     * minDate stays the raw JSON string; nothing here parses or checks its format.
     */
    data class MinDateRuleDto(
        @field:SerializedName("error")
        val error: String?,
        @field:SerializedName("minDate")
        val minDate: String?,
        @field:SerializedName("priority")
        val priority: Int?,
    )

    data class MaxLengthRuleDto(
        @field:SerializedName("error")
        val error: String?,
        @field:SerializedName("maxLength")
        val maxLength: Int?,
        @field:SerializedName("priority")
        val priority: Int?,
    )

    data class MinLengthRuleDto(
        @field:SerializedName("error")
        val error: String?,
        @field:SerializedName("minLength")
        val minLength: Int?,
        @field:SerializedName("priority")
        val priority: Int?,
    )

    /**
     * The three regex fields are raw pattern strings; none is compiled here, so an invalid pattern
     * is not caught during deserialization.
     */
    data class HtmlRuleDto(
        @field:SerializedName("error")
        val error: String?,
        @field:SerializedName("validationCommentRegex")
        val validationCommentRegex: String?,
        @field:SerializedName("validationHtmlRegex")
        val validationHtmlRegex: String?,
        @field:SerializedName("validationNotCompleteRegex")
        val validationNotCompleteRegex: String?,
        @field:SerializedName("priority")
        val priority: Int?,
    )

    data class EmailNotAllowedRuleDto(
        @field:SerializedName("emailDetectionRegex")
        val emailDetectionRegex: String?,
        @field:SerializedName("error")
        val error: String?,
        @field:SerializedName("priority")
        val priority: Int?,
    )

    /**
     * maxUppercasePercentage is a plain Int with no range check.
     */
    data class UppercaseRuleDto(
        @field:SerializedName("error")
        val error: String?,
        @field:SerializedName("maxUppercasePercentage")
        val maxUppercasePercentage: Int?,
        @field:SerializedName("uppercaseLetterPattern")
        val uppercaseLetterPattern: String?,
        @field:SerializedName("priority")
        val priority: Int?,
    )

    data class UrlNotAllowedRuleDto(
        @field:SerializedName("error")
        val error: String?,
        @field:SerializedName("urlValidationRegex")
        val urlValidationRegex: String?,
        @field:SerializedName("priority")
        val priority: Int?,
    )

    data class WhitelistedCharacterRuleDto(
        @field:SerializedName("error")
        val error: String?,
        @field:SerializedName("validationRegex")
        val validationRegex: String?,
        @field:SerializedName("priority")
        val priority: Int?,
    )
}
