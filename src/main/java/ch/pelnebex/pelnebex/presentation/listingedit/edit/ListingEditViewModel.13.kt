package ch.pelnebex.pelnebex.presentation.listingedit.edit

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import ch.pelnebex.pelnebex.domain.interactor.insertion.InsertionUseCase
import ch.pelnebex.pelnebex.domain.interactor.settings.SettingsUseCase
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.Translations
import ch.pelnebex.pelnebex.domain.model.insertion.FieldError
import ch.pelnebex.pelnebex.domain.model.insertion.InsertionContact
import ch.pelnebex.pelnebex.domain.model.insertion.InsertionListingDetail
import ch.pelnebex.pelnebex.domain.model.insertion.ProdType
import ch.pelnebex.pelnebex.domain.model.insertion.UpdateListing
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.AttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ContactOptionAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.DescriptionAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.LanguageAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.MediaDataViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.NameAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.OfferTypeAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.PriceAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.WebsiteAttributeViewData
import ch.pelnebex.pelnebex.presentation.utils.CacheOnSuccess
import ch.pelnebex.pelnebex.presentation.utils.Manager
import com.hadilq.liveevent.LiveEvent
import kotlinx.coroutines.flow.Flow

class ListingEditViewModel : BaseJobViewModel() {

    internal lateinit var manager: Manager
    internal lateinit var insertionUseCase: InsertionUseCase
    private lateinit var settingsUseCase: SettingsUseCase

    private lateinit var _showEroticWarningEvent: LiveEvent<Boolean>
    private lateinit var _showBlackedListImageWarningEvent: LiveEvent<ListingEditEvent.BlackedListImage>

    var listingEnabledEscrow: Boolean = false
    var showEscrowPage: Boolean = false
    private var _originListingDetail: InsertionListingDetail? = null

    internal lateinit var _categoryId: MutableLiveData<Pair<Int, CategoryBrowserType?>>
    internal lateinit var _medias: MutableLiveData<List<MediaDataViewData>>
    internal lateinit var _listingDetail: MutableLiveData<InsertionListingDetail>
    internal lateinit var _listingIdCache: CacheOnSuccess<String, Int>

    internal lateinit var _attributes: MediatorLiveData<List<AttributeViewData>>

    enum class CategoryBrowserType {
        SUGGEST, MANUAL, CHANGE
    }

    private suspend fun saveFullListing(): Flow<Resource<UpdateListing, List<FieldError>>> {
        // Every field comes from the first attribute of its type and is null when that attribute
        // is absent. The title is trimmed before sending.
        val priceAttribute = _attributes.value?.filterIsInstance<PriceAttributeViewData>()?.firstOrNull()
        return insertionUseCase.updateListing(
            listingId = _listingIdCache.getOrAwait(),
            categoryId = _categoryId.value?.first,
            title = listingTitle.value?.trim(),
            description = _attributes.value?.filterIsInstance<DescriptionAttributeViewData>()
                ?.firstOrNull()?.currValue,
            language = _attributes.value?.filterIsInstance<LanguageAttributeViewData>()
                ?.firstOrNull()?.selectedOption?.value?.lngIso,
            offerType = _attributes.value?.filterIsInstance<OfferTypeAttributeViewData>()
                ?.firstOrNull()?.selectedOption?.value,
            priceType = priceAttribute?.selectedOption?.value,
            // The price is only sent when the selected price type requires one
            price = priceAttribute?.let {
                if (it.selectedOption?.priceMandatoryRule?.isMandatory == true) it.currValue else null
            },
            name = _attributes.value?.filterIsInstance<NameAttributeViewData>()
                ?.firstOrNull()?.currValue,
            website = _attributes.value?.filterIsInstance<WebsiteAttributeViewData>()
                ?.firstOrNull()?.currValue,
            contact = getInsertionContact(),
            location = getInsertionLocation(),
            attributes = getFullInsertionAttributes()
        )
    }

    internal suspend fun processSaveFullListingSuccessEmpty() {
        // An active listing in modify mode goes to escrow with its cached id; other listings go
        // through the first-publish flow.
        if (isListingAlreadyActive() && editMode == ListingEditMode.MODIFY) {
            if (shouldShowEscrowScreen()) {
                goToEscrowScreen(_listingIdCache.getOrAwait())
            } else {
                showModifyActiveListingSuccess()
            }
        } else {
            // For a new or inactive listing, the erotic warning comes before both the escrow and
            // the product screen.
            if (_listingDetail.value?.isErotic == true) {
                _showEroticWarningEvent.value = true
            } else if (shouldShowEscrowScreen()) {
                goToEscrowScreen()
            } else {
                goToProductScreen()
            }
        }
    }

    /**
     * Either local flag is enough, but the remote config switch must also be on; this equals
     * (showEscrowPage || listingEnabledEscrow) && remoteConfigEnableEscrow.
     */
    private fun shouldShowEscrowScreen(): Boolean =
        showEscrowPage && settingsUseCase.remoteConfigEnableEscrow ||
                listingEnabledEscrow && settingsUseCase.remoteConfigEnableEscrow

    internal fun processSaveFullListingSuccess(data: UpdateListing?) {
        // Drops every media whose id the server reported as blacklisted. A null response or null
        // list keeps all media.
        _medias.value = _medias.value?.filterNot {
            data?.blacklistedMedia?.contains(it.mediaId) == true
        }?.toMutableList()

        _showBlackedListImageWarningEvent.value = ListingEditEvent.BlackedListImage(
            manager.trm.getText(Translations::blackListedTitle),
            manager.trm.getText(Translations::blackListedMessage),
            manager.trm.getText(Translations::blackListedButton)
        )
    }

    /**
     * A blank website value counts as no link.
     */
    private fun hasWebsiteLink() =
        _attributes.value?.filterIsInstance<WebsiteAttributeViewData>()
            ?.firstOrNull()?.currValue?.isNotBlank() == true

    private fun originHasUnpaidWebsiteLinkProduct() =
        insertionUseCase.getListingUnpaidProducts(_originListingDetail ?: return false)
            ?.unpaidProducts?.any {
                // The mega deal package also counts as an unpaid website link product.
                it.type == ProdType.SGL_WEBSITE_LINK || it.type == ProdType.PKG_MEGA_DEAL
            } == true

    private fun getInsertionContact(
        attribute: ContactOptionAttributeViewData? = null
    ): InsertionContact? {
        // An explicitly passed attribute takes precedence over the first contact attribute in the
        // current list.
        val contactAttribute = attribute ?: _attributes.value
            ?.filterIsInstance<ContactOptionAttributeViewData>()
            ?.firstOrNull()
        // This let runs even when no dialing code is selected. The result is null only when no
        // contact option is selected.
        return contactAttribute?.selectedCountryCode.let { selectedDialingCode ->
            contactAttribute?.selectedOption?.value?.let {
                InsertionContact(
                    value = contactAttribute.selectedOption?.value,
                    countryCode = selectedDialingCode?.takeIf { contactAttribute.selectedOption?.phoneMandatoryRule?.isMandatory == true }?.code,
                    phoneNr = contactAttribute.takeIf { it.selectedOption?.phoneMandatoryRule?.isMandatory == true }?.currPhoneValue,
                )
            }
        }
    }
}
