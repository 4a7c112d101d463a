/*
 * Turns domain listing-form models into view-data objects for the listing edit screen, with one
 * public mapper per form element and private extension helpers for option lists, phone numbers,
 * price types and titles. Each mapper reads a domain item and fills fresh UI state: no error, an
 * empty or null current value and a visibility flag. It also adds localized strings, which the
 * class fetches lazily through manager.trm.getText and keeps for its lifetime. Generic attributes
 * go through mapToAttributeVd, which picks a view-data type from the attribute's type string and
 * groups options by parent attribute id. The auto-prolong mapper also dispatches on a type string
 * and may return null; apart from the cached texts, no state is kept between calls.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import android.net.Uri
import android.text.SpannableString
import androidx.core.text.HtmlCompat
import ch.pelnebex.pelnebex.common.utils.DatetimeHelper
import ch.pelnebex.pelnebex.domain.interactor.statics.ImageSizeConfig
import ch.pelnebex.pelnebex.domain.interactor.statics.ImageSizeManager
import ch.pelnebex.pelnebex.domain.model.LanguageEnum
import ch.pelnebex.pelnebex.domain.model.insertion.CategorySuggestion
import ch.pelnebex.pelnebex.domain.model.insertion.ListingOption
import ch.pelnebex.pelnebex.domain.model.insertion.MediaData
import ch.pelnebex.pelnebex.domain.model.serp.option.GeoCountry
import ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditMode
import ch.pelnebex.pelnebex.presentation.utils.Manager
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

/**
 * Injected mapper; the manager supplies the text lookup, and dateHelper formats the dates shown
 * for auto-prolong options.
 */
