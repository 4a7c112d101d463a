/*
 * Converts a listing-options DTO tree into the domain ListingOption model, one section at a time.
 * The public map call fans out to private extension functions, which are all named asModel or
 * as-something and chosen by receiver type. Each nested section, validation block, rule and list
 * goes through its own converter and builds the matching domain object. Nullable sections pass
 * through safe calls, so a missing DTO part becomes null in the model rather than a default. The
 * converters hold no state, and one lazily created shared instance serves every caller.
 */
package ch.pelnebex.pelnebex.data.mapper

import ch.pelnebex.pelnebex.data.dto.insertion.ListingOptionDto
import ch.pelnebex.pelnebex.domain.model.insertion.ListingOption

/**
 * The private constructor means the only way to get this mapper is the companion's instance, so
 * every caller shares one stateless object.
 */
class ListingOptionMapper private constructor() :
    Mapper<ListingOptionDto, ListingOption>() {

    /**
     * Arguments are passed by position, so their order must follow the ListingOption constructor.
     * If two neighbouring parameters share a type, swapping them still compiles but puts values in
     * the wrong fields. A null top-level section, such as a missing price, stays null; it is not
     * replaced with an empty object.
     */
    override fun map(input: ListingOptionDto) =
        ListingOption(
            input.attributes?.asAttributes(),
            input.contactOptions?.asModel(),
            input.description?.asModel(),
            input.offerType?.asModel(),
            input.phoneNumber?.asModel(),
            input.price?.asModel(),
            input.streetAndNumber?.asModel(),
            input.title?.asModel(),
            input.website?.asModel(),
            input.autoProlong?.asModel(),
            input.pictureLimit?.asModel(),
            input.zipCodeAndLocation?.asModel(),
            input.name?.asModel()
        )

    /**
     * Keeps list order and size: three attribute DTOs give three attributes in the same order, and
     * an empty list gives an empty list. The null case is handled by the caller's safe call.
     */
    private fun List<ListingOptionDto.AttributeDto>.asAttributes(): List<ListingOption.Attribute> {
        // The identifier, title, field, type, step and unit values and both parent ids are copied
        // unchanged. Only the rule DTOs and the option list are converted, each of them
        // null-preserving.
        return this.map { attribute ->
            ListingOption.Attribute(
                attribute.attributeId,
                attribute.maxLengthRule?.asModel(),
                attribute.minLengthRule?.asModel(),
                attribute.mandatory?.asModel(),
                attribute.maxValueRule?.asModel(),
                attribute.minValueRule?.asModel(),
                attribute.maxDateRule?.asModel(),
                attribute.minDateRule?.asModel(),
                attribute.options?.asOptions(),
                attribute.title,
                attribute.field,
                attribute.type,
                attribute.stepValue,
                attribute.unitType,
                attribute.parentAttributeGroupId,
                attribute.parentAttributeId
            )
        }
    }

    /**
     * Shared by attribute options and offer-type options. It keeps only name, value and
     * parentAttributeId, so any pricing fields on the same OptionDto type are dropped here.
     */
    private fun List<ListingOptionDto.OptionDto>.asOptions(): List<ListingOption.Option> =
        this.map {
            ListingOption.Option(
                it.name,
                it.value,
                it.parentAttributeId
            )
        }

    /**
     * Reads the same OptionDto type as asOptions but keeps the pricing fields (defaultAmount,
     * months, formattedPrice, dueDate) and drops parentAttributeId. One DTO shape therefore serves
     * two model shapes, and the caller picks the converter.
     */
    private fun List<ListingOptionDto.OptionDto>.asAutoProlongOptions(): List<ListingOption.AutoProlongOption> =
        this.map {
            ListingOption.AutoProlongOption(
                it.name,
                it.value,
                it.defaultAmount,
                it.months,
                it.formattedPrice,
                it.dueDate
            )
        }

    /**
     * phoneMandatoryRule is converted by whichever asModel overload matches its declared type.
     * Name, value and hint are copied unchanged.
     */
    private fun List<ListingOptionDto.ContactOptDto>.asContactOpts(): List<ListingOption.ContactOpt> =
        this.map {
            ListingOption.ContactOpt(
                it.name,
                it.phoneMandatoryRule?.asModel(),
                it.value,
                it.hint
            )
        }

    /**
     * sortOrder is copied, but the list stays in the order received and is not sorted here.
     */
    private fun List<ListingOptionDto.PriceTypeOptionDto>.asPriceTypeOptions(): List<ListingOption.PriceTypeOption> =
        this.map {
            ListingOption.PriceTypeOption(
                it.currency,
                it.name,
                it.priceMandatoryRule?.asModel(),
                it.value,
                it.sortOrder
            )
        }

    /**
     * Each rule set carries its own contact-type ids and country codes. Consumers therefore get
     * several independent phone rule groups rather than one merged rule.
     */
    private fun List<ListingOptionDto.PhoneNumberDto.ValidationDto.RuleSetDto>.asPhoneRuleSets(): List<ListingOption.PhoneNumber.Validation.RuleSet> =
        this.map {
            ListingOption.PhoneNumber.Validation.RuleSet(
                it.appliedContactTypeIds,
                it.supportedCountryCodes,
                it.mandatory?.asModel(),
                it.phoneNumberRule?.asModel(),
                it.maxLengthRule?.asModel(),
                it.minLengthRule?.asModel()
            )
        }

    /**
     * Like the phone rule sets: one converted rule set per DTO entry, each with its own
     * appliedCountryCodes and independently nullable rules.
     */
    private fun List<ListingOptionDto.ZipCodeAndLocationDto.ValidationDto.RuleSetDto>.asZipCodeRuleSets(): List<ListingOption.ZipCodeAndLocation.Validation.RuleSet> =
        this.map {
            ListingOption.ZipCodeAndLocation.Validation.RuleSet(
                it.appliedCountryCodes,
                it.mandatory?.asModel(),
                it.maxLengthRule?.asModel(),
                it.zipCodeRule?.asModel(),
                it.emailNotAllowedRule?.asModel(),
                it.htmlRule?.asModel(),
                it.urlNotAllowedRule?.asModel()
            )
        }

    /**
     * Every rule converter copies error and priority unchanged. This mapper never filters, orders
     * or resolves rules by priority.
     */
    private fun ListingOptionDto.MaxLengthRuleDto.asModel(): ListingOption.MaxLengthRule =
        ListingOption.MaxLengthRule(
            this.error,
            this.maxLength,
            this.priority
        )

    private fun ListingOptionDto.MinLengthRuleDto.asModel(): ListingOption.MinLengthRule =
        ListingOption.MinLengthRule(
            this.error,
            this.minLength,
            this.priority
        )

    private fun ListingOptionDto.EmailNotAllowedRuleDto.asModel(): ListingOption.EmailNotAllowedRule =
        ListingOption.EmailNotAllowedRule(
            this.emailDetectionRegex,
            this.error,
            this.priority
        )

    /**
     * The validation regex is passed on as received; it is not compiled or checked here.
     */
    private fun ListingOptionDto.WhitelistedCharacterRuleDto.asModel(): ListingOption.WhitelistedCharacterRule =
        ListingOption.WhitelistedCharacterRule(
            this.error,
            this.validationRegex,
            this.priority
        )

    /**
     * The percentage limit and the letter pattern are copied as they are, and no range check is
     * made on the percentage.
     */
    private fun ListingOptionDto.UppercaseRuleDto.asModel(): ListingOption.UppercaseRule =
        ListingOption.UppercaseRule(
            this.error,
            this.maxUppercasePercentage,
            this.uppercaseLetterPattern,
            this.priority
        )

    /**
     * The three HTML-related patterns go to the model in a fixed positional order: comment, html,
     * not-complete.
     */
    private fun ListingOptionDto.HtmlRuleDto.asModel(): ListingOption.HtmlRule =
        ListingOption.HtmlRule(
            this.error,
            this.validationCommentRegex,
            this.validationHtmlRegex,
            this.validationNotCompleteRegex,
            this.priority
        )

    /**
     * This receiver is nested under TitleDto and differs from the PhoneNumberDto rule converter
     * further down. Overload resolution on the receiver type keeps the two apart, even though the
     * bodies are alike.
     */
    private fun ListingOptionDto.TitleDto.ValidationDto.PhoneNumberRuleDto.asModel(): ListingOption.Title.Validation.PhoneNumberRule =
        ListingOption.Title.Validation.PhoneNumberRule(
            this.error,
            this.phoneNumberPattern,
            this.priority
        )

    /**
     * Converts the zip-code rule used inside zip-code rule sets. The pattern is copied unchanged.
     */
    private fun ListingOptionDto.ZipCodeAndLocationDto.ValidationDto.ZipCodeRuleDto.asModel(): ListingOption.ZipCodeAndLocation.Validation.ZipCodeRule =
        ListingOption.ZipCodeAndLocation.Validation.ZipCodeRule(
            this.error,
            this.zipCodePattern,
            this.priority
        )

    /**
     * Carries only error and priority. The actual same-title comparison is not done in this
     * mapper.
     */
    private fun ListingOptionDto.TitleDto.ValidationDto.SameTitleRuleDto.asModel(): ListingOption.Title.Validation.SameTitleRule =
        ListingOption.Title.Validation.SameTitleRule(
            this.error,
            this.priority
        )

    /**
     * The non-alphanumeric percentage and pattern are copied unchanged, in that argument order.
     */
    private fun ListingOptionDto.TitleDto.ValidationDto.SpecialCharacterRuleDto.asModel(): ListingOption.Title.Validation.SpecialCharacterRule =
        ListingOption.Title.Validation.SpecialCharacterRule(
            this.error,
            this.maxTitleNonAlphaNumericPercentage,
            this.nonAlphaNumericPattern,
            this.priority
        )

    /**
     * The minimum word count is copied as given, with no check for zero or negative values.
     */
    private fun ListingOptionDto.DescriptionDto.ValidationDto.MinWordRuleDto.asModel(): ListingOption.Description.Validation.MinWordRule =
        ListingOption.Description.Validation.MinWordRule(
            this.error,
            this.minWords,
            this.priority
        )

    /**
     * isMandatory, error and priority are copied unchanged. Every section and attribute that has a
     * mandatory rule goes through this one overload.
     */
    private fun ListingOptionDto.MandatoryRuleDto.asModel(): ListingOption.MandatoryRule =
        ListingOption.MandatoryRule(
            this.error,
            this.isMandatory,
            this.priority
        )

    private fun ListingOptionDto.UrlNotAllowedRuleDto.asModel(): ListingOption.UrlNotAllowedRule =
        ListingOption.UrlNotAllowedRule(
            this.error,
            this.urlValidationRegex,
            this.priority
        )

    private fun ListingOptionDto.MaxValueRuleDto.asModel(): ListingOption.MaxValueRule =
        ListingOption.MaxValueRule(
            this.error,
            this.maxValue,
            this.priority
        )

    private fun ListingOptionDto.MinValueRuleDto.asModel(): ListingOption.MinValueRule =
        ListingOption.MinValueRule(
            this.error,
            this.minValue,
            this.priority
        )

    private fun ListingOptionDto.MaxDateRuleDto.asModel(): ListingOption.MaxDateRule =
        ListingOption.MaxDateRule(
            this.error,
            this.maxDate,
            this.priority
        )

    private fun ListingOptionDto.MinDateRuleDto.asModel(): ListingOption.MinDateRule =
        ListingOption.MinDateRule(
            this.error,
            this.minDate,
            this.priority
        )

    /**
     * The counterpart of the title phone-number rule, but for PhoneNumber rule sets. It builds a
     * different model type from a different nested DTO type.
     */
    private fun ListingOptionDto.PhoneNumberDto.ValidationDto.PhoneNumberRuleDto.asModel(): ListingOption.PhoneNumber.Validation.PhoneNumberRule =
        ListingOption.PhoneNumber.Validation.PhoneNumberRule(
            this.error,
            this.phoneNumberPattern,
            this.priority
        )

    /**
     * Converts the rule used inside the name validation. The regex and error are copied unchanged.
     */
    private fun ListingOptionDto.NameDto.ValidationDto.NameRuleDto.asModel(): ListingOption.Name.Validation.NameRule =
        ListingOption.Name.Validation.NameRule(
            this.error,
            this.validationRegex,
            this.priority
        )

    /**
     * Reached through PriceDto.asModel. A null options list stays null instead of becoming empty.
     */
    private fun ListingOptionDto.PriceTypeDto.asModel(): ListingOption.PriceType =
        ListingOption.PriceType(
            this.field,
            this.options?.asPriceTypeOptions()
        )

    /**
     * Reuses asOptions, so offer-type options keep parentAttributeId and drop any pricing fields.
     */
    private fun ListingOptionDto.OfferTypeDto.asModel(): ListingOption.OfferType =
        ListingOption.OfferType(
            this.title,
            this.field,
            this.options?.asOptions(),
            this.validation?.asModel()
        )

    private fun ListingOptionDto.WebsiteDto.asModel(): ListingOption.Website =
        ListingOption.Website(
            this.description,
            this.hasWebsite,
            this.title,
            this.field,
            this.validation?.asModel()
        )

    /**
     * defaultValue is copied as given and is not checked against the converted options list.
     */
    private fun ListingOptionDto.AutoProlongDto.asModel(): ListingOption.AutoProlong =
        ListingOption.AutoProlong(
            this.description,
            this.title,
            this.field,
            this.type,
            this.defaultValue,
            this.options?.asAutoProlongOptions(),
            this.validation?.asModel()
        )

    /**
     * Copies plain fields only. There is no nested validation or list to convert.
     */
    private fun ListingOptionDto.PictureLimitDto.asModel(): ListingOption.PictureLimit =
        ListingOption.PictureLimit(
            this.field,
            this.title,
            this.description,
            this.formattedPrice,
            this.value
        )

    /**
     * Two levels of nesting are handled here: priceType converts its options through
     * asPriceTypeOptions, and validation converts its mandatory, max-value and min-value rules.
     */
    private fun ListingOptionDto.PriceDto.asModel(): ListingOption.Price =
        ListingOption.Price(
            this.hasPrice,
            this.priceType?.asModel(),
            this.title,
            this.field,
            this.validation?.asModel()
        )

    private fun ListingOptionDto.ContactOptionsDto.asModel(): ListingOption.ContactOptions =
        ListingOption.ContactOptions(
            this.options?.asContactOpts(),
            this.title,
            this.field,
            this.validation?.asModel()
        )

    /**
     * Unlike its neighbours, this uses the implicit receiver rather than this; the effect is the
     * same.
     */
    private fun ListingOptionDto.DescriptionDto.asModel(): ListingOption.Description =
        ListingOption.Description(
            title,
            field,
            hint,
            validation?.asModel()
        )

    private fun ListingOptionDto.PhoneNumberDto.asModel(): ListingOption.PhoneNumber =
        ListingOption.PhoneNumber(
            this.title,
            this.field,
            this.validation?.asModel()
        )

    private fun ListingOptionDto.StreetAndNumberDto.asModel(): ListingOption.StreetAndNumber =
        ListingOption.StreetAndNumber(
            this.title,
            this.field,
            this.validation?.asModel()
        )

    private fun ListingOptionDto.TitleDto.asModel(): ListingOption.Title =
        ListingOption.Title(
            this.title,
            this.field,
            this.validation?.asModel()
        )

    private fun ListingOptionDto.ZipCodeAndLocationDto.asModel(): ListingOption.ZipCodeAndLocation =
        ListingOption.ZipCodeAndLocation(
            this.title,
            this.field,
            this.validation?.asModel()
        )

    /**
     * hasName is copied next to the validation. The mapper does not relate hasName to the
     * mandatory rule.
     */
    private fun ListingOptionDto.NameDto.asModel(): ListingOption.Name =
        ListingOption.Name(
            this.title,
            this.field,
            this.hasName,
            this.validation?.asModel()
        )

    private fun ListingOptionDto.OfferTypeDto.ValidationDto.asModel(): ListingOption.OfferType.Validation =
        ListingOption.OfferType.Validation(
            this.mandatory?.asModel()
        )

    /**
     * Website validation converts its mandatory, URL and max-length rules. Each rule is null when
     * the DTO leaves it out.
     */
    private fun ListingOptionDto.WebsiteDto.ValidationDto.asModel(): ListingOption.Website.Validation =
        ListingOption.Website.Validation(
            this.mandatory?.asModel(),
            this.urlNotAllowedRule?.asModel(),
            this.maxLengthRule?.asModel()
        )

    private fun ListingOptionDto.AutoProlongDto.ValidationDto.asModel(): ListingOption.AutoProlong.Validation =
        ListingOption.AutoProlong.Validation(
            this.mandatory?.asModel()
        )

    private fun ListingOptionDto.PriceDto.ValidationDto.asModel(): ListingOption.Price.Validation =
        ListingOption.Price.Validation(
            this.mandatory?.asModel(),
            this.maxValueRule?.asModel(),
            this.minValueRule?.asModel()
        )

    private fun ListingOptionDto.ContactOptionsDto.ValidationDto.asModel(): ListingOption.ContactOptions.Validation =
        ListingOption.ContactOptions.Validation(
            this.mandatory?.asModel()
        )

    /**
     * This is the largest rule group. Nine optional rules are converted independently, and the
     * argument order must match Description.Validation's constructor.
     */
    private fun ListingOptionDto.DescriptionDto.ValidationDto.asModel(): ListingOption.Description.Validation =
        ListingOption.Description.Validation(
            this.emailNotAllowedRule?.asModel(),
            this.htmlRule?.asModel(),
            this.mandatory?.asModel(),
            this.maxLengthRule?.asModel(),
            this.minLengthRule?.asModel(),
            this.minWordRule?.asModel(),
            this.uppercaseRule?.asModel(),
            this.urlNotAllowedRule?.asModel(),
            this.whitelistedCharacterRule?.asModel()
        )

    /**
     * Holds only rule sets. A null ruleSets stays null, and an empty list stays empty.
     */
    private fun ListingOptionDto.PhoneNumberDto.ValidationDto.asModel(): ListingOption.PhoneNumber.Validation =
        ListingOption.PhoneNumber.Validation(
            this.ruleSets?.asPhoneRuleSets()
        )

    private fun ListingOptionDto.StreetAndNumberDto.ValidationDto.asModel(): ListingOption.StreetAndNumber.Validation =
        ListingOption.StreetAndNumber.Validation(
            this.emailNotAllowedRule?.asModel(),
            this.htmlRule?.asModel(),
            this.mandatory?.asModel(),
            this.maxLengthRule?.asModel(),
            this.urlNotAllowedRule?.asModel()
        )

    /**
     * Uses the title-specific phone-number, same-title and special-character converters together
     * with the shared rule converters.
     */
    private fun ListingOptionDto.TitleDto.ValidationDto.asModel(): ListingOption.Title.Validation =
        ListingOption.Title.Validation(
            this.htmlRule?.asModel(),
            this.mandatory?.asModel(),
            this.maxLengthRule?.asModel(),
            this.minLengthRule?.asModel(),
            this.phoneNumberRule?.asModel(),
            this.sameTitleRule?.asModel(),
            this.specialCharacterRule?.asModel(),
            this.uppercaseRule?.asModel(),
            this.urlNotAllowedRule?.asModel(),
            this.whitelistedCharacterRule?.asModel()
        )

    /**
     * Holds only rule sets, converted through asZipCodeRuleSets.
     */
    private fun ListingOptionDto.ZipCodeAndLocationDto.ValidationDto.asModel(): ListingOption.ZipCodeAndLocation.Validation =
        ListingOption.ZipCodeAndLocation.Validation(
            this.ruleSets?.asZipCodeRuleSets()
        )

    /**
     * Name validation converts its mandatory rule, max-length rule and name-specific regex rule.
     */
    private fun ListingOptionDto.NameDto.ValidationDto.asModel(): ListingOption.Name.Validation =
        ListingOption.Name.Validation(
            this.mandatory?.asModel(),
            this.maxLengthRule?.asModel(),
            this.nameRule?.asModel()
        )

    companion object {
        // The default lazy mode synchronizes first access, so concurrent callers get one and the
        // same mapper.
        val instance by lazy { ListingOptionMapper() }
    }
}
