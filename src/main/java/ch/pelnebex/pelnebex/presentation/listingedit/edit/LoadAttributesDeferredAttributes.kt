/*
 * Builds the ordered list of attribute view data for the listing edit form from the listing
 * options fetched for the model's cached listing id. It also writes the picture limit, title,
 * child-attribute groups and header button state back onto the shared view model. On success each
 * option section that is present is mapped in a fixed order, and the language, country and
 * next-step items are always added. A forbidden error informs the model that the listing is not
 * available, and any other result yields an empty list. After a category change it also resets the
 * picture warning flag and reruns the category checks.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit

import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.insertion.ListingOption
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.AttributeViewData
import kotlin.reflect.full.memberProperties

internal class LoadAttributesDeferredAttributes(
    private val model: ListingEditViewModel,
    private val isAfterCategoryChanged: Boolean
) {
    suspend operator fun invoke(): List<AttributeViewData> {
        // The request waits for the listing id from the model's cache, so it cannot start before
        // that id is available.
        val res = model.insertionUseCase.getListingOptions(listingId = model._listingIdCache.getOrAwait())
        val response = mutableListOf<AttributeViewData>()

        when (res) {
            is CallResult.Success -> {
                val data: ListingOption = res.data
                // picture limit
                model._pictureLimitInfo = data.pictureLimit

                // title
                model._titleViewData = data.title?.let {
                    model.viewDataMapper.mapToTitleAttributeVd(it)
                }

                // check validity of category only after changing the category
                if (isAfterCategoryChanged) {
                    // The flag is cleared before the checks, so they start from a not-shown
                    // warning state for the new category. The checks run after the picture limit
                    // and title have been stored on the model above.
                    model._pictureLimitWarningShown = false
                    model.checkCategoryContainAutoProlong(data)
                    model.checkCategoryInPictureLimited()
                    model.checkPictureLimitedReached()
                }
                // offer type
                data.offerType?.let {
                    response.add(model.viewDataMapper.mapToOfferTypeVd(it))
                }
                //attributes
                data.attributes?.let {
                    it.forEach { attr ->
                        val attrVd = model.viewDataMapper.mapToAttributeVd(attr)
                        response.add(attrVd)

                        // child attributes are grouped by the id of their parent group, read via reflection
                        val parentId = (attrVd::class.memberProperties
                            .find { it.name == "parentAttributeGroupId" }?.getter?.call(attrVd) as? String)

                        if (parentId != null) {
                            // This appends to the existing list for that parent or starts a new
                            // one. For example, two attributes with parent "g" end up together in
                            // one list under "g". The map is not cleared here.
                            model._childAttributes[parentId] = model._childAttributes[parentId]?.also { list ->
                                list.add(attrVd)
                            } ?: mutableListOf(attrVd)
                        }
                    }
                }
                // description
                data.description?.let {
                    response.add(model.viewDataMapper.mapToDescriptionVd(it))
                }
                // language
                val languageVd = model.viewDataMapper.mapToLanguageVd()
                response.add(languageVd)
                // website
                data.website?.let {
                    response.add(model.viewDataMapper.mapToWebsiteVd(it))
                }
                // price
                data.price?.let { price ->
                    if (price.hasPrice == true) {
                        // The price item is added only when hasPrice is true; a null or false
                        // hasPrice skips it.
                        response.add(model.viewDataMapper.mapToPriceVd(price))
                    }
                }
                // country
                val countryVd = model.viewDataMapper.mapToCountryVd()
                response.add(countryVd)
                // zip code & location
                data.zipCodeAndLocation?.let {
                    response.add(model.viewDataMapper.mapToZipLocationVd(it))
                }
                // street & number
                data.streetAndNumber?.let {
                    response.add(model.viewDataMapper.mapToStreetAndNumberVd(it))
                }
                // contact option
                data.contactOptions?.let {
                    response.add(model.viewDataMapper.mapToContactOptionVd(it, data.phoneNumber))
                }
                // name
                data.name?.let {
                    // A null hasName still shows the name field; only an explicit false leaves it
                    // out.
                    if (it.hasName != false) {
                        response.add(
                            model.viewDataMapper.mapToNameVd(
                                it,
                                model.memberAccountManager.accountName()
                            )
                        )
                    }
                }
                // auto prolong
                data.autoProlong?.let {
                    val autoProlongVd =
                        model.viewDataMapper.mapToAutoProlongAttributeVd(
                            item = it,
                            editMode = model.editMode,
                            regularProlongDays = model.insertionUseCase.defaultProlongDuration
                        )
                    // The mapper can return null, and then no auto-prolong item is added.
                    autoProlongVd?.let { ap ->
                        response.add(ap)
                    }
                }

                // next button
                response.add(model.viewDataMapper.mapToNextStepVd())
                if (model.editMode != ListingEditMode.CREATE) {
                    // postValue is used rather than setValue, so this update is safe to make from
                    // a background coroutine. The header next button is only enabled outside
                    // CREATE mode.
                    model._isShowHeaderNextButton.postValue(true)
                }
            }

            is CallResult.ForbiddenError -> {
                // The response stays empty here, so the caller gets no attributes for a forbidden
                // listing.
                model.informListingNotAvailable()
            }

            else -> {}
        }

        return response
    }
}
