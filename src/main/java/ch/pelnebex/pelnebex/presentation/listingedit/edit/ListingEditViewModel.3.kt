package ch.pelnebex.pelnebex.presentation.listingedit.edit

import android.text.SpannableStringBuilder
import android.text.SpannedString
import androidx.core.text.bold
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import ch.pelnebex.pelnebex.domain.interactor.insertion.ListingState
import ch.pelnebex.pelnebex.domain.model.insertion.InsertionListingDetail
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.listingedit.product.ProductInputArgs
import ch.pelnebex.pelnebex.presentation.listingedit.success.SuccessConfirmArgs
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.AttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.CategorySuggestionViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ContactOptionAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.CountryAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.DateAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.DecimalAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.LanguageAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.MediaDataViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.MultiSelectAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.OfferTypeAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.PriceAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.SingleSelectAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ZipLocationAttributeViewData
import com.hadilq.liveevent.LiveEvent

class ListingEditViewModel : BaseJobViewModel() {

    //region Lazy
    private val _popupLostDataWarningContent by lazy { manager.trm.getText(ListingEditViewModelLostDataWarningContent) }
    /**
     * Each text is looked up through manager.trm on first access only and then cached for the
     * lifetime of this ViewModel.
     */
    private val _popupLostDataWarningActionYes by lazy { manager.trm.getText(ListingEditViewModelLostDataWarningActionYes) }
    private val _popupLostDataWarningActionNo by lazy { manager.trm.getText(ListingEditViewModelLostDataWarningActionNo) }
    private val _popupSaveDraftContent by lazy { manager.trm.getText(ListingEditViewModelSaveDraftContent) }
    private val _popupSaveDraft by lazy { manager.trm.getText(ListingEditViewModelSaveDraftAction) }
    private val _popupDeleteDraft by lazy { manager.trm.getText(ListingEditViewModelDeleteDraftAction) }

    private val _categorySubTitle by lazy { manager.trm.getText(ListingEditViewModelCategorySelected) }
    private val _categorySubTitleDetected by lazy { manager.trm.getText(ListingEditViewModelCategoryDetected) }

    private val _popupMaxImageTitle by lazy { manager.trm.getText(ListingEditViewModelMaxImageTitle) }
    private val _popupMaxImageContent by lazy { manager.trm.getText(ListingEditViewModelMaxImageContent) }

    private val _popupButtonOk by lazy { manager.trm.getText(ListingEditViewModelButtonOk) }

    private val _popupCategoryTitle by lazy { manager.trm.getText(ListingEditViewModelCategoryTitle) }
    private val _popupCategoryContent by lazy { manager.trm.getText(ListingEditViewModelCategoryContent) }
    private val _popupCategoryActionNo by lazy { manager.trm.getText(ListingEditViewModelCategoryActionNo) }
    private val _popupCategoryActionYes by lazy { manager.trm.getText(ListingEditViewModelCategoryActionYes) }

    private val _popupCategoryChargedFreeLimitTitle
            by lazy { manager.trm.getText(ListingEditViewModelCategoryChargedFreeLimitTitle) }
    private val _popupCategoryChargedFreeLimitContent
            by lazy { manager.trm.getText(ListingEditViewModelCategoryChargedFreeLimitContent) }
    private val _popupCategoryChargedActionOk
            by lazy { manager.trm.getText(ListingEditViewModelCategoryChargedActionOk) }

    private val _textActionDone by lazy { manager.trm.getText(ListingEditViewModelActionDone) }
    private val _textImageHint by lazy { manager.trm.getText(ListingEditViewModelImageHint) }
    private val _textImageReachedHint by lazy { manager.trm.getText(ListingEditViewModelImageReachedHint) }
    /**
     * A plain String, unlike the texts below it that are exposed as LiveData.
     */
    val textFinishing by lazy { manager.trm.getText(ListingEditViewModelFinishing) }
    val textListingTitleHint by lazy { manager.trm.getTextLiveData(ListingEditViewModelTitleLabel) }
    val textFixedPriceTitle by lazy { manager.trm.getTextLiveData(ListingEditViewModelFixedPriceTitle) }
    val textCategory by lazy { manager.trm.getTextLiveData(ListingEditViewModelCategory) }
    val textLoading by lazy { manager.trm.getTextLiveData(selectCategoryTextLoading) }
    val textCategoryLock by lazy { manager.trm.getTextLiveData(ListingEditViewModelCategoryResetHint) }
    val textSelectCategory by lazy { manager.trm.getTextLiveData(ListingEditViewModelSelectACategory) }

