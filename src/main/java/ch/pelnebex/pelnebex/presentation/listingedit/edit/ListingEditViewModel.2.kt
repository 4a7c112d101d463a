package ch.pelnebex.pelnebex.presentation.listingedit.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import ch.pelnebex.pelnebex.domain.interactor.account.MemberAccountManager
import ch.pelnebex.pelnebex.domain.interactor.insertion.InsertionUseCase
import ch.pelnebex.pelnebex.domain.interactor.settings.DevSettingsUseCase
import ch.pelnebex.pelnebex.domain.interactor.settings.SettingsUseCase
import ch.pelnebex.pelnebex.domain.interactor.statics.ImageSizeManager
import ch.pelnebex.pelnebex.domain.interactor.tracking.TrackingInsertion
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.insertion.InsertionListingDetail
import ch.pelnebex.pelnebex.domain.model.insertion.ProdModifiedEvent
import ch.pelnebex.pelnebex.domain.model.insertion.ProdType
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.ext.toTrackCatLayers
import ch.pelnebex.pelnebex.presentation.listingedit.product.ProductInputArgs
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.AttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ContactOptionAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.CountryAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.DateAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.DecimalAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.LanguageAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ListingEditConfigData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ListingEditViewDataMapper
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.MediaDataViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.MultiSelectAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.OfferTypeAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.PriceAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductBookingMapper
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.SingleSelectAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ZipLocationAttributeViewData
import ch.pelnebex.pelnebex.presentation.utils.CacheOnSuccess
import ch.pelnebex.pelnebex.presentation.utils.Manager
import com.hadilq.liveevent.LiveEvent
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

