package ch.pelnebex.pelnebex.data.dto.insertion

import com.google.gson.annotations.SerializedName

data class ListingOptionDto(
    @field:SerializedName("categoryid")
    val categoryId: String?,
    @field:SerializedName("contact_options")
    val contactOptions: ContactOptionsDto?,
    @field:SerializedName("description")
    val description: DescriptionDto?,
    @field:SerializedName("title")
    val title: TitleDto?
) {
    data class TitleDto(
        @field:SerializedName("hint")
        val hint: String?,
        @field:SerializedName("title")
        val title: String?,
        @field:SerializedName("validation")
        val validation: ValidationDto?
    ) {
        /**
         * Title validation rules. Gson skips JSON keys with no matching field, so a rule the
         * payload sends that is not listed here is dropped without error.
         */
        data class ValidationDto(
            @field:SerializedName("autocorrectRule")
            val autocorrectRule: AutocorrectRuleDto?,
            @field:SerializedName("emailNotAllowedRule")
            val emailNotAllowedRule: EmailNotAllowedRuleDto?,
            @field:SerializedName("mandatory")
            val mandatory: MandatoryRuleDto?,
            @field:SerializedName("maxLengthRule")
            val maxLengthRule: MaxLengthRuleDto?,
            @field:SerializedName("minLengthRule")
            val minLengthRule: MinLengthRuleDto?,
            @field:SerializedName("phoneNotAllowedRule")
            val phoneNotAllowedRule: PhoneNotAllowedRuleDto?,
            @field:SerializedName("spellcheckerRule")
            val spellcheckerRule: SpellcheckerRuleDto?,
            @field:SerializedName("uppercaseRule")
            val uppercaseRule: UppercaseRuleDto?
        ) {
            data class AutocorrectRuleDto(
                @field:SerializedName("error")
                val error: String?,
                @field:SerializedName("priority")
                val priority: Int?
            )

            data class SpellcheckerRuleDto(
                @field:SerializedName("error")
                val error: String?,
                @field:SerializedName("priority")
                val priority: Int?
            )
        }
    }

    data class ContactOptionsDto(
        @field:SerializedName("field")
        val field: String?,
        @field:SerializedName("options")
        val options: List<ContactOptDto>?,
        @field:SerializedName("title")
        val title: String?,
        @field:SerializedName("validation")
        val validation: ValidationDto?
    ) {
        /**
         * A separate class from the other ValidationDto types despite the shared name: contact
         * options carry only the mandatory rule.
         */
        data class ValidationDto(
            @field:SerializedName("mandatory")
            val mandatory: MandatoryRuleDto?
        )
    }

    data class DescriptionDto(
        @field:SerializedName("field")
        val field: String?,
        @field:SerializedName("title")
        val title: String?,
        @field:SerializedName("hint")
        val hint: String?,
        @field:SerializedName("validation")
        val validation: ValidationDto?
    ) {
        /**
         * Description rules differ from the title's: html, minWord, urlNotAllowed and
         * whitelistedCharacter rules appear here, autocorrect and spellchecker do not.
         */
        data class ValidationDto(
            @field:SerializedName("emailNotAllowedRule")
            val emailNotAllowedRule: EmailNotAllowedRuleDto?,
            @field:SerializedName("htmlRule")
            val htmlRule: HtmlRuleDto?,
            @field:SerializedName("mandatory")
            val mandatory: MandatoryRuleDto?,
            @field:SerializedName("maxLengthRule")
            val maxLengthRule: MaxLengthRuleDto?,
            @field:SerializedName("minLengthRule")
            val minLengthRule: MinLengthRuleDto?,
            @field:SerializedName("minWordRule")
            val minWordRule: MinWordRuleDto?,
            @field:SerializedName("uppercaseRule")
            val uppercaseRule: UppercaseRuleDto?,
            @field:SerializedName("urlNotAllowedRule")
            val urlNotAllowedRule: UrlNotAllowedRuleDto?,
            @field:SerializedName("whitelistedCharacterRule")
            val whitelistedCharacterRule: WhitelistedCharacterRuleDto?
        ) {
            /**
             * minWords is Int?, so an absent key gives null, not 0.
             */
            data class MinWordRuleDto(
                @field:SerializedName("error")
                val error: String?,
                @field:SerializedName("minWords")
                val minWords: Int?,
                @field:SerializedName("priority")
                val priority: Int?
            )
        }
    }

}