    val errorTitle by lazy { manager.trm.getTextLiveData(EstimatedStartDateViewModelGeneralErrorText) }
    val retryTitle by lazy { manager.trm.getSpannableTextLiveData(EstimatedStartDateViewModelGeneralErrorRetry) }
    //endregion

    private val _closeScreenEvent = LiveEvent<Boolean>()
    private val _showListingNotAvailableEvent = LiveEvent<ListingEditEvent.ListingNotAvailable>()
    internal val _uploadImageRejectedEvent = LiveEvent<ListingEditEvent.UploadImageRejected>()
    private val _showLostDataWarningEvent = LiveEvent<ListingEditEvent.ShowLostDataWarning>()
    private val _showSaveDraftEvent = LiveEvent<ListingEditEvent.ShowSaveDraftListing>()
    private val _showDatePickerEvent = LiveEvent<DateAttributeViewData>()
    private val _showSingleSelectEvent = LiveEvent<SingleSelectAttributeViewData>()
    private val _showOfferTypeSelectEvent = LiveEvent<OfferTypeAttributeViewData>()
    private val _showLanguageSelectEvent = LiveEvent<LanguageAttributeViewData>()
    private val _showContactOptionSelectEvent = LiveEvent<ContactOptionAttributeViewData>()
    private val _showDecimalSingleSelectEvent = LiveEvent<DecimalAttributeViewData>()
    private val _showZipLocationEvent = LiveEvent<ZipLocationAttributeViewData>()
    private val _showEroticWarningEvent = LiveEvent<Boolean>()
    private val _showBlackedListImageWarningEvent = LiveEvent<ListingEditEvent.BlackedListImage>()
    private val _showPriceEvent = LiveEvent<PriceAttributeViewData>()
    private val _showCountryEvent = LiveEvent<CountryAttributeViewData>()
    private val _showMultiSelectEvent = LiveEvent<Pair<String, MultiSelectAttributeViewData>>()
    private val _selectAnotherCategoryEvent = LiveEvent<ListingEditEvent.ShowCategoryBrowser>()
    private val _showCategoryWarningEvent = LiveEvent<ListingEditEvent.ShowCategoryWaring>()
    private val _showCategoryChargedEvent = LiveEvent<ListingEditEvent.ShowCategoryCharged>()
    private val _showCategoryPictureLimitedEvent = LiveEvent<ListingEditEvent.ShowCategoryPictureLimited>()
    private val _requestAddImageEvent = LiveEvent<Boolean>()
    private val _showSelectImageEvent = LiveEvent<ListingEditEvent.ShowSelectImage>()
    private val _showMaxImageEvent = LiveEvent<ListingEditEvent.ShowMaxImage>()
    private val _imageSelectedEvent = LiveEvent<Pair<Int, MediaDataViewData>>()
    private val _openProductEvent = LiveEvent<ProductInputArgs>()
    private val _openEscrowEvent = LiveEvent<Int>()
    private val _showSuccessConfirmEvent = LiveEvent<SuccessConfirmArgs>()

    internal val _scrollToPosition = LiveEvent<Int>()
    /**
     * Starts false, so observers always see a value, never null.
     */
    private val _finishingFullSave = MutableLiveData(false)

    /**
     * Both sets start empty rather than unset, so observers can iterate them without a null check.
     */
    private val _changedImageItems = MutableLiveData(setOf<Int>())
    private val _changedAttributeItems = MutableLiveData(setOf<Pair<Int, Any>>())

    internal val _titleErrorText = MutableLiveData<String>()
    private val _screenTitle = MutableLiveData<String>()

    internal val _medias = MutableLiveData<List<MediaDataViewData>>()

    internal val _textSubCategory = MutableLiveData<String>()
    internal val _listingDetail = MutableLiveData<InsertionListingDetail>()

    val listingTitle = MutableLiveData<String>()

