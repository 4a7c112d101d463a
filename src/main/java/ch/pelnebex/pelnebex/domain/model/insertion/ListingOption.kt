/*
 * Holds, as immutable data, the setup of each field of a listing insertion form. Each top-level
 * field type pairs display text (title, field, hint or description) with a Validation object built
 * from rule records. Every rule record carries an error string and an Int priority next to its
 * limit, pattern or flag. Rules shared by many fields are declared once at the bottom of
 * ListingOption, while rules used by one field only are nested inside that field's Validation.
 * Every property is nullable and has no default, so each value must be passed at construction and
 * readers must handle null at every level.
 */
package ch.pelnebex.pelnebex.domain.model.insertion

/**
 * Each of the thirteen properties configures one form field; any may be null, so callers check
 * each one before reading its validation.
 */
data class ListingOption(
    val attributes: List<Attribute>?,
    val contactOptions: ContactOptions?,
    val description: Description?,
    val offerType: OfferType?,
    val phoneNumber: PhoneNumber?,
    val price: Price?,
    val streetAndNumber: StreetAndNumber?,
    val title: Title?,
    val website: Website?,
    val autoProlong: AutoProlong?,
    val pictureLimit: PictureLimit?,
    val zipCodeAndLocation: ZipCodeAndLocation?,
    val name: Name?
) {
    /**
     * Attribute keeps its rules as direct properties instead of a Validation wrapper.
     * parentAttributeGroupId and parentAttributeId are Strings while attributeId is an Int, so any
     * comparison between them needs a conversion.
     */
    data class Attribute(
        val attributeId: Int?,
        val maxLengthRule: MaxLengthRule?,
        val minLengthRule: MinLengthRule?,
        val mandatory: MandatoryRule?,
        val maxValueRule: MaxValueRule?,
        val minValueRule: MinValueRule?,
        val maxDateRule: MaxDateRule?,
        val minDateRule: MinDateRule?,
        val options: List<Option>?,
        val title: String?,
        val field: String?,
        val type: String?,
        val stepValue: Double?,
        val unitType: String?,
        val parentAttributeGroupId: String?,
        val parentAttributeId: String?
    )

    /**
     * Each ContactOpt in options has its own phoneMandatoryRule, separate from the field-level
     * mandatory rule in Validation.
     */
    data class ContactOptions(
        val options: List<ContactOpt>?,
        val title: String?,
        val field: String?,
        val validation: Validation?
    ) {
        /**
         * Many nested classes are named Validation, so code outside must qualify them, as in
         * ContactOptions.Validation.
         */
        data class Validation(val mandatory: MandatoryRule?)
    }

    data class Description(
        val title: String?,
        val field: String?,
        val hint: String?,
        val validation: Validation?
    ) {
        /**
         * Nine rules, each independently nullable, so any subset may be present.
         */
        data class Validation(
            val emailNotAllowedRule: EmailNotAllowedRule?,
            val htmlRule: HtmlRule?,
            val mandatory: MandatoryRule?,
            val maxLengthRule: MaxLengthRule?,
            val minLengthRule: MinLengthRule?,
            val minWordRule: MinWordRule?,
            val uppercaseRule: UppercaseRule?,
            val urlNotAllowedRule: UrlNotAllowedRule?,
            val whitelistedCharacterRule: WhitelistedCharacterRule?
        ) {
            /**
             * Nested here because only Description.Validation refers to it.
             */
            data class MinWordRule(
                val error: String?,
                val minWords: Int?,
                val priority: Int?
            )
        }
    }

    /**
     * options reuses the shared Option type, whose value is a Double.
     */
    data class OfferType(
        val title: String?,
        val field: String?,
        val options: List<Option>?,
        val validation: Validation?
    ) {
        data class Validation(
            val mandatory: MandatoryRule?
        )
    }

    data class StreetAndNumber(
        val title: String?,
        val field: String?,
        val validation: Validation?
    ) {
        data class Validation(
            val emailNotAllowedRule: EmailNotAllowedRule?,
            val htmlRule: HtmlRule?,
            val mandatory: MandatoryRule?,
            val maxLengthRule: MaxLengthRule?,
            val urlNotAllowedRule: UrlNotAllowedRule?
        )
    }

    /**
     * Trailing commas in this type are legal Kotlin and change nothing.
     */
    data class Title(
        val title: String?,
        val field: String?,
        val validation: Validation?,
    ) {
        data class Validation(
            val htmlRule: HtmlRule?,
            val mandatory: MandatoryRule?,
            val maxLengthRule: MaxLengthRule?,
            val minLengthRule: MinLengthRule?,
            val phoneNumberRule: PhoneNumberRule?,
            val sameTitleRule: SameTitleRule?,
            val specialCharacterRule: SpecialCharacterRule?,
            val uppercaseRule: UppercaseRule?,
            val urlNotAllowedRule: UrlNotAllowedRule?,
            val whitelistedCharacterRule: WhitelistedCharacterRule?,
        ) {
            /**
             * A distinct type from PhoneNumber.Validation.PhoneNumberRule despite identical
             * properties, so one cannot be passed where the other is expected without copying.
             */
            data class PhoneNumberRule(
                val error: String?,
                val phoneNumberPattern: String?,
                val priority: Int?,
            )

            /**
             * Holds no limit or pattern, only the error text and priority.
             */
            data class SameTitleRule(
                val error: String?,
                val priority: Int?,
            )

            /**
             * The percentage limit and the pattern are separate nullable values, so either can be
             * present without the other.
             */
            data class SpecialCharacterRule(
                val error: String?,
                val maxTitleNonAlphaNumericPercentage: Int?,
                val nonAlphaNumericPattern: String?,
                val priority: Int?,
            )
        }
    }

    /**
     * Has no Validation; value is an Int while formattedPrice is a ready-made String.
     */
    data class PictureLimit(
        val field: String?,
        val title: String?,
        val description: String?,
        val formattedPrice: String?,
        val value: Int?,
    )

    /**
     * hasWebsite is a nullable flag held apart from the validation rules.
     */
    data class Website(
        val description: String?,
        val hasWebsite: Boolean?,
        val title: String?,
        val field: String?,
        val validation: Validation?
    ) {
        data class Validation(
            val mandatory: MandatoryRule?,
            val urlNotAllowedRule: UrlNotAllowedRule?,
            val maxLengthRule: MaxLengthRule?
        )
    }

    /**
     * defaultValue is an Int while each AutoProlongOption value is a Double, so matching the
     * default to an option needs a conversion.
     */
    data class AutoProlong(
        val description: String?,
        val title: String?,
        val field: String?,
        val type: String?,
        val defaultValue: Int?,
        val options: List<AutoProlongOption>?,
        val validation: Validation?
    ) {
        data class Validation(
            val mandatory: MandatoryRule?
        )
    }

    /**
     * Code postal et localité.
     */
    data class ZipCodeAndLocation(
        val title: String?,
        val field: String?,
        val validation: Validation?
    ) {
        /**
         * Holds several rule sets rather than one. Nothing here picks a set or stops two sets from
         * listing the same country code.
         */
        data class Validation(val ruleSets: List<RuleSet>?) {
            data class RuleSet(
                val appliedCountryCodes: List<String>?,
                val mandatory: MandatoryRule?,
                val maxLengthRule: MaxLengthRule?,
                val zipCodeRule: ZipCodeRule?,
                val emailNotAllowedRule: EmailNotAllowedRule?,
                val htmlRule: HtmlRule?,
                val urlNotAllowedRule: UrlNotAllowedRule?
            )
            /**
             * The pattern is kept as a String, so it must be compiled before matching.
             */
            data class ZipCodeRule(
                val error: String?,
                val zipCodePattern: String?,
                val priority: Int?
            )
        }
    }

    /**
     * Nom.
     */
    data class Name(
        val title: String?,
        val field: String?,
        val hasName: Boolean?,
        val validation: Validation?
    ) {
        data class Validation(
            val mandatory: MandatoryRule?,
            val maxLengthRule: MaxLengthRule?,
            val nameRule: NameRule?
        ) {
            /**
             * Same shape as WhitelistedCharacterRule but a separate type.
             */
            data class NameRule(
                val error: String?,
                val validationRegex: String?,
                val priority: Int?
            )
        }
    }

    data class PhoneNumber(
        val title: String?,
        val field: String?,
        val validation: Validation?
    ) {
        data class Validation(
            val ruleSets: List<RuleSet>?
        ) {
            /**
             * Each set is tagged by two lists. appliedContactTypeIds holds Strings whereas
             * ContactOpt.value is an Int, so any comparison between them needs a conversion.
             */
            data class RuleSet(
                val appliedContactTypeIds: List<String>?,
                val supportedCountryCodes: List<String>?,
                val mandatory: MandatoryRule?,
                val phoneNumberRule: PhoneNumberRule?,
                val maxLengthRule: MaxLengthRule?,
                val minLengthRule: MinLengthRule?
            )

            data class PhoneNumberRule(
                val error: String?,
                val phoneNumberPattern: String?,
                val priority: Int?
            )
        }
    }

    /**
     * hasPrice and priceType sit beside validation, and each price type option carries its own
     * mandatory rule too.
     */
    data class Price(
        val hasPrice: Boolean?,
        val priceType: PriceType?,
        val title: String?,
        val field: String?,
        val validation: Validation?
    ) {
        data class Validation(
            val mandatory: MandatoryRule?,
            val maxValueRule: MaxValueRule?,
            val minValueRule: MinValueRule?
        )
    }

    data class PriceType(
        val field: String?,
        val options: List<PriceTypeOption>?
    )

    /**
     * sortOrder is a plain Int; nothing in this type keeps options in that order.
     */
    data class PriceTypeOption(
        val currency: String?,
        val name: String?,
        val priceMandatoryRule: MandatoryRule?,
        val value: Int?,
        val sortOrder: Int?
    )

    /**
     * Dates are Strings, and this type fixes no format for parsing them.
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
     * dueDateInUnixSeconds counts seconds, not milliseconds; for a millisecond API multiply by
     * 1000, so 1 becomes 1000.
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

    /**
     * Data class equality compares every property, so two rules differing only in error text are
     * unequal.
     */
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

    /**
     * isMandatory is a nullable Boolean, so null is a third state distinct from false.
     */
    data class MandatoryRule(
        val error: String?,
        val isMandatory: Boolean?,
        val priority: Int?
    )

    data class MinLengthRule(
        val error: String?,
        val minLength: Int?,
        val priority: Int?
    )

    data class UrlNotAllowedRule(
        val error: String?,
        val urlValidationRegex: String?,
        val priority: Int?
    )

    /**
     * Carries three separate regex strings, each of which may be null on its own.
     */
    data class HtmlRule(
        val error: String?,
        val validationCommentRegex: String?,
        val validationHtmlRegex: String?,
        val validationNotCompleteRegex: String?,
        val priority: Int?
    )

    data class EmailNotAllowedRule(
        val emailDetectionRegex: String?,
        val error: String?,
        val priority: Int?
    )

    /**
     * The limit is a whole-number Int, and the letter pattern is a String that must be compiled
     * before use.
     */
    data class UppercaseRule(
        val error: String?,
        val maxUppercasePercentage: Int?,
        val uppercaseLetterPattern: String?,
        val priority: Int?
    )

    /**
     * validationRegex is a String, so it must be compiled before use.
     */
    data class WhitelistedCharacterRule(
        val error: String?,
        val validationRegex: String?,
        val priority: Int?
    )
}
