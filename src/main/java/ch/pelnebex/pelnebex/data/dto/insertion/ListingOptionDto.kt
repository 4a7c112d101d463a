/*
 * Describes, as Gson-mapped Kotlin data classes, the form configuration for creating a listing:
 * per input field, its title, its options and the validation rules that apply to it. The root
 * class holds one nullable entry per field, and each entry nests its own ValidationDto listing
 * only the rules that field accepts. Those ValidationDtos reuse the shared rule classes declared
 * at the bottom of the root, such as MandatoryRuleDto and MaxLengthRuleDto. No logic runs here:
 * values arrive from JSON and are only read afterwards.
 */
package ch.pelnebex.pelnebex.data.dto.insertion

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable because Gson fills these objects without calling the Kotlin
 * constructor, so any key absent from the JSON arrives as null. Callers must null-check each
 * section before use.
 */
data class ListingOptionDto(
    @SerializedName("attributes")
    val attributes: List<AttributeDto>?,
    @SerializedName("contactOptions")
    val contactOptions: ContactOptionsDto?,
    @SerializedName("description")
    val description: DescriptionDto?,
    @SerializedName("offerType")
    val offerType: OfferTypeDto?,
    @SerializedName("phoneNumber")
    val phoneNumber: PhoneNumberDto?,
    @SerializedName("price")
    val price: PriceDto?,
    @SerializedName("streetAndNumber")
    val streetAndNumber: StreetAndNumberDto?,
    @SerializedName("title")
    val title: TitleDto?,
    @SerializedName("website")
    val website: WebsiteDto?,
    @SerializedName("autoProlong")
    val autoProlong: AutoProlongDto?,
    @SerializedName("pictureLimit")
    val pictureLimit: PictureLimitDto?,
    @SerializedName("zipCodeAndLocation")
    val zipCodeAndLocation: ZipCodeAndLocationDto?,
    @SerializedName("name")
    val name: NameDto?,
) {
    /**
     * One entry of the attributes list; it carries its own flat set of rule fields instead of a
     * ValidationDto. Any rule key the JSON omits stays null, so a null rule here means that rule
     * is simply absent for the attribute.
     */
    data class AttributeDto(
        @SerializedName("attributeId")
        val attributeId: Int?,
        @SerializedName("field")
        val field: String?,
        @SerializedName("maxLengthRule")
        val maxLengthRule: MaxLengthRuleDto?,
        @SerializedName("minLengthRule")
        val minLengthRule: MinLengthRuleDto?,
        @SerializedName("mandatory")
        val mandatory: MandatoryRuleDto?,
        @SerializedName("maxValueRule")
        val maxValueRule: MaxValueRuleDto?,
        @SerializedName("minValueRule")
        val minValueRule: MinValueRuleDto?,
        @SerializedName("maxDateRule")
        val maxDateRule: MaxDateRuleDto?,
        @SerializedName("minDateRule")
        val minDateRule: MinDateRuleDto?,
        @SerializedName("options")
        val options: List<OptionDto>?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("stepValue")
        val stepValue: Double?,
        @SerializedName("unitType")
        val unitType: String?,
        @SerializedName("parentAttributeGroupId")
        val parentAttributeGroupId: String?,
        @SerializedName("parentAttributeId")
        val parentAttributeId: String?,
    )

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
        // Holds only the mandatory rule; the per-option phone requirement lives separately in
        // ContactOptDto.phoneMandatoryRule.
        data class ValidationDto(
            @field:SerializedName("mandatory")
            val mandatory: MandatoryRuleDto?
        )
    }

    /**
     * The hint is a plain string shown with the field, kept apart from the validation rules.
     */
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
         * A distinct type from the other ValidationDto classes despite the shared simple name;
         * outside this class it must be written DescriptionDto.ValidationDto. Any rule may be null
         * when the JSON leaves it out.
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
             * Only the description section declares a minimum word count; minWords is an Int, so a
             * fractional JSON value such as 3.5 makes Gson fail the parse.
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

    /**
     * Its options use the shared OptionDto, so keys an offer type never sends, such as months or
     * dueDate, stay null.
     */
    data class OfferTypeDto(
        @SerializedName("field") val field: String?,
        @SerializedName("options") val options: List<OptionDto>?,
        @SerializedName("title") val title: String?,
        @SerializedName("validation") val validation: ValidationDto?
    ) {
        data class ValidationDto(
            @SerializedName("mandatory") val mandatory: MandatoryRuleDto?
        )
    }

    /**
     * Unlike most sections it has no validation block; value is an Int, while formattedPrice is a
     * ready-made display string that is not derived from value here.
     */
    data class PictureLimitDto(
        @SerializedName("field") val field: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("formattedPrice") val formattedPrice: String?,
        @SerializedName("value") val value: Int?
    )

    /**
     * Street and number validation reuses the shared text rules; the nested ValidationDto defines
     * which of them may appear.
     */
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

    /**
     * The title section declares the largest rule set of the form, including three rule types
     * found only under it.
     */
    data class TitleDto(
        @SerializedName("field") val field: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("validation") val validation: ValidationDto?
    ) {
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
            /**
             * Same shape as PhoneNumberDto.ValidationDto.PhoneNumberRuleDto but a separate type,
             * so one cannot be passed where the other is expected without copying fields.
             */
            data class PhoneNumberRuleDto(
                @SerializedName("error") val error: String?,
                @SerializedName("phoneNumberPattern") val phoneNumberPattern: String?,
                @SerializedName("priority") val priority: Int?
            )

            data class SameTitleRuleDto(
                @SerializedName("error") val error: String?,
                @SerializedName("priority") val priority: Int?
            )

            /**
             * The pattern arrives as a raw string and is not compiled in this class; the
             * percentage limit is an Int, so JSON 12.0 is accepted while 12.5 makes Gson fail.
             */
            data class SpecialCharacterRuleDto(
                @SerializedName("error") val error: String?,
                @SerializedName("maxTitleNonAlphaNumericPercentage") val maxTitleNonAlphaNumericPercentage: Int?,
                @SerializedName("nonAlphaNumericPattern") val nonAlphaNumericPattern: String?,
                @SerializedName("priority") val priority: Int?
            )
        }
    }

    /**
     * hasWebsite is a nullable Boolean, so a consumer must treat null separately from false.
     */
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

    /**
     * defaultValue is an Int while the options' values are Doubles; comparing them needs a
     * conversion, e.g. defaultValue 3 against an option value of 3.0.
     */
    data class AutoProlongDto(
        @SerializedName("title") val title: String?,
        @SerializedName("field") val field: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("type") val type: String?,
        @SerializedName("defaultValue") val defaultValue: Int?,
        @SerializedName("options") val options: List<OptionDto>?,
        @SerializedName("validation") val validation: ValidationDto?
    ) {

        data class ValidationDto(
            @SerializedName("mandatory") val mandatory: MandatoryRuleDto?
        )

    }

    /**
     * Validation is split into rule sets instead of a single rule group.
     */
    data class ZipCodeAndLocationDto(
        @SerializedName("field") val field: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("validation") val validation: ValidationDto?
    ) {

        /**
         * A null or empty ruleSets list means no zip rules were sent.
         */
        data class ValidationDto(
            @SerializedName("ruleSets") val ruleSets: List<RuleSetDto>?
        ) {

            /**
             * Each set lists the country codes it names in appliedCountryCodes next to its own
             * rules; nothing here chooses between sets.
             */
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
             * zipCodePattern stays a plain string, like every regex-bearing field in this file.
             */
            data class ZipCodeRuleDto(
                @SerializedName("error") val error: String?,
                @SerializedName("zipCodePattern") val zipCodePattern: String?,
                @SerializedName("priority") val priority: Int?
            )
        }
    }

    /**
     * hasName, like hasWebsite and hasPrice, is a nullable Boolean, so absent and false must be
     * handled apart.
     */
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

            /**
             * Shares the field names of WhitelistedCharacterRuleDto but is a separate type.
             */
            data class NameRuleDto(
                @SerializedName("error") val error: String?,
                @SerializedName("validationRegex") val validationRegex: String?,
                @SerializedName("priority") val priority: Int?
            )
        }
    }

    /**
     * Like the zip section, validation is split into rule sets.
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
             * Sets carry both appliedContactTypeIds and supportedCountryCodes as string lists; ids
             * that look numeric must still be compared as strings, so "1" will not equal the Int
             * value of a ContactOptDto.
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
     * The Kotlin property priceType maps to the JSON key priceTypeOptions; the property can be
     * renamed freely, but the annotation string must match the server key.
     */
    data class PriceDto(
        @SerializedName("field") val field: String?,
        @SerializedName("hasPrice") val hasPrice: Boolean?,
        @SerializedName("priceTypeOptions") val priceType: PriceTypeDto?,
        @SerializedName("title") val title: String?,
        @SerializedName("validation") val validation: ValidationDto?
    ) {
        data class ValidationDto(
            @SerializedName("mandatory") val mandatory: MandatoryRuleDto?,
            @SerializedName("maxValueRule") val maxValueRule: MaxValueRuleDto?,
            @SerializedName("minValueRule") val minValueRule: MinValueRuleDto?
        )
    }

    /**
     * The options here use PriceTypeOptionDto, not the shared OptionDto.
     */
    data class PriceTypeDto(
        @SerializedName("field") val field: String?,
        @SerializedName("options") val options: List<PriceTypeOptionDto>?
    )

    /**
     * Each price type may carry its own mandatory rule for the price amount. value and sortOrder
     * are Ints, so a fractional JSON number fails the whole parse.
     */
    data class PriceTypeOptionDto(
        @SerializedName("currency") val currency: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("priceMandatoryRule") val priceMandatoryRule: MandatoryRuleDto?,
        @SerializedName("value") val value: Int?,
        @SerializedName("sortOrder") val sortOrder: Int?,
    )

    /**
     * value is an Int here, while OptionDto.value is a Double, so the same JSON number shape is
     * read differently by the two classes.
     */
    data class ContactOptDto(
        @SerializedName("name") val name: String?,
        @SerializedName("phoneMandatoryRule") val phoneMandatoryRule: MandatoryRuleDto?,
        @SerializedName("value") val value: Int?,
        @SerializedName("hint") val hint: String?,
    )

    /**
     * Shared by attributes, offer type and auto prolong; each user fills only some keys, and the
     * rest stay null. dueDate is a Long, so values beyond Int range are read without overflow.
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
     * isMandatory can be null as well as false; since data-class equality compares all three
     * fields, two rules that differ only in error text are not equal.
     */
    data class MandatoryRuleDto(
        @SerializedName("error") val error: String?,
        @SerializedName("isMandatory") val isMandatory: Boolean?,
        @SerializedName("priority") val priority: Int?,
    )

    /**
     * Bounds are Doubles, e.g. a maxValue of 1000 arrives as 1000.0.
     */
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

    /**
     * Dates stay raw strings; no date parsing or format check happens in this class.
     */
    data class MaxDateRuleDto(
        @SerializedName("error") val error: String?,
        @SerializedName("maxDate") val maxDate: String?,
        @SerializedName("priority") val priority: Int?,
    )

    /**
     * Same shape as MaxDateRuleDto, with minDate also kept as an unparsed string.
     */
    data class MinDateRuleDto(
        @field:SerializedName("error")
        val error: String?,
        @field:SerializedName("minDate")
        val minDate: String?,
        @field:SerializedName("priority")
        val priority: Int?,
    )

    /**
     * maxLength is an Int; JSON 50.0 reads as 50, but 50.5 makes Gson fail.
     */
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
     * Carries three separate regex strings for a single HTML check, each kept uncompiled.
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

    /**
     * emailDetectionRegex is a plain string; compiling it is left to whatever reads the rule.
     */
    data class EmailNotAllowedRuleDto(
        @field:SerializedName("emailDetectionRegex")
        val emailDetectionRegex: String?,
        @field:SerializedName("error")
        val error: String?,
        @field:SerializedName("priority")
        val priority: Int?,
    )

    /**
     * Pairs a percentage limit with a letter pattern, both as raw values.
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

    /**
     * The URL regex is kept as a string, like the other rule patterns.
     */
    data class UrlNotAllowedRuleDto(
        @field:SerializedName("error")
        val error: String?,
        @field:SerializedName("urlValidationRegex")
        val urlValidationRegex: String?,
        @field:SerializedName("priority")
        val priority: Int?,
    )

    /**
     * Used by both the title and description sections; validationRegex is not compiled here.
     */
    data class WhitelistedCharacterRuleDto(
        @field:SerializedName("error")
        val error: String?,
        @field:SerializedName("validationRegex")
        val validationRegex: String?,
        @field:SerializedName("priority")
        val priority: Int?,
    )
}