    fun initArgs(args: ListingEditArgs) {
        // Stored first, before anything else in this method runs.
        _args = args
        // postValue hands the title over to the main thread later, so initArgs may be called from
        // any thread. The title may not be visible yet when this method returns.
        _screenTitle.postValue(
            when (editMode) {
                // MODIFY and VALIDATE_ERROR share the modify title. Every other mode gets the
                // create title.
                ListingEditMode.MODIFY,
                ListingEditMode.VALIDATE_ERROR -> manager.trm.getText(ListingEditViewModelModifyTitle)
                else -> manager.trm.getText(ListingEditViewModelCreateTitle)
            }
        )

        // Reset before loading the draft, so the load always starts with the flag false.
        _isInEditMode = false
        loadDraftListing()
    }

    //region get multiple type of event

    val closeScreenEvent: LiveData<Boolean> get() = _closeScreenEvent

    val showListingNotAvailableEvent: LiveData<ListingEditEvent.ListingNotAvailable>
        get() = _showListingNotAvailableEvent

    val uploadImageRejectedEvent: LiveData<ListingEditEvent.UploadImageRejected>
        get() = _uploadImageRejectedEvent

    val showLostDataWarningEvent: LiveData<ListingEditEvent.ShowLostDataWarning>
        get() = _showLostDataWarningEvent

    val showSaveDraftEvent: LiveData<ListingEditEvent.ShowSaveDraftListing>
        get() = _showSaveDraftEvent

    val showPriceEvent: LiveData<PriceAttributeViewData> get() = _showPriceEvent

    val showCountryEvent: LiveData<CountryAttributeViewData> get() = _showCountryEvent

    val showDatePickerEvent: LiveData<DateAttributeViewData> get() = _showDatePickerEvent

    val showZipLocationEvent: LiveData<ZipLocationAttributeViewData> get() = _showZipLocationEvent

    val showEroticWarningEvent: LiveData<Boolean> get() = _showEroticWarningEvent

    val showBlackedListImageWarningEvent: LiveData<ListingEditEvent.BlackedListImage>
        get() = _showBlackedListImageWarningEvent

    val showSingleSelectEvent: LiveData<SingleSelectAttributeViewData>
        get() = _showSingleSelectEvent

    val showOfferTypeSelectEvent: LiveData<OfferTypeAttributeViewData>
        get() = _showOfferTypeSelectEvent

    val showLanguageSelectEvent: LiveData<LanguageAttributeViewData>
        get() = _showLanguageSelectEvent

    val showContactOptionSelectEvent: LiveData<ContactOptionAttributeViewData>
        get() = _showContactOptionSelectEvent

    val showDecimalSingleSelectEvent: LiveData<DecimalAttributeViewData>
        get() = _showDecimalSingleSelectEvent

    val showMultiSelectEvent: LiveData<Pair<String, MultiSelectAttributeViewData>>
        get() = _showMultiSelectEvent

    val requestAddImageEvent: LiveData<Boolean> get() = _requestAddImageEvent
    val showMaxImageEvent: LiveData<ListingEditEvent.ShowMaxImage> get() = _showMaxImageEvent
    val showSelectImageEvent: LiveData<ListingEditEvent.ShowSelectImage> get() = _showSelectImageEvent
    val showCategoryWarningEvent: LiveData<ListingEditEvent.ShowCategoryWaring>
        get() = _showCategoryWarningEvent
    val showCategoryChargedEvent: LiveData<ListingEditEvent.ShowCategoryCharged>
        get() = _showCategoryChargedEvent
    val showCategoryPictureLimitedEvent: LiveData<ListingEditEvent.ShowCategoryPictureLimited>
        get() = _showCategoryPictureLimitedEvent
    val showSuccessConfirmEvent: LiveData<SuccessConfirmArgs>
        get() = _showSuccessConfirmEvent
    val selectAnotherCategoryEvent: LiveData<ListingEditEvent.ShowCategoryBrowser>
        get() = _selectAnotherCategoryEvent

    val imageSelectedEvent: LiveData<Pair<Int, MediaDataViewData>> get() = _imageSelectedEvent

    val openProductEvent: LiveData<ProductInputArgs> get() = _openProductEvent

    val openEscrowEvent: LiveData<Int> get() = _openEscrowEvent

    //endregion

    val medias: LiveData<List<MediaDataViewData>> get() = _medias

    val changedImageItems: LiveData<Set<Int>> get() = _changedImageItems

    val changedAttributeItems: LiveData<Set<Pair<Int, Any>>> get() = _changedAttributeItems

    val scrollToPosition: LiveData<Int> get() = _scrollToPosition

