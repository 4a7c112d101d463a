package ch.pelnebex.pelnebex.presentation.listingedit.edit

import ch.pelnebex.pelnebex.domain.interactor.insertion.InsertionUseCase
import ch.pelnebex.pelnebex.domain.model.insertion.InsertionListingDetail
import ch.pelnebex.pelnebex.domain.model.insertion.ProdType
import ch.pelnebex.pelnebex.domain.model.serp.option.GeoLocation
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.AttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.AutoProlongSingleSelectAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.AutoProlongToggleAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.BooleanAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ContactOptionAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.CountryAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.DateAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.DecimalAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.DescriptionAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.IntegerAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.LanguageAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.MultiSelectAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.NameAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.NextStepAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.OfferTypeAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.PriceAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.SingleSelectAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.SliderAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.StreetAndNumberAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.TextAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.WebsiteAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ZipLocationAttributeViewData
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.reflect.full.memberProperties

class ListingEditViewModel(
    private val insertionUseCase: InsertionUseCase
) : BaseJobViewModel() {

    /**
     * Maps a parent field to the attributes whose visibility depends on its selected option.
     */
    private val _childAttributes = HashMap<String, List<AttributeViewData>>()

    // Fills the attribute view data from the values of the loaded listing detail
    private fun fillAttributesData(
        attributes: List<AttributeViewData>,
        listingDetail: InsertionListingDetail
    ) {
        attributes.forEach {
            when (it) {
                is DescriptionAttributeViewData -> it.currValue = listingDetail.description
                is LanguageAttributeViewData -> it.setSelectedOption(listingDetail.language)
                is OfferTypeAttributeViewData -> it.setSelectedOption(listingDetail.offerTypeId)
                is PriceAttributeViewData -> {
                    it.currValue = listingDetail.price
                    it.setSelectedOption(listingDetail.priceTypeId)
                }

                is NameAttributeViewData -> it.currValue = listingDetail.userName
                is NextStepAttributeViewData -> it.showTnC =
                    listingDetail.showTermsAgreementLink ?: false

                is WebsiteAttributeViewData -> it.currValue = listingDetail.websiteLink
                is ContactOptionAttributeViewData -> {
                    it.currPhoneValue = listingDetail.contact?.phone
                    // The type and country code are set only when present, so existing values stay
                    // otherwise.
                    listingDetail.contact?.typeId?.let { typeId -> it.setSelectedOption(typeId) }
                    listingDetail.contact?.phoneCountryCode?.let { phoneCountryCode ->
                        it.selectedCountryCode =
                            phoneCountryCode
                    }
                }

                is CountryAttributeViewData -> {
                    listingDetail.location?.countryCode?.let { countryCode ->
                        it.setSelectedOption(countryCode)
                    }
                }

                is ZipLocationAttributeViewData -> {
                    listingDetail.location?.let { location ->
                        it.countryCode = location.countryCode
                        // The country check ignores case. For CH the value is a GeoLocation whose
                        // label is zip and city joined by a space, e.g. zip "8000" and city
                        // "Zürich" give "8000 Zürich". If both are blank it is null. Other
                        // countries get only the trimmed joined string.
                        it.currValue = if (location.countryCode.equals("CH", true)) {
                            location.run {
                                if (!zip.isNullOrBlank() || !city.isNullOrBlank()) GeoLocation(
                                    zip ?: "",
                                    city ?: "",
                                    "${zip ?: ""} ${city ?: ""}".trim()
                                ) else null
                            }
                        } else {
                            location.run {
                                "${zip ?: ""} ${city ?: ""}".trim()
                            }
                        }
                    }
                }

                is StreetAndNumberAttributeViewData -> it.currValue = listingDetail.location?.street

                is SingleSelectAttributeViewData -> {
                    // Every attribute id of the listing is passed, not just ids belonging to this
                    // field.
                    it.setSelectedOption(listingDetail.attributes.mapNotNull { attribute ->
                        attribute.id
                    })

                    //set the child options if it is available
                    if (_childAttributes.isNotEmpty() && _childAttributes.containsKey(it.field)) {
                        val childAttrList = _childAttributes[it.field]
                        it.selectedOption?.let { option ->
                            if (childAttrList != null) {
                                for (child in childAttrList) {
                                    when {
                                        // Child options are keyed by the string form of the
                                        // parent's selected option value. A null value becomes the
                                        // key "null", which matches only a literal "null" key.
                                        child is SingleSelectAttributeViewData && child.childOptions?.containsKey("${option.value}") == true -> {
                                            child.options = child.childOptions?.get("${option.value}")
                                            child.show = true
                                        }

                                        child is MultiSelectAttributeViewData && child.childOptions?.containsKey("${option.value}") == true -> {
                                            child.options = child.childOptions?.get("${option.value}")
                                            child.show = true
                                        }

                                        child is SliderAttributeViewData && child.childOptions?.containsKey("${option.value}") == true -> {
                                            child.options = child.childOptions?.get("${option.value}")
                                            child.show = true
                                        }

                                        else -> {
                                            // Child types without their own branch are matched
                                            // through reflection. Only a member property named
                                            // exactly "parentAttributeId" is read, and only a
                                            // String value counts. A missing property or any other
                                            // type gives null, so that child is not shown.
                                            val parentAttrId = child::class.memberProperties.find { p -> p.name == "parentAttributeId" }
                                            val parentAttributeId = parentAttrId?.getter?.call(child) as? String

                                            if(parentAttributeId?.isNotBlank() == true && parentAttributeId == option.value?.toString()){ //check if unknown attr has parent attr
                                                child.show = true
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                is MultiSelectAttributeViewData -> it.setAllSelectedOption(
                    listingDetail.attributes.mapNotNull { attribute ->
                        attribute.id
                    })

                is SliderAttributeViewData -> it.setSelectedOption(listingDetail.attributes.mapNotNull { attribute ->
                    attribute.id
                })

                is DecimalAttributeViewData -> listingDetail.attributes.find { attribute ->
                    it.attributeId == attribute.id
                }?.let { attribute -> if (it.options.isNullOrEmpty()) it.currValue = attribute.decimalValue else it.setSelectedOption(attribute.decimalValue) }

                is IntegerAttributeViewData -> listingDetail.attributes.find { attribute ->
                    it.attributeId == attribute.id
                }?.let { attribute -> it.currValue = attribute.intValue?.toDouble() }

                is DateAttributeViewData -> listingDetail.attributes.find { attribute ->
                    it.attributeId == attribute.id
                }?.let { attribute ->
                    val date = if (attribute.dateValue != null) {
                        // A dateValue that does not fit the pattern throws ParseException, which
                        // is not caught here.
                        displayDateFormat.parse(attribute.dateValue!!)
                    } else null
                    it.currValue = date
                }

                is BooleanAttributeViewData -> listingDetail.attributes.find { attribute ->
                    it.attributeId == attribute.id
                }?.let { attribute ->
                    it.currValue = attribute.intValue != 0
                }

                is TextAttributeViewData -> listingDetail.attributes.find { attribute ->
                    it.attributeId == attribute.id
                }?.let { attribute -> it.currValue = attribute.value }

                is AutoProlongToggleAttributeViewData -> {
                    val productId =
                        insertionUseCase.getListingUnpaidProducts(listingDetail).unpaidProducts.firstOrNull { prod -> prod.type == ProdType.SGL_AUTO_PROLONG }?.id
                    // The toggle is on only when the first unpaid SGL_AUTO_PROLONG product has the
                    // same id as this toggle's optionValue.
                    it.currValue = productId != null && productId == it.optionValue
                }

                is AutoProlongSingleSelectAttributeViewData -> {
                    // Without such a product, null id and months are passed on.
                    val product = insertionUseCase.getListingUnpaidProducts(
                        listingDetail
                    ).unpaidProducts.firstOrNull { prod -> prod.type == ProdType.SGL_AUTO_PROLONG }
                    it.setSelectedOption(
                        product?.id,
                        product?.config?.months
                    )
                }
            }
        }
        // This runs after every attribute is filled, so it sees the final values.
        checkViewMode(attributes)
    }

    companion object {
        /**
         * Locale.ROOT keeps parsing independent of the device locale. The pattern has no zone, so
         * parsed times fall in the default time zone.
         */
        private val displayDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT)
    }

}
