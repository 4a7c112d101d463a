package ch.pelnebex.pelnebex.presentation.listingedit.edit

import android.text.Spannable
import android.text.SpannableString
import android.text.style.TypefaceSpan
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import ch.pelnebex.pelnebex.domain.interactor.insertion.InsertionUseCase
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.listingedit.success.SuccessConfirmArgs
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.AttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.CategorySuggestionViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ContactOptionAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.CountryAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ListingEditViewDataMapper
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.MediaDataViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.NameAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.StreetAndNumberAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ZipLocationAttributeViewData
import ch.pelnebex.pelnebex.presentation.utils.CacheOnSuccess
import ch.pelnebex.pelnebex.presentation.utils.Manager
import com.hadilq.liveevent.LiveEvent
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class ListingEditViewModel(
    private val manager: Manager,
    private val insertionUseCase: InsertionUseCase,
    private val viewDataMapper: ListingEditViewDataMapper
) : BaseJobViewModel() {

    private val _showSuccessConfirmEvent: LiveEvent<SuccessConfirmArgs> = LiveEvent()

    private val _changedAttributeItems = MutableLiveData<Set<Pair<Int, Any?>>>()

    private val _textSubCategory = MutableLiveData<String>()

    private val _isShowSelectCategoryButton = MutableLiveData<Boolean>(true)

    private val _listingIdCache = CacheOnSuccess(insertionUseCase::prepareNewListing)

    private val _categorySuggestions = MediatorLiveData<List<CategorySuggestionViewData>>()

    private var _hasDataChanged = false
    private val _imageUploadJobs = mutableListOf<CacheOnSuccess<*, *>>()

    // Address and contact attributes are hidden once all of them are valid.
    private fun checkViewMode(attributes: List<AttributeViewData>) {
        // A missing attribute makes its evaluate() check false, so the address group stays shown
        // unless all three attributes exist and are valid.
        val countryAttr = attributes.filterIsInstance<CountryAttributeViewData>().firstOrNull()
        val zipLocationAttr =
            attributes.filterIsInstance<ZipLocationAttributeViewData>().firstOrNull()
        val streetAndStreetNumberAttr =
            attributes.filterIsInstance<StreetAndNumberAttributeViewData>().firstOrNull()
        val showAddressAttributes =
            (countryAttr?.evaluate() == true) &&
                (zipLocationAttr?.evaluate() == true) &&
                (streetAndStreetNumberAttr?.evaluate() == true)
        // Error texts are cleared whether or not the group is hidden.
        countryAttr?.errorText = null
        zipLocationAttr?.errorText = null
        streetAndStreetNumberAttr?.errorText = null
        countryAttr?.show = !showAddressAttributes
        zipLocationAttr?.show = !showAddressAttributes
        streetAndStreetNumberAttr?.show = !showAddressAttributes

        val contactOptionAttr =
            attributes.filterIsInstance<ContactOptionAttributeViewData>().firstOrNull()
        val nameAttr = attributes.filterIsInstance<NameAttributeViewData>().firstOrNull()
        val showContactAttributes =
            (contactOptionAttr?.evaluate() == true) &&
                (nameAttr?.evaluate() == true)
        contactOptionAttr?.errorText = null
        contactOptionAttr?.errorPhoneText = null
        nameAttr?.errorText = null
        contactOptionAttr?.show = !showContactAttributes
        nameAttr?.show = !showContactAttributes
    }

    private suspend fun showModifyActiveListingSuccess() {
        // Both reconfirm flags follow whether this is a first publish in CREATE mode.
        val isFirstPublish = getEditMode() == ListingEditMode.CREATE
        _showSuccessConfirmEvent.postValue(
            SuccessConfirmArgs(
                id = _listingIdCache.getOrAwait(),
                infoText = manager.trm.getText(Translations::showModifyActiveListingSuccessText2),
                listTitle = manager.trm.getText(Translations::showModifyActiveListingSuccessText3),
                detailTitle = manager.trm.getText(Translations::showModifyActiveListingSuccessText4),
                listButtonText = manager.trm.getText(Translations::showModifyActiveListingSuccessText5),
                detailButtonText = manager.trm.getText(Translations::showModifyActiveListingSuccessText6),
                isEdit = true,
                isPublishReconfirm = isFirstPublish,
                isUpdateReconfirm = isFirstPublish,
                fromListing = false
            )
        )
    }

    private fun evaluateAndRefreshAttributeUi(
        value: Any?,
        item: AttributeViewData,
        changesPayload: Boolean = false,
    ) {
        // Only a valid value triggers a partial save, but the UI is refreshed either way.
        if (item.evaluate(value)) launchSavePartialListing(item)
        refreshAttributeUi(
            setOf(
                getAttributePosition(item) to if (!changesPayload) null else item
            )
        )
    }

    fun refreshAttributeUi(positionWithPayloads: Set<Pair<Int, Any?>>) {
        _hasDataChanged = true
        // The data is marked changed even for an empty set, but an empty set emits nothing.
        if (positionWithPayloads.isEmpty()) return
        // setValue requires the main thread, unlike the postValue calls elsewhere.
        _changedAttributeItems.value = positionWithPayloads
    }

    fun categoryPathsWithSemiBold(catPaths: SpannableString?): SpannableString? {
        // With no " → " in the path, lastIndexOf gives -1, so the span starts at 0 and covers the
        // whole string.
        catPaths?.setSpan(
            TypefaceSpan("sans-serif-medium"),
            catPaths.lastIndexOf(" → ") + 1,
            catPaths.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // A null input is returned as null.
        return catPaths
    }

    private fun uploadImages(images: List<MediaDataViewData>) {
        _hasDataChanged = true
        // The upload waits for the listing id before sending the images.
        val job = CacheOnSuccess { _: String ->
            insertionUseCase.uploadImages(_listingIdCache.getOrAwait(), images)
        }
        // Each upload is kept in the list so it can be awaited later.
        _imageUploadJobs.add(job)
        // The timestamp gives each call its own job name.
        launchJobNoResult("uploadImages${System.currentTimeMillis()}") {
            job.getOrAwait()
        }
    }

    suspend fun loadCategorySuggestions(): List<CategorySuggestionViewData> {
        val result = insertionUseCase.getCategorySuggestions(_listingIdCache.getOrAwait())
        _isShowSelectCategoryButton.postValue(true)
        _textSubCategory.postValue(_categorySubTitleDetected)
        // A single suggestion that is already selected is kept over the fetched result, though the
        // fetch still runs.
        return _categorySuggestions.value?.takeIf { categories ->
            categories.size == 1 && categories[0].isSelected
        } ?: when (result) {
            is CallResult.Success -> result.data.map(viewDataMapper::mapToCategorySuggestionVd)
            is CallResult.ForbiddenError -> {
                // A forbidden result reports the listing as unavailable and yields no suggestions,
                // as other failures do.
                informListingNotAvailable()
                listOf()
            }
            else -> listOf()
        }
    }

    /**
     * Attributes and countries load concurrently, and a failure in either cancels the other within
     * this scope.
     */
    private suspend fun loadAttributes(isAfterCategoryChanged: Boolean = false) = coroutineScope {
        val attributes = async { loadDeferredAttributes(isAfterCategoryChanged) }
        val countries = async { loadDeferredCountries() }
        val attrs = attributes.await()
        val countryArray = countries.await()
        val country = attrs.filterIsInstance<CountryAttributeViewData>().firstOrNull()
        // Country options are applied only when the attribute list has a country attribute.
        country?.setOptions(countryArray)
        attrs
    }
}