    val finishingFullSave: LiveData<Boolean> get() = _finishingFullSave

    val titleErrorText: LiveData<String> get() = _titleErrorText

    val screenTitle: LiveData<String> get() = _screenTitle

    val textSubCategory: LiveData<String> get() = _textSubCategory

    val listingDetail: LiveData<InsertionListingDetail> get() = _listingDetail

    /**
     * Asked of memberAccountManager on every call, never cached here.
     */
    fun isLoggedIn() = memberAccountManager.isLoggedIn()

    val isShowHeaderNextButton: LiveData<Boolean> get() = _isShowHeaderNextButton
    val isShowSelectCategoryButton: LiveData<Boolean> get() = _isShowSelectCategoryButton

    val loadDraftListingState: LiveData<LoadDraftListingState> get() = _loadDraftListingState

    val loadAttributeState: LiveData<LoadAttributeState> get() = _loadAttributeState

    // Hint under the image list: "count / max · " in bold followed by the hint text
    private val _imageHint =
        MediatorLiveData<SpannedString>().apply {
            // Rebuilt on every medias change. An empty list shows only the plain hint. Below the
            // maximum, a bold "count / max · " prefix comes before the plain hint, e.g. 3 of 10
            // gives "3 / 10 · " plus the hint. At or above the maximum the same prefix is followed
            // by the reached hint instead.
            addSource(medias) { list ->
                SpannableStringBuilder().apply {
                    val mediaCount = list.size
                    if (mediaCount < 1) {
                        append(_textImageHint)
                    } else if (mediaCount >= maxPictureNumber) {
                        bold {
                            append("$mediaCount / $maxPictureNumber · ")
                        }
                        append(_textImageReachedHint)
                    } else {
                        bold {
                            append("$mediaCount / $maxPictureNumber · ")
                        }
                        append(_textImageHint)

                    }
                }.run {
                    // SpannedString copies the builder's text and spans into an immutable value,
                    // so observers get a snapshot that no later append can change.
                    value = SpannedString(this)
                }
            }
        }

    val imageHint: LiveData<SpannedString> get() = _imageHint

    private val _categorySuggestions =
        MediatorLiveData<List<CategorySuggestionViewData>>().apply {
            // Passes every value of _suggestionCategories through unchanged, so the UI only ever
            // sees the read-only categorySuggestions.
            addSource(_suggestionCategories) {
                value = it
            }
        }

    val categorySuggestions: LiveData<List<CategorySuggestionViewData>> get() = _categorySuggestions

    private val _attributes =
        MediatorLiveData<List<AttributeViewData>>().apply {
            // Passes every value of _categoryAttributes through unchanged. closeScreen reads the
            // result to choose its tracking code.
            addSource(_categoryAttributes) {
                value = it
            }
        }

    val attributes: LiveData<List<AttributeViewData>> get() = _attributes

    /**
     * Branch order matters. Unchanged data closes at once, and only then does the mode decide.
     * CREATE offers to save or delete the draft. Other modes warn about losing data only when the
     * loaded listing is Active. Any other state, or no listing detail loaded yet, closes without
     * asking.
     */
    fun handleOnBackPressed() {
        when {
            !_hasDataChanged -> closeScreen()
            editMode == ListingEditMode.CREATE -> _showSaveDraftEvent.setValue(
                ListingEditEvent.ShowSaveDraftListing(_popupSaveDraftContent, _popupSaveDraft, _popupDeleteDraft)
            )
            else -> _listingDetail.value?.run {
                when (this.state) {
                    ListingState.Active -> _showLostDataWarningEvent.setValue(
                        ListingEditEvent.ShowLostDataWarning(
                            _popupLostDataWarningContent, _popupLostDataWarningActionNo, _popupLostDataWarningActionYes
                        )
                    )
                    else -> closeScreen()
                }
            } ?: closeScreen()
        }
    }

    fun closeScreen() {
        // The cancel code is 1 when no attributes are present (null or empty) and 2 once any
        // attribute has loaded.
        trackingInsertion.trackCancel(if (attributes.value.isNullOrEmpty()) 1 else 2)
        // setValue, not postValue, so this must run on the main thread, and the event reaches
        // observers right away.
        _closeScreenEvent.setValue(true)
    }

    /**
     * Only records tracking. The screen state is left as it is.
     */
    fun continueEditListing() = trackingInsertion.trackContinueEditListing()
}