class ListingEditViewModel @Inject constructor(
    val manager: Manager,
    val insertionUseCase: InsertionUseCase,
    private val settingsUseCase: SettingsUseCase,
    val imageSizeManager: ImageSizeManager,
    val viewDataMapper: ListingEditViewDataMapper,
    private val productMapper: ProductBookingMapper,
    val memberAccountManager: MemberAccountManager,
    private val configData: ListingEditConfigData,
    private val devSettingUseCase: DevSettingsUseCase
) : BaseJobViewModel(manager) {
    // region Attribute property
    var _args: ListingEditArgs? = null
    var _isInEditMode: Boolean = false
    var showEscrowPage: Boolean = false
    /**
     * -1 until _listingIdCache creates a listing and stores its id.
     */
    private var _listingId: Int = -1
    // endregion

    // region Evaluate
    private val _evaluateFlow = MutableSharedFlow<Pair<Any, AttributeViewData>>(
        replay = 0, // New subscribers will not receive any previously emitted values
        extraBufferCapacity = 1, // BufferOverflow policy is triggered when buffer is full
        onBufferOverflow = BufferOverflow.DROP_OLDEST // Just drop the oldest value in the buffer on overflow
    )

    val _childAttributes: HashMap<String, List<AttributeViewData>> = hashMapOf()
    // endregion

    val _imageUploadJobs = mutableListOf<CacheOnSuccess<*>>()

    // region Texts
    val _popupLostDataWarningContent: String by lazy(LazyThreadSafetyMode.NONE) { configData.getPopupLostDataWarningContent() }
    val _popupLostDataWarningActionYes: String by lazy(LazyThreadSafetyMode.NONE) { configData.getPopupLostDataWarningActionYes() }
    val _popupLostDataWarningActionNo: String by lazy(LazyThreadSafetyMode.NONE) { configData.getPopupLostDataWarningActionNo() }
    val _popupSaveDraftContent: String by lazy(LazyThreadSafetyMode.NONE) { configData.getPopupSaveDraftContent() }
    val _popupSaveDraft: String by lazy(LazyThreadSafetyMode.NONE) { configData.getPopupSaveDraft() }
    val _popupDeleteDraft: String by lazy(LazyThreadSafetyMode.NONE) { configData.getPopupDeleteDraft() }
    val _categorySubTitle: String by lazy(LazyThreadSafetyMode.NONE) { configData.getCategorySubTitle() }
    val _categorySubTitleDetected: String by lazy(LazyThreadSafetyMode.NONE) { configData.getCategorySubTitleDetected() }
    val _popupMaxImageTitle: String by lazy(LazyThreadSafetyMode.NONE) { configData.getPopupMaxImageTitle() }
    val _popupMaxImageContent: String by lazy(LazyThreadSafetyMode.NONE) { configData.getPopupMaxImageContent() }
    val _popupButtonOk: String by lazy(LazyThreadSafetyMode.NONE) { configData.getPopupButtonOk() }
    val _popupCategoryTitle: String by lazy(LazyThreadSafetyMode.NONE) { configData.getPopupCategoryTitle() }
    val _popupCategoryContent: String by lazy(LazyThreadSafetyMode.NONE) { configData.getPopupCategoryContent() }
    val _popupCategoryActionNo: String by lazy(LazyThreadSafetyMode.NONE) { configData.getPopupCategoryActionNo() }
    val _popupCategoryActionYes: String by lazy(LazyThreadSafetyMode.NONE) { configData.getPopupCategoryActionYes() }
    val _popupCategoryChargedFreeLimitTitle: String by lazy(LazyThreadSafetyMode.NONE) { configData.getPopupCategoryChargedFreeLimitTitle() }
    val _popupCategoryChargedFreeLimitContent: String by lazy(LazyThreadSafetyMode.NONE) { configData.getPopupCategoryChargedFreeLimitContent() }
    val _popupCategoryChargedActionOk: String by lazy(LazyThreadSafetyMode.NONE) { configData.getPopupCategoryChargedActionOk() }
    val _textActionDone: String by lazy(LazyThreadSafetyMode.NONE) { configData.getTextActionDone() }
    val _textImageHint: String by lazy(LazyThreadSafetyMode.NONE) { configData.getTextImageHint() }
    val _textImageReachedHint: String by lazy(LazyThreadSafetyMode.NONE) { configData.getTextImageReachedHint() }
    /**
     * Uses the default synchronized lazy, unlike the texts around it, and exposes a mutable holder
     * that callers can overwrite.
     */
    val textFinishing: MutableLiveData<String> by lazy { configData.getTextFinishing() }
    val textListingTitleHint: String by lazy(LazyThreadSafetyMode.NONE) { configData.getListingHint() }
    val textFixedPriceTitle: String by lazy(LazyThreadSafetyMode.NONE) { configData.getTextFixedPrice() }
    val textCategory: String by lazy(LazyThreadSafetyMode.NONE) { configData.getTextCategory() }
    val textLoading: String by lazy(LazyThreadSafetyMode.NONE) { configData.getTextLoading() }
    val textCategoryLock: String by lazy(LazyThreadSafetyMode.NONE) { configData.getTextCategoryLock() }
    val textSelectCategory: String by lazy(LazyThreadSafetyMode.NONE) { configData.getTextSelectCategory() }
    val errorTitle: String by lazy(LazyThreadSafetyMode.NONE) { configData.getTextLoadError() }
    val retryTitle: String by lazy(LazyThreadSafetyMode.NONE) { configData.getTextRetry() }

    // endregion

    // region Event
    private val _closeScreenEvent = LiveEvent<Boolean>()
    val closeScreenEvent: LiveData<Boolean>
        get() = _closeScreenEvent

    private val _showListingNotAvailableEvent = LiveEvent<ListingEditEvent.ListingNotAvailable>()
    val showListingNotAvailableEvent: LiveData<ListingEditEvent.ListingNotAvailable>
        get() = _showListingNotAvailableEvent

    val _uploadImageRejectedEvent = LiveEvent<ListingEditEvent.UploadImageRejected>()
    val uploadImageRejectedEvent: LiveData<ListingEditEvent.UploadImageRejected>
        get() = _uploadImageRejectedEvent

    private val _showLostDataWarningEvent = LiveEvent<ListingEditEvent.ShowLostDataWarning>()
    val showLostDataWarningEvent: LiveData<ListingEditEvent.ShowLostDataWarning>
        get() = _showLostDataWarningEvent

    private val _showSaveDraftEvent = LiveEvent<ListingEditEvent.ShowSaveDraftListing>()
    val showSaveDraftEvent: LiveData<ListingEditEvent.ShowSaveDraftListing>
        get() = _showSaveDraftEvent

    private val _showDatePickerEvent = LiveEvent<DateAttributeViewData>()
    val showDatePickerEvent: LiveData<DateAttributeViewData>
        get() = _showDatePickerEvent

    private val _showSingleSelectEvent = LiveEvent<SingleSelectAttributeViewData>()
    val showSingleSelectEvent: LiveData<SingleSelectAttributeViewData>
        get() = _showSingleSelectEvent

    private val _showOfferTypeSelectEvent = LiveEvent<OfferTypeAttributeViewData>()
    val showOfferTypeSelectEvent: LiveData<OfferTypeAttributeViewData>
        get() = _showOfferTypeSelectEvent

    private val _showLanguageSelectEvent = LiveEvent<LanguageAttributeViewData>()
    val showLanguageSelectEvent: LiveData<LanguageAttributeViewData>
        get() = _showLanguageSelectEvent

    private val _showContactOptionSelectEvent = LiveEvent<ContactOptionAttributeViewData>()
    val showContactOptionSelectEvent: LiveData<ContactOptionAttributeViewData>
        get() = _showContactOptionSelectEvent

    private val _showDecimalSingleSelectEvent = LiveEvent<DecimalAttributeViewData>()
    val showDecimalSingleSelectEvent: LiveData<DecimalAttributeViewData>
        get() = _showDecimalSingleSelectEvent

    private val _showZipLocationEvent = LiveEvent<ZipLocationAttributeViewData>()
    val showZipLocationEvent: LiveData<ZipLocationAttributeViewData>
        get() = _showZipLocationEvent

    private val _showEroticWarningEvent = LiveEvent<Boolean>()
    val showEroticWarningEvent: LiveData<Boolean>
        get() = _showEroticWarningEvent

    private val _showBlackedListImageWarningEvent = LiveEvent<ListingEditEvent.BlackedListImage>()
    val showBlackedListImageWarningEvent: LiveData<ListingEditEvent.BlackedListImage>
        get() = _showBlackedListImageWarningEvent

    private val _showPriceEvent = LiveEvent<PriceAttributeViewData>()
    val showPriceEvent: LiveData<PriceAttributeViewData>
        get() = _showPriceEvent

    private val _showCountryEvent = LiveEvent<CountryAttributeViewData>()
    val showCountryEvent: LiveData<CountryAttributeViewData>
        get() = _showCountryEvent

    private val _showMultiSelectEvent = LiveEvent<Pair<String, MultiSelectAttributeViewData>>()
    val showMultiSelectEvent: LiveData<Pair<String, MultiSelectAttributeViewData>>
        get() = _showMultiSelectEvent

    private val _selectAnotherCategoryEvent =
        LiveEvent<ListingEditEvent.ShowCategoryBrowser>()
    val selectAnotherCategoryEvent: LiveData<ListingEditEvent.ShowCategoryBrowser>
        get() = _selectAnotherCategoryEvent

    private val _showCategoryWarningEvent =
        LiveEvent<ListingEditEvent.ShowCategoryWaring>()
    val showCategoryWarningEvent: LiveData<ListingEditEvent.ShowCategoryWaring>
        get() = _showCategoryWarningEvent

    private val _showCategoryChargedEvent = LiveEvent<ListingEditEvent.ShowCategoryCharged>()
    val showCategoryChargedEvent: LiveData<ListingEditEvent.ShowCategoryCharged>
        get() = _showCategoryChargedEvent

    private val _showCategoryPictureLimitedEvent =
        LiveEvent<ListingEditEvent.ShowCategoryPictureLimited>()
    val showCategoryPictureLimitedEvent: LiveData<ListingEditEvent.ShowCategoryPictureLimited>
        get() = _showCategoryPictureLimitedEvent

    private val _requestAddImageEvent = LiveEvent<Boolean>()
    val requestAddImageEvent: LiveData<Boolean>
        get() = _requestAddImageEvent

    private val _showSelectImageEvent = LiveEvent<ListingEditEvent.ShowSelectImage>()
    val showSelectImageEvent: LiveData<ListingEditEvent.ShowSelectImage>
        get() = _showSelectImageEvent

    private val _showMaxImageEvent = LiveEvent<ListingEditEvent.ShowMaxImage>()
    val showMaxImageEvent: LiveData<ListingEditEvent.ShowMaxImage>
        get() = _showMaxImageEvent

    private val _imageSelectedEvent = LiveEvent<Pair<Int, MediaDataViewData>>()
    val imageSelectedEvent: LiveData<Pair<Int, MediaDataViewData>>
        get() = _imageSelectedEvent

    private val _openProductEvent = LiveEvent<ProductInputArgs>()
    val openProductEvent: LiveData<ProductInputArgs>
        get() = _openProductEvent

    private val _openEscrowEvent = LiveEvent<Boolean>()
    val openEscrowEvent: LiveData<Boolean>
        get() = _openEscrowEvent

    private val _showSuccessConfirmEvent = LiveEvent<Boolean>()
    val showSuccessConfirmEvent: LiveData<Boolean>
        get() = _showSuccessConfirmEvent

    private val _scrollToPosition = LiveEvent<Int>()
    val scrollToPosition: LiveData<Int>
        get() = _scrollToPosition
    // endregion

    // region Listener

    val _finishingFullSave = MutableLiveData<Boolean>()
    val finishingFullSave: LiveData<Boolean>
        get() = _finishingFullSave

    // endregion

    // region Output
    val _changedImageItems = MutableLiveData<List<MediaDataViewData>>()

    val _changedAttributeItems = MutableLiveData<List<AttributeViewData>>()

    val _titleErrorText = MutableLiveData<String>()

    // endregion

    // region Live data
    private val _screenTitle = MutableLiveData<String>()
    val screenTitle: MutableLiveData<String>
        get() = _screenTitle

    val _categoryId = MutableLiveData<Int>()

    /**
     * Starts as an empty list rather than null, so the image hint sees a size of 0 at the start.
     */
    val _medias = MutableLiveData<MutableList<MediaDataViewData>>(mutableListOf())

    /**
     * Starts with the plain subtitle. _categorySubTitle is declared earlier, so its lazy is ready
     * when this initializer runs.
     */
    private val _textSubCategory = MutableLiveData(_categorySubTitle)
    val textSubCategory: MutableLiveData<String>
        get() = _textSubCategory

    private val _isShowHeaderNextButton = MutableLiveData<Boolean>()
    val isShowHeaderNextButton: LiveData<Boolean>
        get() = _isShowHeaderNextButton

    private val _isShowSelectCategoryButton = MutableLiveData<Boolean>()
    val isShowSelectCategoryButton: LiveData<Boolean>
        get() = _isShowSelectCategoryButton

    val _loadDraftListingState = MutableLiveData<Boolean>()
    val loadDraftListingState: LiveData<Boolean>
        get() = _loadDraftListingState

    val _loadAttributeState = MutableLiveData<LoadAttributeState>()
    val loadAttributeState: LiveData<LoadAttributeState>
        get() = _loadAttributeState

    val _listingDetail = MutableLiveData<InsertionListingDetail?>()
    val listingDetail: LiveData<InsertionListingDetail?>
        get() = _listingDetail

    var listingTitle = MutableLiveData<String>()

    /**
     * Hint list for the image grid. At or above maxPictureNumber the value becomes null. Otherwise
     * only the first maxFreePictureNumber images are kept: with maxFree 5, max 10 and 7 images the
     * hint holds images 0 to 4, and with 3 images it holds all 3. The limits are read inside the
     * callback, which runs only while the mediator is observed, after construction has finished.
     */
    val _imageHint = MediatorLiveData<List<MediaDataViewData>>().apply {
        addSource(_medias) {
            val imageTotal = it?.size ?: 0
            val maxNumber = maxPictureNumber
            val maxFreeNumber = maxFreePictureNumber
            when {
                imageTotal >= maxNumber -> {
                    this.value = null
                }
                else -> {
                    // A negative difference means more images than the free limit, so the list is
                    // cut to the free count. The null-safe subList leaves the value null when
                    // _medias holds null.
                    this.value = maxFreeNumber.minus(imageTotal).let { number ->
                        if (number >= 0)
                            it
                        else
                            it?.subList(0, maxFreeNumber)
                    }
                }
            }
        }
    }
    // endregion

    // region Forms
    // Gives the id of the listing being modified, or creates a new listing to get one
    val _listingIdCache = CacheOnSuccess(
        mustNotDefineBeforeOnSuccess = { getListingTitle().value.orEmpty() }
    ) {
        val modifyId = getModifyListingId()
        if (modifyId > 0) {
            return@CacheOnSuccess modifyId
        } else {
            val callResult = insertionUseCase.insertListing(it)
            if (callResult is CallResult.Success) {
                val listingId = callResult.data.id
                _listingId = listingId
                return@CacheOnSuccess listingId
            }
            if (callResult is CallResult.ModelFieldError) {
                if (!it.isNullOrBlank()) {
                    handleFieldErrors(null, callResult.errorData)
                }
                throw Exception("create listingId error")
            }
            if (callResult is CallResult.Error) {
                if (!it.isNullOrBlank()) {
                    processErrorMessageData(callResult)
                }
                throw Exception("create listingId error")
            } else {
                throw Exception("create listingId error")
            }
        }
    }

    // endregion

    // region Flows
    val _categorySuggestions = MediatorLiveData<List<String>>().apply {
        // Titles are trimmed before debounce and distinctUntilChanged, so edits that only add or
        // remove surrounding spaces don't trigger a new lookup.
        val listingTitleFlow = getListingTitle().asFlow()
        val titleFlow = listingTitleFlow
            .map { it.trim() }
            .debounce(configData.getTitleDebounce())
            .distinctUntilChanged()
        addSource(
            titleFlow.map { title ->
                if (title.isBlank()) {
                    listOf()
                } else {
                    insertionUseCase.getCategorySuggestions(title)
                }
            }.asLiveData(timeoutInMs = Long.MAX_VALUE)
        ) {
            this.setValue(it)
        }
    }

    val _attributes = MediatorLiveData<List<AttributeViewData>>().apply {
        val categoryFlow = _categoryId.asFlow()
        // The browser type is paired with the category when the category is emitted, so the
        // tracking call reports the type that belonged to that selection. mapLatest cancels an
        // unfinished save and load when a newer category arrives.
        addSource(
            categoryFlow.map { categoryId ->
                Pair(categoryId, categoryBrowserType)
            }.mapLatest {
                val categoryId = it.first
                val categoryBrowserType = it.second
                setIsLoading(true)
                _loadAttributeState.postValue(LoadAttributeState.LOADING)
                // The partial save runs before attributes are loaded. The loaded attributes are
                // then filled from the detail that this save returns.
                val saveListingResult = savePartialListing(
                    categoryId = categoryId
                )
                when (saveListingResult) {
                    is CallResult.Success -> {
                        val detail = saveListingResult.data
                        _listingDetail.setValue(detail)
                        // A missing flag is treated as false.
                        showEscrowPage = detail.showEscrowPage ?: false
                        trackCategorySelected(
                            categoryBrowserType,
                            detail.categories?.toTrackCatLayers() ?: listOf()
                        )
                        // Runs after _listingDetail is set, since the charge check follows the
                        // newly saved category.
                        checkCategoryCharged()
                        val attributes = loadAttributes(true)
                        fillAttributesData(
                            attributes,
                            detail
                        )
                        // A successful save that yields no attributes is still reported as ERROR.
                        if (attributes.isNotEmpty()) {
                            _loadAttributeState.postValue(LoadAttributeState.SUCCESS)
                        } else {
                            _loadAttributeState.postValue(LoadAttributeState.ERROR)
                        }
                        setIsLoading(false)
                        return@mapLatest attributes
                    }
                    is CallResult.ForbiddenError -> {
                        informListingNotAvailable()
                        setIsLoading(false)
                        return@mapLatest listOf()
                    }
                    else -> {
                        _loadAttributeState.postValue(LoadAttributeState.ERROR)
                        setIsLoading(false)
                        return@mapLatest listOf()
                    }
                }
            }.asLiveData(timeoutInMs = Long.MAX_VALUE)
        ) {
            setValue(it)
        }
    }

    // endregion

    // region setup evaluate
    init {
        // Attributes no longer in the current list (position below 0) are dropped before
        // debouncing. Only a Boolean true as the first value requests a partial save; any other
        // value just refreshes the row.
        val evaluateFilter = _evaluateFlow
            .filter { getAttributePosition(it.second) >= 0 }
            .mapLatest { Pair(it.first == true, it.second) }

        // The debounce covers the whole stream, not each attribute. If two attributes change
        // within the window, only the last one is saved and refreshed. The position is looked up
        // again here because the list may have changed during the wait.
        val flow = evaluateFilter.debounce(configData.getEvaluateDebounce()).mapLatest {

            val shouldSendData = it.first
            val attributeViewData = it.second
            if (shouldSendData) {
                launchSavePartialListing(attributeViewData)
            }
            refreshAttributeUi(
                setOf(
                    Pair(getAttributePosition(attributeViewData), attributeViewData)
                )
            )
        }
        flow.launchIn(viewModelScope)
    }
    // endregion

    init {
        // Reacts only while an existing listing is being modified (positive id) and the event is
        // for that same listing. A draft reload follows a contract deletion, or a modification of
        // one of the two listed product types. Edit mode is switched off before the reload.
        val prodModifiedFlow = insertionUseCase.getProdModifiedFlow()
        val prodModifiedResult =
            prodModifiedFlow.filter { getModifyListingId() > 0 }.mapLatest {
                if (it is ProdModifiedEvent.Modified) {
                    if (getModifyListingId() == it.listingId) {
                        if (it.prodType == ProdType.SGL_AUTO_PROLONG || it.prodType == ProdType.SGL_LIMITED_PICTURE) {
                            _isInEditMode = false
                            loadDraftListing()
                        }
                    }
                } else if (it is ProdModifiedEvent.ContractDeleted && getModifyListingId() == it.listingId) {
                    _isInEditMode = false
                    loadDraftListing()
                }
            }
        prodModifiedResult.launchIn(viewModelScope)
    }

    /**
     * Read once on first access. If this runs before _args is set, the mode stays CREATE for the
     * life of this view model.
     */
    val editMode: ListingEditMode by lazy {
        return@lazy _args?.mode ?: ListingEditMode.CREATE
    }
    /**
     * Both limits are fetched on first use and never refreshed afterwards.
     */
    val maxPictureNumber: Int by lazy { insertionUseCase.getMaxPictureNumber() }
    val maxFreePictureNumber: Int by lazy { insertionUseCase.getMaxFreePictureNumber() }
    val trackingInsertion: TrackingInsertion by lazy { manager.getTracking().getInsertion() }

}
