package ch.pelnebex.pelnebex.presentation.listingedit.edit

import android.net.Uri
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import ch.pelnebex.pelnebex.domain.interactor.insertion.InsertionUseCase
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.ext.postIfChanged
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.CategorySuggestionViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ContactOptionAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.DateAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.LanguageAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.MediaDataViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.OfferTypeAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.SingleSelectAttributeViewData
import ch.pelnebex.pelnebex.presentation.utils.CacheOnSuccess
import ch.pelnebex.pelnebex.presentation.utils.Manager
import com.hadilq.liveevent.LiveEvent
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ListingEditViewModel(
    private val manager: Manager,
    private val insertionUseCase: InsertionUseCase
) : BaseJobViewModel() {

    private var _hasDataChanged = false

    private var _isInEditMode = false

    private val _showDatePickerEvent = LiveEvent<DateAttributeViewData>()
    private val _showSingleSelectEvent = LiveEvent<SingleSelectAttributeViewData>()
    private val _showOfferTypeSelectEvent = LiveEvent<OfferTypeAttributeViewData>()
    private val _showLanguageSelectEvent = LiveEvent<LanguageAttributeViewData>()
    private val _showContactOptionSelectEvent = LiveEvent<ContactOptionAttributeViewData>()
    private val _selectAnotherCategoryEvent = LiveEvent<ListingEditEvent.ShowCategoryBrowser>()
    private val _showCategoryWarningEvent = LiveEvent<ListingEditEvent.ShowCategoryWaring>()
    private val _requestAddImageEvent = LiveEvent<Boolean>()
    private val _showSelectImageEvent = LiveEvent<ListingEditEvent.ShowSelectImage>()
    private val _showMaxImageEvent = LiveEvent<ListingEditEvent.ShowMaxImage>()
    private val _imageSelectedEvent = LiveEvent<Pair<Int, MediaDataViewData>>()
    private val _categoryId = MutableLiveData<Pair<Int, CategoryBrowserType>>()
    private val _medias = MutableLiveData<MutableList<MediaDataViewData>>()
    private val _textSubCategory = MutableLiveData<String?>()
    private val _loadDraftListingState = MutableLiveData<LoadDraftListingState>()
    private val _loadAttributeState = MutableLiveData<LoadAttributeState>()
    private val _listingIdCache: CacheOnSuccess<String, Int>
    private val _categorySuggestions = MediatorLiveData<List<CategorySuggestionViewData>>()

    fun deleteDraftAndClose() {
        if (editMode == ListingEditMode.CREATE) {
            // GlobalScope rather than the job scope, so the delete keeps running after
            // closeScreen() ends this screen. Only drafts created here (CREATE mode) are deleted,
            // and the result is only logged, never shown.
            GlobalScope.launch(Dispatchers.IO) {
                val listingId = modifyListingId
                manager.log.d(TAG, "deleteDraftListing: $listingId")
                val result = insertionUseCase.deleteListing(listingId)
                manager.log.d(TAG, "deleteDraftListing: $listingId <-- $result")
            }
        }

        // Runs at once without waiting for the delete, so the screen closes even if the delete
        // fails.
        closeScreen()
    }

    fun onRetryButtonClicked() {
        // A failed draft load is retried first. Attributes depend on the draft, so an attribute
        // error is retried only when the draft has loaded.
        if (_loadDraftListingState.value == LoadDraftListingState.ERROR) {
            loadDraftListing()
        } else if (_loadAttributeState.value == LoadAttributeState.ERROR) {
            // Assigning the same value again still notifies observers, which restarts the
            // attribute load for the current category.
            _categoryId.value = _categoryId.value
        }
    }

    fun onInputFieldFocusChanged() {
        _isInEditMode = true
    }

    enum class LoadDraftListingState { LOADING, SUCCESS, ERROR }

    enum class LoadAttributeState { LOADING, SUCCESS, ERROR }

    enum class CategoryBrowserType { SUGGEST, MANUAL, CHANGE }

    fun onChangeCategoryClicked(categoryId: Int) {
        _isInEditMode = true
        _selectAnotherCategoryEvent.value = ListingEditEvent.ShowCategoryBrowser(categoryId, CategoryBrowserType.CHANGE)
    }

    fun onCategorySuggestionItemClicked(category: CategorySuggestionViewData) {
        _isInEditMode = true
        // Tapping the suggestion that is already selected asks for confirmation before the
        // category can change.
        if (category.isSelected) {
            _showCategoryWarningEvent.value = ListingEditEvent.ShowCategoryWaring(
                _popupCategoryTitle, _popupCategoryContent,
                _popupCategoryActionNo, _popupCategoryActionYes,
                category.categoryId
            )
        } else {
            // A null isLeaf is treated as not a leaf and opens the browser.
            if (category.isLeaf == true) {
                _textSubCategory.value = null
                // Is leaf category, it can be manipulated its attributes.
                _categoryId.postIfChanged(
                    Pair(
                        category.categoryId,
                        CategoryBrowserType.SUGGEST
                    )
                )

                // Marking it selected makes the next tap show the warning. The suggestions
                // collapse to this single choice.
                category.isSelected = true
                category.categoryPath = categoryPathsWithSemiBold(category.categoryPath)
                _categorySuggestions.value = listOf(category)
            } else {
                // Is not a leaf category, it should navigate to category browser to find another category.
                _selectAnotherCategoryEvent.value = ListingEditEvent.ShowCategoryBrowser(
                    category.categoryId,
                    CategoryBrowserType.SUGGEST
                )
            }
        }
    }

    fun onSelectAnotherCategoryClicked() {
        _isInEditMode = true
        val suggestion = _categorySuggestions.value?.firstOrNull()
        if (suggestion?.isSelected == true) {
            // -1 carries no category, because this path opens the browser in manual mode.
            _showCategoryWarningEvent.value = ListingEditEvent.ShowCategoryWaring(
                _popupCategoryTitle, _popupCategoryContent,
                _popupCategoryActionNo, _popupCategoryActionYes,
                -1
            )
        } else {
            _selectAnotherCategoryEvent.value = ListingEditEvent.ShowCategoryBrowser(
                -1,
                CategoryBrowserType.MANUAL
            )
        }
    }

    fun onDateAttributeClicked(item: DateAttributeViewData) {
        _showDatePickerEvent.value = item
    }

    fun onDateAttributeSelected(year: Int, month: Int, dayOfMonth: Int, item: DateAttributeViewData) {
        val cal = Calendar.getInstance()
        // Sets year, month and day only. Month is zero-based, as Calendar and the date picker both
        // use it, and the time of day stays at the current time.
        cal[year, month] = dayOfMonth
        evaluateAndRefreshAttributeUi(cal.time, item)
    }

    fun onSingleSelectAttributeClicked(item: SingleSelectAttributeViewData) {
        _showSingleSelectEvent.value = item
    }

    fun onOfferTypeAttributeClicked(item: OfferTypeAttributeViewData) {
        _showOfferTypeSelectEvent.value = item
    }

    fun onLanguageAttributeClicked(item: LanguageAttributeViewData) {
        _showLanguageSelectEvent.value = item
    }

    fun onContactAttributeClicked(item: ContactOptionAttributeViewData) {
        _showContactOptionSelectEvent.value = item
    }

    fun onAddImageClicked() {
        _requestAddImageEvent.value = true;
    }

    fun checkMaxImageCount() {
        val selectedCount = _medias.value?.size ?: 0
        if (selectedCount < maxPictureNumber) {
            // For example, a limit of 10 with 3 selected offers 7 more.
            val availableCount = maxPictureNumber - selectedCount
            _showSelectImageEvent.value = ListingEditEvent.ShowSelectImage(
                availableCount,
                "${manager.trm.getText(CheckMaxImageCount)}".format(
                    availableCount
                )
            )
        } else {
            _showMaxImageEvent.value = ListingEditEvent.ShowMaxImage(
                _popupMaxImageTitle, _popupMaxImageContent,
                _popupButtonOk
            )
        }
    }

    fun onChooseImagesSuccess(imageUris: List<Uri>) {
        val imageList = mutableListOf<MediaDataViewData>()
        for (image in imageUris) {
            val currentMediaCount = _medias.value?.size ?: 0
            // Counts images already queued in this batch. With a limit of 10, 8 existing and 4
            // chosen, 2 are added, the popup shows once and the rest are dropped.
            if (currentMediaCount + imageList.size < maxPictureNumber) {
                imageList.add(MediaDataViewData(-1, image, false, false))
            } else {
                _showMaxImageEvent.value = ListingEditEvent.ShowMaxImage(
                    _popupMaxImageTitle, _popupMaxImageContent,
                    _popupButtonOk
                )
                break
            }
        }

        _medias.apply {
            value?.apply {
                addAll(imageList)
            }
            // The list was changed in place, so assigning it again is what notifies observers.
            value = value
        }


        checkPictureLimitedReached()

        // Only the newly accepted images are uploaded, not the whole list.
        uploadImages(imageList)
    }

    fun onImageItemClicked(mediaData: MediaDataViewData) {
        launchJobNoResult("EditImageScreen") {
            _imageSelectedEvent.value =
                Pair(_listingIdCache.getOrAwait(), mediaData)
            trackingInsertion.trackPictureEdit()
        }
    }

    fun onDeleteImageItemClicked(mediaData: MediaDataViewData) {
        // Flagged before the delete finishes, so a failed delete still counts as a change.
        _hasDataChanged = true

        launchJobNoResult(tag = "deleteImage") {
            insertionUseCase.deleteImage(_listingIdCache.getOrAwait(), mediaData.mediaId)
                .collect {
                    // The item is removed only when the delete flow emits. Reassigning the list
                    // notifies observers.
                    _medias.value = _medias.value?.apply { remove(mediaData) }
                }
            trackingInsertion.trackPictureDelete()
        }
    }


}