class ListingEditViewDataMapper @Inject constructor(
    val manager: Manager,
    private val dateHelper: DatetimeHelper,
) {

    // region Mapped fields
    private val _textPleaseSelect: String by lazy(LazyThreadSafetyMode.NONE) {
        // Label of the placeholder entry that is put first in non-mandatory single-select lists.
        // Like every text in this region, it is fetched by key on first read and then reused; NONE
        // mode takes no lock.
        manager.trm.getText("listing_form.pleaseSelect")
    }
    /**
     * Shown as fieldRequiredText on the language and country elements.
     */
    private val _textRequiredField: String by lazy(LazyThreadSafetyMode.NONE) {
        manager.trm.getText("validation.requiredFieldBottom")
    }
    /**
     * Passed to multi-select view data as textNumberOfSelected.
     */
    private val _textNumberOfSelected: String by lazy(LazyThreadSafetyMode.NONE) {
        manager.trm.getText("listing_form.numberSelected")
    }
    /**
     * Title of the next-step element.
     */
    private val _textActionNext: String by lazy(LazyThreadSafetyMode.NONE) {
        manager.trm.getText("listing_form.goToTnC")
    }
    /**
     * The three language names pair with FR, DE and IT in mapToLanguageVd.
     */
    private val _textFrench: String by lazy(LazyThreadSafetyMode.NONE) {
        manager.trm.getText("language.french")
    }
    private val _textGerman: String by lazy(LazyThreadSafetyMode.NONE) {
        manager.trm.getText("language.german")
    }
    private val _textItalian: String by lazy(LazyThreadSafetyMode.NONE) {
        manager.trm.getText("language.italian")
    }
    private val _textLanguageOfListing: String by lazy(LazyThreadSafetyMode.NONE) {
        manager.trm.getText("listing_form.languageOfListing")
    }
    private val _textCountry: String by lazy(LazyThreadSafetyMode.NONE) {
        manager.trm.getText("listing_form.country")
    }
    private val _textLocationDetails: String by lazy(LazyThreadSafetyMode.NONE) {
        manager.trm.getText("listing_form.postcodeAndLocation")
    }
    private val _textContactDetails: String by lazy(LazyThreadSafetyMode.NONE) {
        manager.trm.getText("listing_form.contactInformation")
    }
    private val _textChangeUsername: String by lazy(LazyThreadSafetyMode.NONE) {
        manager.trm.getText("listing_form.changeYourUsername")
    }
    private val _textActionEditInfo: String by lazy(LazyThreadSafetyMode.NONE) {
        manager.trm.getText("listing_form.editMyInformation")
    }
    /**
     * Suffix that refineAttrTitle appends to the titles of non-mandatory fields.
     */
    private val _textOptional: String by lazy(LazyThreadSafetyMode.NONE) {
        manager.trm.getText("listing_form.optional")
    }
    private val _textAutoProlongTitle: String by lazy(LazyThreadSafetyMode.NONE) {
        manager.trm.getText("listing_form.prolong.title")
    }
    private val _textAutoProlongDescription: String by lazy(LazyThreadSafetyMode.NONE) {
        manager.trm.getText("listing_form.prolong.descriptionAuto")
    }
    /**
     * Format string that takes the regular prolong day count in mapToAutoProlongSingleSelectVd.
     */
    private val _textAutoProlongRegularDescription: String by lazy(LazyThreadSafetyMode.NONE) {
        manager.trm.getText("listing_form.prolong.eachXDays")
    }
    /**
     * Format string filled with a formatted date, both for each auto-prolong option and for the
     * regular expiration date.
     */
    private val _textAutoProlongExpirationDate: String by lazy(LazyThreadSafetyMode.NONE) {
        manager.trm.getText("listing_form.prolong.expirationDate")
    }
    private val _textAutoProlongKeepRegular: String by lazy(LazyThreadSafetyMode.NONE) {
        manager.trm.getText("listing_form.prolong.keepRegularTitle")
    }
    private val _contactPhoneLabel: String by lazy(LazyThreadSafetyMode.NONE) {
        manager.trm.getText("listing_form.phoneNumber")
    }
    private val _contactSellerNameLabel: String by lazy(LazyThreadSafetyMode.NONE) {
        manager.trm.getText("listing_form.sellerName")
    }
    /**
     * Passed as tncLink to the next-step element.
     */
    private val _textTnC: String by lazy(LazyThreadSafetyMode.NONE) {
        manager.trm.getText("listing_form.termsAndConditions")
    }

    // endregion

    fun mapToMediaDataVd(
        imageSizeManager: ImageSizeManager,
        item: MediaData,
        baseUrlDefault: String? = null
    ): MediaDataViewData {
        // The item's own base URL wins over baseUrlDefault; when both are null or blank, the raw
        // mediaUrl is used unchanged.
        val baseUrl = item.baseUrl ?: baseUrlDefault
        var formattedImageUrl = item.mediaUrl
        if (!baseUrl.isNullOrBlank()) {
            // Example: a non-blank base URL with a null mediaUrl still calls the size manager,
            // with an empty image URL and the LARGE_HIGH size.
            formattedImageUrl = imageSizeManager.getFormattedImageUrl(
                baseUrl = baseUrl,
                imageUrl = formattedImageUrl ?: "",
                size = ImageSizeConfig.LARGE_HIGH
            )
        }
        // A null URL gives a null imageUri; mapped media starts as not removed.
        return MediaDataViewData(
            mediaId = item.mediaId,
            imageUri = formattedImageUrl?.let { Uri.parse(it) },
            isMain = item.isMain,
            removed = false
        )
    }

    /**
     * The title gets the optional suffix unless validation marks it mandatory; a null title stays
     * null. Most mappers below repeat this rule.
     */
    fun mapToTitleAttributeVd(item: ListingOption.Title): TitleAttributeViewData {
        return TitleAttributeViewData(
            title = item.title?.refineAttrTitle(item.validation?.mandatory?.isMandatory),
            field = item.field,
            errorText = null,
            isShow = true,
            validation = item.validation
        )
    }

    /**
     * Joins the label parts with an arrow, e.g. ["Vehicles", "Cars"] gives "Vehicles → Cars"; null
     * parts give an empty path. Suggestions start enabled and unselected.
     */
    fun mapToCategorySuggestionVd(item: CategorySuggestion): CategorySuggestionViewData {
        return CategorySuggestionViewData(
            isEnabled = true,
            isSelected = false,
            categoryId = item.categoryId,
            isLeaf = item.isLeaf,
            categoryPath = SpannableString(item.labelParts?.joinToString(" → ") ?: "")
        )
    }


    /**
     * Options go through asOptions, so none of them starts selected.
     */
    fun mapToOfferTypeVd(item: ListingOption.OfferType): OfferTypeAttributeViewData {
        return OfferTypeAttributeViewData(
            title = item.title?.refineAttrTitle(item.validation?.mandatory?.isMandatory),
            field = item.field,
            errorText = null,
            isShow = true,
            options = item.options?.asOptions(),
            validation = item.validation
        )
    }

    /**
     * The current value starts empty and the hint comes from the item.
     */
    fun mapToDescriptionVd(item: ListingOption.Description): DescriptionAttributeViewData {
        return DescriptionAttributeViewData(
            title = item.title?.refineAttrTitle(item.validation?.mandatory?.isMandatory),
            field = item.field,
            errorText = null,
            isShow = true,
            hint = item.hint,
            currValue = "",
            validation = item.validation
        )
    }

    /**
     * Built only from cached texts: a fixed choice of French, German and Italian, with nothing
     * preselected and no field name.
     */
    fun mapToLanguageVd(): LanguageAttributeViewData {
        return LanguageAttributeViewData(
            title = _textLanguageOfListing,
            field = null,
            errorText = null,
            isShow = true,
            options = listOf(
                LanguageOptionViewData(
                    isSelected = false,
                    name = _textFrench,
                    value = LanguageEnum.FR
                ),
                LanguageOptionViewData(
                    isSelected = false,
                    name = _textGerman,
                    value = LanguageEnum.DE
                ),
                LanguageOptionViewData(
                    isSelected = false,
                    name = _textItalian,
                    value = LanguageEnum.IT
                ),
            ),
            fieldRequiredText = _textRequiredField
        )
    }

    /**
     * The description is parsed as HTML with flag 0, the legacy mode of HtmlCompat.fromHtml; a
     * null description gives an empty result.
     */
    fun mapToWebsiteVd(item: ListingOption.Website): WebsiteAttributeViewData {
        return WebsiteAttributeViewData(
            title = item.title?.refineAttrTitle(item.validation?.mandatory?.isMandatory),
            field = item.field,
            errorText = null,
            isShow = true,
            currValue = "",
            description = HtmlCompat.fromHtml(item.description ?: "", 0),
            hasWebsite = item.hasWebsite,
            validation = item.validation
        )
    }

    /**
     * Unlike most mappers here, the title is used as is, without the optional suffix; price types
     * come from asPriceTypeVd with the first one preselected.
     */
    fun mapToPriceVd(item: ListingOption.Price): PriceAttributeViewData {
        return PriceAttributeViewData(
            title = item.title,
            field = item.field,
            errorText = null,
            isShow = true,
            currValue = null,
            errorPriceText = null,
            priceType = item.priceType?.asPriceTypeVd(),
            hasPrice = item.hasPrice,
            validation = item.validation
        )
    }

    /**
     * Options are left null here; mapToCountryOptionVd builds the individual country entries.
     */
    fun mapToCountryVd(): CountryAttributeViewData {
        return CountryAttributeViewData(
            title = _textCountry,
            field = null,
            errorText = null,
            isShow = true,
            textLocation = _textLocationDetails,
            options = null,
            fieldRequiredText = _textRequiredField
        )
    }

    fun mapToCountryOptionVd(
        index: Int,
        item: GeoCountry,
    ): CountryOptionViewData {
        // Only the entry at index 0 starts selected, so mapping a list of countries by index
        // preselects its first country.
        return CountryOptionViewData(
            isSelected = index == 0,
            name = item.name,
            code = item.code,
            isSearchSupported = item.isSearchSupported,
            isCommon = item.isCommon
        )
    }

    /**
     * The title is passed without the optional suffix, and the current value starts null.
     */
    fun mapToZipLocationVd(item: ListingOption.ZipCodeAndLocation): ZipLocationAttributeViewData {
        return ZipLocationAttributeViewData(
            title = item.title,
            field = item.field,
            errorText = null,
            isShow = true,
            currValue = null,
            validation = item.validation,
        )
    }

    /**
     * Shares the edit-info action text with mapToNameVd.
     */
    fun mapToStreetAndNumberVd(item: ListingOption.StreetAndNumber): StreetAndNumberAttributeViewData {
        return StreetAndNumberAttributeViewData(
            title = item.title?.refineAttrTitle(item.validation?.mandatory?.isMandatory),
            field = item.field,
            errorText = null,
            isShow = true,
            currValue = "",
            validation = item.validation,
            actionEditInfo = _textActionEditInfo
        )
    }

    /**
     * The phone element is optional: a null PhoneNumber yields a null phoneNumber. Contact options
     * come from asContactOpts with the first one preselected.
     */
    fun mapToContactOptionVd(
        item: ListingOption.ContactOptions,
        phoneNumber: ListingOption.PhoneNumber?
    ): ContactOptionAttributeViewData {
        return ContactOptionAttributeViewData(
            title = item.title?.refineAttrTitle(item.validation?.mandatory?.isMandatory),
            field = item.field,
            errorText = null,
            isShow = true,
            currPhoneValue = null,
            errorPhoneText = null,
            textContactInfo = _textContactDetails,
            options = item.options?.asContactOpts(),
            phoneNumber = phoneNumber?.asPhoneNumberVd(),
            validation = item.validation,
            contactPhoneLabel = _contactPhoneLabel
        )
    }

    /**
     * The current value is prefilled with accountName, which may be null.
     */
    fun mapToNameVd(
        item: ListingOption.Name,
        accountName: String?,
    ): NameAttributeViewData {
        return NameAttributeViewData(
            title = item.title?.refineAttrTitle(item.validation?.mandatory?.isMandatory),
            field = item.field,
            errorText = null,
            isShow = true,
            currValue = accountName,
            description = _textChangeUsername,
            hasName = item.hasName,
            validation = item.validation,
            contactSellerNameLabel = _contactSellerNameLabel,
            actionEditInfo = _textActionEditInfo
        )
    }

    /**
     * The terms display starts off; only its link text is set.
     */
    fun mapToNextStepVd(): NextStepAttributeViewData {
        return NextStepAttributeViewData(
            title = _textActionNext,
            field = null,
            errorText = null,
            isShow = true,
            showTnC = false,
            tncLink = _textTnC
        )
    }

    /**
     * Returns either [AutoProlongToggleAttributeViewData] or [AutoProlongSingleSelectAttributeViewData]
     * based on the allowed [ListingOption.AutoProlong.type]
     */
    fun mapToAutoProlongAttributeVd(
        item: ListingOption.AutoProlong,
        editMode: ListingEditMode,
        regularProlongDays: Int
    ): AttributeViewData? {
        // Only the exact strings "boolean" and "singleSelect" produce view data; any other type,
        // including null, gives null.
        return when (item.type) {
            "boolean" -> mapToAutoProlongToggleAttributeVd(
                item = item,
                editMode = editMode,
            )

            "singleSelect" -> mapToAutoProlongSingleSelectVd(
                item = item,
                editMode = editMode,
                regularProlongDays = regularProlongDays
            )

            else -> null
        }
    }


    private fun mapToAutoProlongSingleSelectVd(
        item: ListingOption.AutoProlong,
        editMode: ListingEditMode,
        regularProlongDays: Int,
    ): AutoProlongSingleSelectAttributeViewData {
        // The element is shown only while creating or finalizing a listing; in any other edit mode
        // isShow is false even when options exist.
        val viewMode = editMode == ListingEditMode.CREATE || editMode == ListingEditMode.FINALIZE
        // Each name is split at its last space: "12 months" gives plusNumber "12" and unit
        // "months". A name without a space puts the whole name in both fields, and a null name
        // gives empty strings.
        val autoProlongOptions =
            item.options?.map {
                // An option is the default when its value converted to Int equals defaultValue. A
                // null due date is passed to unixTimeToLocal as 0 seconds.
                AutoProlongOptionViewData(
                    isSelected = false,
                    isNeedAnim = false,
                    isDefault = it.value?.toInt() == item.defaultValue,
                    plusNumber = it.name?.substringBeforeLast(" ") ?: "",
                    unit = it.name?.substringAfterLast(" ") ?: "",
                    price = it.formattedPrice ?: "",
                    productId = it.value?.toInt(),
                    monthAmount = it.months,
                    untilDate = String.format(
                        _textAutoProlongExpirationDate,
                        dateHelper.unixTimeToLocal(
                            unixInSeconds = it.dueDateInUnixSeconds ?: 0L,
                        )
                    )
                )
            }

        // isShow also needs at least one option. The regular texts fill the day count into one
        // format string, and the date regularProlongDays days from today into the expiration
        // format.
        return AutoProlongSingleSelectAttributeViewData(
            title = _textAutoProlongTitle,
            field = item.field,
            errorText = null,
            isShow = viewMode && !autoProlongOptions.isNullOrEmpty(),
            subtitle = _textAutoProlongDescription,
            noThankMessage = _textAutoProlongKeepRegular,
            regularProlongDays = String.format(
                _textAutoProlongRegularDescription, regularProlongDays
            ),
            regularUtilDate = String.format(
                _textAutoProlongExpirationDate,
                dateHelper.moreDaysFromToday(regularProlongDays)
            ),
            options = autoProlongOptions,
            validation = item.validation,
        )
    }

    private fun mapToAutoProlongToggleAttributeVd(
        item: ListingOption.AutoProlong,
        editMode: ListingEditMode,
    ): AttributeViewData {
        // Same mode rule as the single-select variant.
        val viewMode = editMode == ListingEditMode.CREATE || editMode == ListingEditMode.FINALIZE
        // Only the first option feeds the toggle and any further options are ignored; with no
        // options, the option fields are null.
        val autoProlongOption =
            item.options?.firstOrNull()

        // This title is not given the optional suffix.
        return AutoProlongToggleAttributeViewData(
            title = item.title,
            field = item.field,
            errorText = null,
            isShow = viewMode && !item.options.isNullOrEmpty(),
            currValue = null,
            optionDescription = autoProlongOption?.name,
            optionValue = autoProlongOption?.value?.toInt(),
            optionAmount = autoProlongOption?.months,
            description = item.description,
            validation = item.validation
        )
    }

    /**
     * Example: the title "Color" with isMandatory false or null becomes "Color " followed by the
     * optional text; only true leaves it unchanged.
     */
    private fun String.refineAttrTitle(isMandatory: Boolean?): String {
        val optional = if (isMandatory == true) "" else " $_textOptional"
        return "${this}${optional}"
    }

    fun mapToAttributeVd(item: ListingOption.Attribute): AttributeViewData {
        // Computed once for all branches, but the slider and boolean branches use the raw title
        // instead.
        val refinedTitle = item.title?.refineAttrTitle(item.mandatory?.isMandatory)

        return when (item.type) {
            // Single select: a non-mandatory attribute gets a "please select" entry with value -1
            // at the front of its options.
            AttributeType.SINGLE_SELECT.type -> {
                // One placeholder instance is shared by the flat list and by every grouped list.
                // Its parentAttributeId is null, so the grouping loop below skips it.
                val mutableAttrOpts = OptionViewData(
                    isSelected = false,
                    name = _textPleaseSelect,
                    value = -1,
                    parentAttributeId = null
                )

                // Null options stay null, so no placeholder is added either.
                val mutableOptions =
                    item.options?.asOptions()?.toMutableList()?.apply {
                        if (item.mandatory?.isMandatory != true) {
                            add(
                                0,
                                mutableAttrOpts
                            )
                        }
                    }

                val mutableOptsMap: HashMap<String, MutableList<OptionViewData>> =
                    hashMapOf<String, MutableList<OptionViewData>>()

                // Grouping runs only for attributes inside a parent group; otherwise childOptions
                // ends up empty.
                if (!item.parentAttributeGroupId.isNullOrBlank()) {
                    mutableOptions?.forEach { attrOpt ->
                        attrOpt.parentAttributeId?.also {
                            // Builds a map from parent attribute id to its options, in input
                            // order. Example: A and B under p1, plus C with no parent, give {p1:
                            // [A, B]}.
                            var list: MutableList<OptionViewData>? = mutableOptsMap[it]
                            if (list != null) {
                                list.add(attrOpt)
                            } else {
                                list = mutableListOf(attrOpt)
                            }
                            mutableOptsMap[it] = list
                        }
                    }

                    // When the attribute is not mandatory, each group also gets the placeholder at
                    // the front, e.g. {p1: [please select, A, B]}.
                    mutableOptsMap.values.forEach { attrOpts ->
                        if (item.mandatory?.isMandatory != true) {
                            attrOpts.add(
                                0,
                                mutableAttrOpts
                            )
                        }
                    }
                }

                // HashMap(map) makes a new map that holds the same list objects. Every generic
                // attribute starts with isShow false, unlike the fixed form elements above.
                SingleSelectAttributeViewData(
                    title = refinedTitle,
                    field = item.field,
                    errorText = null,
                    isShow = false,
                    options = mutableOptions,
                    childOptions = HashMap<String, List<OptionViewData>>(mutableOptsMap),
                    mandatory = item.mandatory,
                    parentAttributeGroupId = item.parentAttributeGroupId
                )
            }

            // Multi select groups its options the same way but adds no placeholder entry, whether
            // mandatory or not.
            AttributeType.MULTI_SELECT.type -> {
                val mutableOptions =
                    item.options?.asOptions()

                val mutableOptsMap: HashMap<String, MutableList<OptionViewData>> =
                    hashMapOf<String, MutableList<OptionViewData>>()

                if (!item.parentAttributeGroupId.isNullOrBlank()) {
                    mutableOptions?.forEach { attrOpt ->
                        attrOpt.parentAttributeId?.also {
                            var list: MutableList<OptionViewData>? = mutableOptsMap[it]
                            if (list != null) {
                                list.add(attrOpt)
                            } else {
                                list = mutableListOf(attrOpt)
                            }
                            mutableOptsMap[it] = list
                        }
                    }
                }
                MultiSelectAttributeViewData(
                    title = refinedTitle,
                    field = item.field,
                    errorText = null,
                    isShow = false,
                    options = mutableOptions,
                    childOptions = HashMap<String, List<OptionViewData>>(mutableOptsMap),
                    mandatory = item.mandatory,
                    textNumberOfSelected = _textNumberOfSelected,
                    parentAttributeGroupId = item.parentAttributeGroupId,
                )
            }

            // Slider groups like multi select but takes the raw title rather than the refined one.
            AttributeType.SLIDER.type -> {
                val mutableOptions =
                    item.options?.asOptions()

                val mutableOptsMap: HashMap<String, MutableList<OptionViewData>> =
                    hashMapOf<String, MutableList<OptionViewData>>()

                if (!item.parentAttributeGroupId.isNullOrBlank()) {
                    mutableOptions?.forEach { attrOpt ->
                        attrOpt.parentAttributeId?.also {
                            var list: MutableList<OptionViewData>? = mutableOptsMap[it]
                            if (list != null) {
                                list.add(attrOpt)
                            } else {
                                list = mutableListOf(attrOpt)
                            }
                            mutableOptsMap[it] = list
                        }
                    }
                }

                SliderAttributeViewData(
                    title = item.title,
                    field = item.field,
                    errorText = null,
                    isShow = false,
                    options = mutableOptions,
                    childOptions = HashMap<String, List<OptionViewData>>(mutableOptsMap),
                    mandatory = item.mandatory,
                    parentAttributeGroupId = item.parentAttributeGroupId,
                )
            }

            // Decimal options keep their value unconverted, unlike the Int values from asOptions.
            AttributeType.DECIMAL.type -> {
                DecimalAttributeViewData(
                    title = refinedTitle,
                    field = item.field,
                    errorText = null,
                    isShow = false,
                    options = item.options?.asDecimalOptions(),
                    currValue = null,
                    attributeId = item.attributeId,
                    mandatory = item.mandatory,
                    maxValueRule = item.maxValueRule,
                    minValueRule = item.minValueRule,
                    stepValue = item.stepValue,
                    unitType = item.unitType,
                    parentAttributeGroupId = item.parentAttributeGroupId,
                    parentAttributeId = item.parentAttributeId
                )
            }

            // Integer values carry only min and max rules, with no options and no step.
            AttributeType.INTEGER.type -> {
                IntegerAttributeViewData(
                    title = refinedTitle,
                    field = item.field,
                    errorText = null,
                    isShow = false,
                    currValue = null,
                    attributeId = item.attributeId,
                    mandatory = item.mandatory,
                    maxValueRule = item.maxValueRule,
                    minValueRule = item.minValueRule,
                    unitType = item.unitType,
                    parentAttributeGroupId = item.parentAttributeGroupId,
                    parentAttributeId = item.parentAttributeId
                )
            }

            // Dates carry min and max date rules instead of value rules.
            AttributeType.DATE.type -> {
                DateAttributeViewData(
                    title = refinedTitle,
                    field = item.field,
                    errorText = null,
                    isShow = false,
                    currValue = null,
                    attributeId = item.attributeId,
                    mandatory = item.mandatory,
                    maxDateRule = item.maxDateRule,
                    minDateRule = item.minDateRule,
                    parentAttributeGroupId = item.parentAttributeGroupId,
                    parentAttributeId = item.parentAttributeId
                )
            }

            AttributeType.BOOLEAN.type -> {
                BooleanAttributeViewData(
                    title = item.title,
                    field = item.field,
                    errorText = null,
                    isShow = false,
                    currValue = null,
                    attributeId = item.attributeId,
                    mandatory = item.mandatory,
                    parentAttributeGroupId = item.parentAttributeGroupId,
                    parentAttributeId = item.parentAttributeId
                )
            }

            else -> {
                // Any other type string, including null, falls back to a free-text attribute with
                // an empty current value and length rules.
                TextAttributeViewData(
                    title = refinedTitle,
                    field = item.field,
                    errorText = null,
                    isShow = false,
                    currValue = "",
                    attributeId = item.attributeId,
                    maxLengthRule = item.maxLengthRule,
                    minLengthRule = item.minLengthRule,
                    mandatory = item.mandatory,
                    parentAttributeGroupId = item.parentAttributeGroupId,
                    parentAttributeId = item.parentAttributeId
                )
            }
        }
    }

    /**
     * Each rule set becomes a pair: its contact type ids (empty when null) and its country codes,
     * with the first code of each set preselected. Null ruleSets leave supportedCountryCodes null.
     */
    private fun ListingOption.PhoneNumber.asPhoneNumberVd(): PhoneNumberViewData {
        return PhoneNumberViewData(
            title = this.title,
            field = this.field,
            supportedCountryCodes = this.validation?.ruleSets?.map {
                it.appliedContactTypeIds.orEmpty() to it.supportedCountryCodes?.mapIndexed { index, countryCode ->
                    CountryCodeViewData(
                        index == 0,
                        countryCode
                    )
                }.orEmpty()
            },
            validation = this.validation
        )
    }

    /**
     * Options are copied into a mutable list, with the first one preselected.
     */
    private fun ListingOption.PriceType.asPriceTypeVd(): PriceType {
        return PriceType(
            field = this.field,
            options = options?.asPriceOptions()?.toMutableList()
        )
    }

    /**
     * Makes fresh unselected options; each value goes through toInt, and a null value stays null.
     */
    private fun List<ListingOption.Option>.asOptions(): List<OptionViewData> {
        return this.map {
            OptionViewData(
                isSelected = false,
                name = it.name,
                value = it.value?.toInt(),
                parentAttributeId = it.parentAttributeId
            )
        }
    }

    private fun List<ListingOption.Option>.asDecimalOptions(): List<DecimalOptionViewData> {
        return this.map {
            DecimalOptionViewData(
                isSelected = false,
                name = it.name,
                value = it.value
            )
        }
    }

    /**
     * Only index 0 starts selected, so an empty list has no selection.
     */
    private fun List<ListingOption.PriceTypeOption>.asPriceOptions(): List<PriceTypeOptionViewData> {
        return this.mapIndexed { index, priceTypeOption ->
            PriceTypeOptionViewData(
                isSelected = index == 0,
                priceMandatoryRule = priceTypeOption.priceMandatoryRule,
                name = priceTypeOption.name,
                value = priceTypeOption.value,
                currency = priceTypeOption.currency,
                sortOrder = priceTypeOption.sortOrder,
            )
        }
    }

    /**
     * The same rule applies here: the first contact option is preselected, and an empty list has
     * none selected.
     */
    private fun List<ListingOption.ContactOpt>.asContactOpts(): List<ContactOptViewData> {
        return this.mapIndexed { index, opt ->
            ContactOptViewData(
                isSelected = index == 0,
                name = opt.name,
                phoneMandatoryRule = opt.phoneMandatoryRule,
                value = opt.value,
                hint = opt.hint
            )
        }
    }
}
