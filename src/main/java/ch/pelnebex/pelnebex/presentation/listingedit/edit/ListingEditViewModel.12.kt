package ch.pelnebex.pelnebex.presentation.listingedit.edit

import ch.pelnebex.pelnebex.domain.interactor.insertion.InsertionUseCase
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.insertion.InsertionListingDetail
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.AttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.AutoProlongSingleSelectAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.AutoProlongToggleAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ContactOptionAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.CountryAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.DescriptionAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.LanguageAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.NameAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.OfferTypeAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.PriceAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.StreetAndNumberAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.WebsiteAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ZipLocationAttributeViewData
import ch.pelnebex.pelnebex.presentation.utils.CacheOnSuccess

class ListingEditViewModel constructor(private val insertionUseCase: InsertionUseCase) : BaseJobViewModel() {

    /**
     * Creating the listing runs inside this cache, so every branch below sends to the same id;
     * getOrThrow turns a failed commit into an exception thrown from getOrAwait.
     */
    private val _listingIdCache = CacheOnSuccess<String, Int> {
        insertionUseCase.commitPartialListing().getOrThrow()
    }

    // Saves a partial listing, choosing which field to send based on the given title, category or attribute.
    // Returns null when there is nothing to send.
    private suspend fun savePartialListing(
        title: String?,
        categoryId: Int?,
        attribute: AttributeViewData
    ): CallResult<InsertionListingDetail>? {
        // Branch order sets precedence: a non-blank title wins over a category, and both win over
        // the attribute, so one call sends one field.
        return when {
            // A blank title falls through, as if no title had been given; a sent title is trimmed.
            !title.isNullOrBlank() -> {
                val id = _listingIdCache.getOrAwait()
                insertionUseCase.updatePartialListing(
                    listingId = id,
                    title = title.trim())
            }
            categoryId != null -> {
                val id = _listingIdCache.getOrAwait()
                insertionUseCase.updatePartialListing(
                    listingId = id,
                    categoryId = categoryId)
            }
            attribute is DescriptionAttributeViewData -> {
                val id = _listingIdCache.getOrAwait()
                insertionUseCase.updatePartialListing(
                    listingId = id,
                    description = attribute.currValue)
            }
            attribute is LanguageAttributeViewData -> {
                val id = _listingIdCache.getOrAwait()
                // With no selected option, the language is sent as null.
                insertionUseCase.updatePartialListing(
                    listingId = id,
                    language = attribute.selectedOption?.value?.lngIso)
            }
            attribute is OfferTypeAttributeViewData -> {
                val id = _listingIdCache.getOrAwait()
                insertionUseCase.updatePartialListing(
                    listingId = id,
                    offerType = attribute.selectedOption?.value)
            }
            attribute is PriceAttributeViewData -> {
                val option = attribute.selectedOption
                val id = _listingIdCache.getOrAwait()
                // The price is only sent when the selected currency option marks it mandatory;
                // with no option selected, both currency and price go out as null.
                insertionUseCase.updatePartialListing(
                    listingId = id,
                    currencyId = option?.value,
                    price = if (option?.priceMandatoryRule?.isMandatory == true) attribute.currValue else null)
            }
            attribute is NameAttributeViewData -> {
                val id = _listingIdCache.getOrAwait()
                insertionUseCase.updatePartialListing(
                    listingId = id,
                    nameForContact = attribute.currValue)
            }
            attribute is WebsiteAttributeViewData -> {
                val id = _listingIdCache.getOrAwait()
                insertionUseCase.updatePartialListing(
                    listingId = id,
                    websiteForContact = attribute.currValue)
            }
            attribute is ContactOptionAttributeViewData -> {
                val id = _listingIdCache.getOrAwait()
                insertionUseCase.updatePartialListing(
                    listingId = id,
                    contact = getInsertionContact(attribute))
            }
            // Any of these three attributes sends the whole location built by
            // getInsertionLocation, not just the edited field.
            attribute is CountryAttributeViewData || attribute is ZipLocationAttributeViewData || attribute is
                    StreetAndNumberAttributeViewData -> {
                val id = _listingIdCache.getOrAwait()
                insertionUseCase.updatePartialListing(
                    listingId = id,
                    location = getInsertionLocation())
            }
            // Auto-prolong attributes, and an empty attribute list in the else branch, return
            // before getOrAwait, so they never cause the listing to be created.
            attribute is AutoProlongToggleAttributeViewData -> {
                return null
            }
            attribute is AutoProlongSingleSelectAttributeViewData -> {
                return null
            }

            else -> {
                val attributes = getInsertionAttributes(attribute)
                if (attributes.isNullOrEmpty()) {
                    return null
                } else {
                    val id = _listingIdCache.getOrAwait()
                    insertionUseCase.updatePartialListing(
                        listingId = id,
                        attributes = attributes)
                }
            }
        }
    }

}
