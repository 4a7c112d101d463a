/*
 * Backs the screen for creating or editing a listing. It holds the title, the category, the images
 * and a changing list of attribute rows, saves each valid change to the backend as a partial
 * update, and runs the final full save. A category change flows from _categoryId through a
 * mapLatest pipeline that saves the category, reloads the attributes and fills them from the
 * listing detail. Typed edits go into _evaluateFlow, where they are evaluated, debounced and then
 * saved, while picks from dialogs are evaluated and saved at once. Every backend call first waits
 * on _listingIdCache, which yields the existing id or creates a listing.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit

import android.net.Uri
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.TypefaceSpan
import androidx.core.text.HtmlCompat
import androidx.core.text.bold
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import ch.pelnebex.pelnebex.domain.ext.removeGroupSeparator
import ch.pelnebex.pelnebex.domain.ext.removeSpaces
import ch.pelnebex.pelnebex.domain.interactor.account.MemberAccountManager
import ch.pelnebex.pelnebex.domain.interactor.insertion.EditImageAction
import ch.pelnebex.pelnebex.domain.interactor.insertion.InsertionUseCase
import ch.pelnebex.pelnebex.domain.interactor.insertion.ListingState
import ch.pelnebex.pelnebex.domain.interactor.settings.DevSettingsUseCase
import ch.pelnebex.pelnebex.domain.interactor.settings.SettingsUseCase
import ch.pelnebex.pelnebex.domain.interactor.statics.ImageSizeManager
import ch.pelnebex.pelnebex.domain.interactor.tracking.TrackingInsertion
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.domain.model.insertion.FieldError
import ch.pelnebex.pelnebex.domain.model.insertion.InsertionAttribute
import ch.pelnebex.pelnebex.domain.model.insertion.InsertionContact
import ch.pelnebex.pelnebex.domain.model.insertion.InsertionListingDetail
import ch.pelnebex.pelnebex.domain.model.insertion.InsertionLocation
import ch.pelnebex.pelnebex.domain.model.insertion.ListingOption
import ch.pelnebex.pelnebex.domain.model.insertion.ProdModifiedEvent
import ch.pelnebex.pelnebex.domain.model.insertion.ProdType
import ch.pelnebex.pelnebex.domain.model.insertion.Product
import ch.pelnebex.pelnebex.domain.model.insertion.ProductConfig
import ch.pelnebex.pelnebex.domain.model.insertion.UpdateListing
import ch.pelnebex.pelnebex.domain.model.serp.option.GeoLocation
import ch.pelnebex.pelnebex.domain.model.tracking.LayerVariable
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.escrow.EscrowArgs
import ch.pelnebex.pelnebex.presentation.ext.postIfChanged
import ch.pelnebex.pelnebex.presentation.ext.toTrackCatLayers
import ch.pelnebex.pelnebex.presentation.listingedit.product.ProductInputArgs
import ch.pelnebex.pelnebex.presentation.listingedit.success.SuccessConfirmArgs
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.AttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.AutoProlongOptionViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.AutoProlongSingleSelectAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.AutoProlongToggleAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.BooleanAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.CategorySuggestionViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ContactOptViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ContactOptionAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.CountryAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.CountryCodeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.CountryOptionViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.DateAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.DecimalAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.DecimalOptionViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.DescriptionAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.IntegerAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.LanguageAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.LanguageOptionViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ListingEditConfigData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ListingEditViewDataMapper
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.MediaDataViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.MultiSelectAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.NameAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.NextStepAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.OfferTypeAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.OptionViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.PriceAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.PriceTypeOptionViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductBookingMapper
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.SingleSelectAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.SliderAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.StreetAndNumberAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.TextAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.TitleAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.WebsiteAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ZipLocationAttributeViewData
import ch.pelnebex.pelnebex.presentation.utils.CacheOnSuccess
import ch.pelnebex.pelnebex.presentation.utils.Manager
import com.hadilq.liveevent.LiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import kotlin.reflect.KMutableProperty
import kotlin.reflect.full.memberProperties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

/**
 * Hilt builds it with its use cases and mappers. initArgs must run once the screen has its
 * arguments, because editMode, modifyListingId and the draft load all read _args.
 */
@HiltViewModel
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

    /**
     * Load state of an existing listing. onRetryButtonClicked checks for ERROR here before it
     * looks at the attribute load state.
     */
    enum class LoadDraftListingState {
        LOADING,
        SUCCESS,
        ERROR,
    }

    /**
     * SUCCESS only when the category produced at least one attribute row. An empty list counts as
     * ERROR, so the retry button can run the category pipeline again.
     */
    enum class LoadAttributeState {
        LOADING,
        SUCCESS,
        ERROR,
    }

    /**
     * Records how the current category was chosen. trackCategorySelected maps each value to its
     * own tracking call, and a null type tracks nothing.
     */
    enum class CategoryBrowserType {
        SUGGEST,
        MANUAL,
        CHANGE,
    }

    companion object {
        private const val codeCH = "CH"
        private const val currValueName = "currValue"
        private const val fieldTitle = "title"
        /**
         * Writes Date attribute values for the backend as year, month and day joined by dots. It
         * is used by both getInsertionAttributes and getFullInsertionAttributes.
         */
        private val dateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.ROOT)
        /**
         * Parses date values read from the listing detail in fillAttributesData. The pattern has
         * no zone, so parsing uses the device's default time zone.
         */
        private val displayDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT)
    }

    /**
     * Stays null until initArgs runs. editMode reads it once, lazily, and modifyListingId reads it
     * on every call.
     */
    var _args: ListingEditArgs? = null
    /**
     * Remembers the toggle whose last book or delete call failed. onNextStepButtonClicked repeats
     * that call before the full save, and a later success resets it to null.
     */
    private var _failedSubmitAutoProlong: AutoProlongToggleAttributeViewData? = null
    /**
     * Same as _failedSubmitAutoProlong, but for the option of the auto-prolong single-select row.
     * checkRetryAutoProlongSingleSelect reads it.
     */
    private var _failedSubmitAutoProlongOption: AutoProlongOptionViewData? = null
    /**
     * Set to true by user interactions, and set back to false before each draft reload that
     * initArgs or a product change triggers.
     */
    internal var _isInEditMode: Boolean = false
    /**
     * True only while bookProduct or deleteProduct has a backend call in flight.
     */
    internal var _modifyingProduct: Boolean = false
    internal var _originListingDetail: InsertionListingDetail? = null
    internal var _pictureLimitInfo: ListingOption.PictureLimit? = null
    internal var _titleViewData: TitleAttributeViewData? = null
    /**
     * Id of a listing that _listingIdCache created. modifyListingId falls back to it only when the
     * args give no listing id.
     */
    private var _listingId: Int = 0

    // Evaluate Flow
    private val _evaluateFlow = MutableSharedFlow<Pair<Any?, AttributeViewData>>(
        replay = 10,
    )
    /**
     * Keyed by the field of a parent single-select row. Each list holds the rows whose options or
     * visibility depend on that parent's selected option.
     */
    internal val _childAttributes = HashMap<String, MutableList<AttributeViewData>>()
    /**
     * Image upload jobs that are still pending. The full save awaits each of them, in order,
     * before it sends the listing.
     */
    internal val _imageUploadJobs = mutableListOf<CacheOnSuccess<*, *>>()
    /**
     * Keeps the picture-limit warning to a single showing per ViewModel.
     */
    internal var _pictureLimitWarningShown = false
    private var _preselectWebsiteLinkTracked = false

    /**
     * Set by every attribute refresh, image change and upload. While it is false,
     * handleOnBackPressed closes the screen without asking.
     */
    internal var _hasDataChanged: Boolean = false

    // region Popup
    private val _popupLostDataWarningContent by lazy { manager.trm.getText(TextResource::popupLostDataWarningContent) }
    /**
     * The popup texts are fetched from the text resource manager on first use, so none of them is
     * read while the ViewModel is being built.
     */
    private val _popupLostDataWarningActionYes by lazy { manager.trm.getText(TextResource::popupLostDataWarningActionLeaving) }
    private val _popupLostDataWarningActionNo by lazy { manager.trm.getText(TextResource::actioncancel) }
    private val _popupSaveDraftContent by lazy { manager.trm.getText(TextResource::popupSaveDraftContent) }
    private val _popupSaveDraft by lazy { manager.trm.getText(TextResource::popupSaveDraft) }
    private val _popupDeleteDraft by lazy { manager.trm.getText(TextResource::popupDeleteDraft) }
    private val _categorySubTitle by lazy { manager.trm.getText(TextResource::categorySubTitle) }
    private val _categorySubTitleDetected by lazy { manager.trm.getText(TextResource::categorySubTitleDetected) }
    private val _popupMaxImageTitle by lazy { manager.trm.getText(TextResource::tooManyImagesAddedTitle) }
    /**
     * The text is formatted with maxPictureNumber as its format argument. For example, a limit of
     * 10 puts 10 into the text.
     */
    private val _popupMaxImageContent by lazy {
        String.format(manager.trm.getText(TextResource::tooManyImagesAddedContent), maxPictureNumber)
    }
    private val _popupButtonOk by lazy { manager.trm.getText(TextResource::actionok) }
    private val _popupCategoryTitle by lazy { manager.trm.getText(TextResource::popupCategoryWarningTitle) }
    private val _popupCategoryContent by lazy { manager.trm.getText(TextResource::popupCategoryWarningContent) }
    private val _popupCategoryActionNo by lazy { manager.trm.getText(TextResource::actioncancel) }
    private val _popupCategoryActionYes by lazy { manager.trm.getText(TextResource::popupCategoryWarningActionContinue) }
    private val _popupCategoryChargedFreeLimitTitle by lazy { manager.trm.getText(TextResource::popupCategoryChargedFreeLimitTitle) }
    private val _popupCategoryChargedFreeLimitContent by lazy { manager.trm.getText(TextResource::popupCategoryChargedFreeLimitContent) }
    private val _popupCategoryChargedActionOk by lazy { manager.trm.getText(TextResource::actionok) }
    // endregion
    // region text
    private val _textActionDone by lazy { manager.trm.getText(TextResource::actiondone) }
    private val _textImageHint by lazy {
        String.format(manager.trm.getText(TextResource::maxImagesNumberHint), maxPictureNumber)
    }
    private val _textImageReachedHint by lazy { manager.trm.getText(TextResource::maxImagesNumberReachedHint) }
    val textFinishing by lazy { manager.trm.getText(TextResource::loading) }
    val textListingTitleHint by lazy { MutableLiveData(manager.trm.getText(TextResource::insertionListingTitle)) }
    val textFixedPriceTitle by lazy { MutableLiveData(manager.trm.getText(TextResource::insertionPriceTitle)) }
    val textCategory by lazy { MutableLiveData(manager.trm.getText(TextResource::categoryTitle)) }
    val textLoading by lazy { MutableLiveData(manager.trm.getText(TextResource::loading)) }
    val textCategoryLock by lazy { MutableLiveData(manager.trm.getText(TextResource::categoryLock)) }
    val textSelectCategory by lazy { MutableLiveData(manager.trm.getText(TextResource::selectAnotherCategory)) }
    val errorTitle by lazy { MutableLiveData(manager.trm.getText(TextResource::messageOtherFail)) }
    /**
     * The retry label is wrapped in <u> markup and parsed with HtmlCompat, so it is shown
     * underlined.
     */
    val retryTitle: MutableLiveData<Spanned> by lazy {
        MutableLiveData(
            HtmlCompat.fromHtml(
                "<u>${manager.trm.getText(TextResource::messengerActionRetry)}</u>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        )
    }
    // endregion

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

    // Success
    private val _showSuccessConfirmEvent = LiveEvent<SuccessConfirmArgs>()

    internal val _scrollToPosition = LiveEvent<Int>()

    private val _finishingFullSave = MutableLiveData(false)
    private val _changedImageItems = MutableLiveData<Set<Int>>()
    private val _changedAttributeItems = MutableLiveData<Set<Pair<Int, Any?>>>()
    internal val _titleErrorText = MutableLiveData<String?>("")
    private val _screenTitle = MutableLiveData("")
    internal val _categoryId = MutableLiveData<Pair<Int, CategoryBrowserType?>>()
    internal val _medias = MutableLiveData<MutableList<MediaDataViewData>>(mutableListOf())
    internal val _textSubCategory = MutableLiveData<String?>()
    internal val _isShowHeaderNextButton = MutableLiveData(false)
    internal val _isShowSelectCategoryButton = MutableLiveData(false)
    internal val _loadDraftListingState = MutableLiveData<LoadDraftListingState>()
    private val _loadAttributeState = MutableLiveData<LoadAttributeState>()
    internal val _listingDetail = MutableLiveData<InsertionListingDetail?>()
    val listingTitle = MutableLiveData<String>()
    // Hint under the image list: "count / max · " in bold followed by the hint text
    private val _imageHint =
        MediatorLiveData<SpannedString>().apply {
            // Recomputed on each change of medias. With a limit of 10 and 3 images, the text is a
            // bold "3 / 10 · " followed by the normal hint. At 10 or more images the reached hint
            // replaces the normal one, and with no images only the normal hint shows.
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
                    // Copying into a SpannedString fixes the text and spans that observers
                    // receive.
                    value = SpannedString(this)
                }
            }
        }
    // Gives the id of the listing being modified, or creates a new listing to get one
    internal val _listingIdCache = CacheOnSuccess(
        mustNotDefineBeforeOnSuccess = { listingTitle.value.orEmpty() }
    ) {
        // A positive id, from the args or from an earlier creation, is returned without any
        // network call.
        val modifyId = modifyListingId
        if (modifyId > 0) {
            return@CacheOnSuccess modifyId
        } else {
            // A listing is created only when no id exists yet, using the lambda argument as input.
            // On success the new id is also stored in _listingId, so modifyListingId sees it from
            // then on.
            val callResult = insertionUseCase.insertListing(it)
            if (callResult is CallResult.Success) {
                val listingId = callResult.data.id
                _listingId = listingId
                return@CacheOnSuccess listingId
            }
            // Every failure ends in an exception. Field errors and error messages reach the UI
            // only when the lambda argument is not blank.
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

    /**
     * Suggestions follow the title. The title is trimmed, debounced by configData.titleDebounce
     * and de-duplicated, so added trailing spaces or an unchanged title do not start another
     * lookup.
     */
    internal val _categorySuggestions: MediatorLiveData<List<CategorySuggestionViewData>> =
        MediatorLiveData<List<CategorySuggestionViewData>>().apply {
            val titleFlow = listingTitle.asFlow()
                .map { it.trim() }
                .debounce(configData.titleDebounce)
                .distinctUntilChanged()
            addSource(
                SuggestionLoadingFlow(titleFlow, this@ListingEditViewModel, this)
                    .asLiveData(viewModelScope.coroutineContext, timeoutInMs = Long.MAX_VALUE)
            ) {
                this.setValue(it)
            }
        }

    /**
     * Rebuilt for each category pair that _categoryId emits. mapLatest cancels a load that is
     * still running when a newer category arrives, so only the latest category's rows are
     * published.
     */
    internal val _attributes = MediatorLiveData<List<AttributeViewData>>().apply {
        val categoryFlow = _categoryId.asFlow()
        addSource(
            categoryFlow.mapLatest {
                val categoryId = it.first
                val categoryBrowserType = it.second
                setIsLoading(true)
                _loadAttributeState.postValue(LoadAttributeState.LOADING)
                // The category is saved first. Attributes load only after the backend has accepted
                // it and returned the updated detail, which is stored in _listingDetail.
                val saveListingResult = savePartialListing(
                    categoryId = categoryId
                )
                when (saveListingResult) {
                    is CallResult.Success -> {
                        val detail = saveListingResult.data
                        _listingDetail.setValue(detail)
                        // Takes showEscrowPage from the backend detail, and false when it is
                        // absent.
                        showEscrowPage = detail.showEscrowPage ?: false
                        trackCategorySelected(
                            categoryBrowserType,
                            detail.categories?.toTrackCatLayers() ?: listOf()
                        )
                        // Runs before the attributes load, so the charged-category popup can show
                        // as soon as the category is accepted.
                        checkCategoryCharged()
                        val attributes = loadAttributes(true)
                        // Copies the saved draft's values into the freshly loaded rows before they
                        // are published. This way earlier answers appear in the new rows.
                        fillAttributesData(
                            attributes,
                            detail
                        )
                        // An empty row list is reported as ERROR, which lets the retry button
                        // start this pipeline again.
                        if (attributes.isNotEmpty()) {
                            _loadAttributeState.postValue(LoadAttributeState.SUCCESS)
                        } else {
                            _loadAttributeState.postValue(LoadAttributeState.ERROR)
                        }
                        setIsLoading(false)
                        return@mapLatest attributes
                    }
                    is CallResult.ForbiddenError -> {
                        // ForbiddenError raises the not-available dialog and publishes no rows.
                        // The load state is left as it was.
                        informListingNotAvailable()
                        setIsLoading(false)
                        return@mapLatest listOf()
                    }
                    else -> {
                        // Any other result, including a null one, shows the error state with an
                        // empty list.
                        _loadAttributeState.postValue(LoadAttributeState.ERROR)
                        setIsLoading(false)
                        return@mapLatest listOf()
                    }
                }
            }.asLiveData(viewModelScope.coroutineContext, timeoutInMs = Long.MAX_VALUE)
        ) {
            setValue(it)
        }
    }

    /**
     * Both flags go into EscrowArgs. shouldShowEscrowScreen needs one of them together with the
     * remote escrow switch. showEscrowPage is overwritten by every successful save.
     */
    var listingEnabledEscrow = false
    var showEscrowPage = false

    // region setup evaluate
    init {
        // Attributes no longer in the current list (position below 0) are dropped before
        // debouncing. Each value is evaluated by its attribute; only a passing one requests a
        // partial save, a failing one just refreshes the row.
        val evaluateFilter = _evaluateFlow
            .filter { getAttributePosition(it.second) >= 0 }
            .mapLatest { Pair(it.second.evaluate(it.first), it.second) }

        // The debounce applies to the whole stream. Only the last pair of a burst reaches the save
        // and refresh step, whichever attribute it belongs to, and the refresh uses the attribute
        // itself as payload.
        val flow = evaluateFilter.debounce(configData.evaluateDebounce).mapLatest {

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
        // Collected in viewModelScope, so the pipeline stops when the ViewModel is cleared.
        flow.launchIn(viewModelScope)
    }
    // endregion

    init {
        // Reloads the draft when a product event concerns this listing: a change to its
        // auto-prolong or limited-picture product, or a deleted contract. The positive-id filter
        // is checked again for each event, so events are ignored until the listing has an id.
        val prodModifiedFlow = insertionUseCase.prodModifiedFlow
        val prodModifiedResult =
            prodModifiedFlow.filter { modifyListingId > 0 }.mapLatest {
                if (it is ProdModifiedEvent.Modified) {
                    if (modifyListingId == it.listingId) {
                        if (it.prodType == ProdType.SGL_AUTO_PROLONG || it.prodType == ProdType.SGL_LIMITED_PICTURE) {
                            _isInEditMode = false
                            loadDraftListing()
                        }
                    }
                } else if (it is ProdModifiedEvent.ContractDeleted && modifyListingId == it.listingId) {
                    _isInEditMode = false
                    loadDraftListing()
                }
            }
        prodModifiedResult.launchIn(viewModelScope)
    }

    /**
     * Lazy, so the first read fixes the mode for good. A read before initArgs has set _args locks
     * the mode to CREATE.
     */
    val editMode: ListingEditMode by lazy {
        return@lazy _args?.mode ?: ListingEditMode.CREATE
    }
    /**
     * Read once from the use case. A maxFreePictureNumber of -1 switches the picture-limit check
     * off, as isPictureLimitReached shows.
     */
    val maxPictureNumber: Int by lazy { insertionUseCase.maxPictureNumber }
    val maxFreePictureNumber: Int by lazy { insertionUseCase.maxFreePictureNumber }
    val trackingInsertion: TrackingInsertion by lazy { manager.tracking.insertion }


    /**
     * Must run before anything reads editMode. MODIFY and VALIDATE_ERROR show the modify title and
     * every other mode shows the create title. The draft then loads when a listing id is known.
     */
    fun initArgs(args: ListingEditArgs?) {
        _args = args
        _screenTitle.postValue(
            when (editMode) {
                ListingEditMode.MODIFY,
                ListingEditMode.VALIDATE_ERROR -> manager.trm.getText(TextResource::insertionModify)
                else -> manager.trm.getText(TextResource::insertionCreate)
            }
        )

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

    val medias: LiveData<MutableList<MediaDataViewData>> get() = _medias

    val changedImageItems: LiveData<Set<Int>> get() = _changedImageItems

    val changedAttributeItems: LiveData<Set<Pair<Int, Any?>>> get() = _changedAttributeItems

    val scrollToPosition: LiveData<Int> get() = _scrollToPosition

    val finishingFullSave: LiveData<Boolean> get() = _finishingFullSave

    val titleErrorText: LiveData<String?> get() = _titleErrorText

    val screenTitle: LiveData<String> get() = _screenTitle

    val textSubCategory: LiveData<String?> get() = _textSubCategory

    val listingDetail: LiveData<InsertionListingDetail?> get() = _listingDetail

    fun isLoggedIn() = memberAccountManager.isLoggedIn()

    val isShowHeaderNextButton: LiveData<Boolean> get() = _isShowHeaderNextButton
    val isShowSelectCategoryButton: LiveData<Boolean> get() = _isShowSelectCategoryButton

    val loadDraftListingState: LiveData<LoadDraftListingState> get() = _loadDraftListingState

    val loadAttributeState: LiveData<LoadAttributeState> get() = _loadAttributeState

    val imageHint: LiveData<SpannedString> get() = _imageHint

    val categorySuggestions: LiveData<List<CategorySuggestionViewData>> get() = _categorySuggestions

    val attributes: LiveData<List<AttributeViewData>> get() = _attributes

    /**
     * Chooses how to leave the screen. With nothing changed, it closes at once. A changed new
     * listing asks whether to save or delete the draft. A changed Active listing warns about lost
     * edits. Any other state, or no loaded detail, closes.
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
        // Tracks 1 when no attribute rows have been loaded and 2 otherwise.
        trackingInsertion.trackCancel(if (attributes.value.isNullOrEmpty()) 1 else 2)
        _closeScreenEvent.setValue(true)
    }

    fun continueEditListing() = trackingInsertion.trackContinueEditListing()

    fun deleteDraftAndClose() {
        if (editMode == ListingEditMode.CREATE) {
            // Launched in GlobalScope on the IO dispatcher, so the delete is not cancelled when
            // the screen closes and the ViewModel is cleared. Its result is only logged.
            GlobalScope.launch(Dispatchers.IO) {
                val listingId = modifyListingId
                manager.log.d(TAG, "deleteDraftListing: $listingId")
                val result = insertionUseCase.deleteListing(listingId)
                manager.log.d(TAG, "deleteDraftListing: $listingId <-- $result")
            }
        }

        closeScreen()
    }

    fun onRetryButtonClicked() {
        // Retries whichever load failed. A failed draft load takes precedence over a failed
        // attribute load.
        if (_loadDraftListingState.value == LoadDraftListingState.ERROR) {
            loadDraftListing()
        } else if (_loadAttributeState.value == LoadAttributeState.ERROR) {
            // Setting the same pair again still notifies observers. _categoryId.asFlow therefore
            // emits again, and the attribute pipeline repeats the category save and the attribute
            // load.
            _categoryId.value = _categoryId.value
        }
    }

    fun onInputFieldFocusChanged() {
        _isInEditMode = true
    }

    fun onChangeCategoryClicked(categoryId: Int) {
        _isInEditMode = true
        _selectAnotherCategoryEvent.value = ListingEditEvent.ShowCategoryBrowser(categoryId, CategoryBrowserType.CHANGE)
    }

    fun onCategorySuggestionItemClicked(category: CategorySuggestionViewData) {
        _isInEditMode = true
        // Three cases. An already selected suggestion asks for confirmation before changing. A
        // leaf becomes the category and the only suggestion shown, marked selected with its last
        // path step emphasized. A non-leaf opens the category browser at that category.
        if (category.isSelected) {
            _showCategoryWarningEvent.value = ListingEditEvent.ShowCategoryWaring(
                _popupCategoryTitle, _popupCategoryContent,
                _popupCategoryActionNo, _popupCategoryActionYes,
                category.categoryId
            )
        } else {
            if (category.isLeaf == true) {
                _textSubCategory.value = null
                // Is leaf category, it can be manipulated its attributes.
                _categoryId.postIfChanged(
                    Pair(
                        category.categoryId,
                        CategoryBrowserType.SUGGEST
                    )
                )

                category.isSelected = true
                category.categoryPath = categoryPathsWithSemiBold(category.categoryPath)
                // loadCategorySuggestions later keeps this single selected item instead of using
                // newly fetched suggestions.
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
        // -1 is passed in place of a category id. When the current single suggestion is selected,
        // the warning comes first. Otherwise the browser opens in MANUAL mode.
        val suggestion = _categorySuggestions.value?.firstOrNull()
        if (suggestion?.isSelected == true) {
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
        // The index operator calls Calendar.set(year, month, day). The month is zero-based, as
        // Calendar expects, and the time of day stays at the current time.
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
        // For example, with a limit of 10 and 7 images, 3 more may be picked and the popup title
        // is formatted with 3. At 10 or more images the max-image popup shows instead.
        val selectedCount = _medias.value?.size ?: 0
        if (selectedCount < maxPictureNumber) {
            val availableCount = maxPictureNumber - selectedCount
            _showSelectImageEvent.value = ListingEditEvent.ShowSelectImage(
                availableCount,
                "${manager.trm.getText(TextResource::addImagePopupTitle)}".format(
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
        // Adds images only up to maxPictureNumber. With a limit of 10, 8 images already present
        // and 4 picked, 2 are added, the max-image popup shows once, and the rest are dropped.
        for (image in imageUris) {
            val currentMediaCount = _medias.value?.size ?: 0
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
            // The list was changed in place, so assigning it again is what notifies observers,
            // including _imageHint.
            value = value
        }


        // Checked before the upload starts, so the picture-limit warning can show as soon as the
        // count passes the free limit.
        checkPictureLimitedReached()

        uploadImages(imageList)
    }

    fun onImageItemClicked(mediaData: MediaDataViewData) {
        // The event carries the listing id, so it first waits on _listingIdCache, which may have
        // to create the listing.
        launchJobNoResult("EditImageScreen") {
            _imageSelectedEvent.value =
                Pair(_listingIdCache.getOrAwait(), mediaData)
            trackingInsertion.trackPictureEdit()
        }
    }

    fun onDeleteImageItemClicked(mediaData: MediaDataViewData) {
        _hasDataChanged = true

        launchJobNoResult(name = "deleteImage") {
            // The row is removed for each value that the delete flow emits. If the flow emits
            // nothing, the image stays in the list.
            insertionUseCase.deleteImage(_listingIdCache.getOrAwait(), mediaData.mediaId)
                .collect {
                    _medias.value = _medias.value?.apply { remove(mediaData) }
                }
            trackingInsertion.trackPictureDelete()
        }
    }

    // region Attribute item listener
    fun onSingleSelectAttributeSelected(option: OptionViewData, item: SingleSelectAttributeViewData) {
        // Gathers the parent row and every child row, so they all refresh in one batch.
        val updatePositionWithPayloads = mutableSetOf<Pair<Int, Any?>>()
        // When evaluation passes, the parent is saved at once, bypassing the debounced flow.
        if (item.evaluate(option)) {
            launchSavePartialListing(item)
        }
        updatePositionWithPayloads.add(Pair(getAttributePosition(item), null))

        // Hide the child attributes and show again only those that belong to the selected option.
        if (_childAttributes.isNotEmpty()) {
            if (_childAttributes.containsKey(item.field)) {
                // Each child is hidden first. A single-select, multi-select or slider child
                // reappears with the options stored under the chosen value, all deselected. Any
                // other child reappears only if its parentAttributeId matches that value.
                _childAttributes[item.field]?.forEach { attribute ->
                    attribute.isShow = false
                    run childUpdate@{
                        when (attribute) {
                            is SingleSelectAttributeViewData -> {
                                if (attribute.childOptions?.containsKey("${option.value}") == true) {
                                    attribute.options = attribute.childOptions?.get("${option.value}")?.onEach {
                                        it.isSelected = false
                                    }?.toMutableList()
                                    attribute.isShow = true
                                    return@childUpdate
                                }
                            }
                            is MultiSelectAttributeViewData -> {
                                if (attribute.childOptions?.containsKey("${option.value}") == true) {
                                    attribute.options = attribute.childOptions?.get("${option.value}")?.onEach {
                                        it.isSelected = false
                                    }?.toMutableList()
                                    attribute.isShow = true
                                    return@childUpdate
                                }
                            }
                            is SliderAttributeViewData -> {
                                if (attribute.childOptions?.containsKey("${option.value}") == true) {
                                    attribute.options = attribute.childOptions?.get("${option.value}")?.onEach {
                                        it.isSelected = false
                                    }?.toMutableList()
                                    // The slider preselects its middle option. For example, both 5
                                    // options and 4 options select index 2.
                                    attribute.options?.getOrNull(attribute.options!!.size / 2)?.isSelected = true
                                    attribute.isShow = true
                                    return@childUpdate
                                }
                            }
                            else -> {}
                        }
                        // Attributes whose parent is the selected option get their value reset and are shown.
                        val parentId = attribute::class.memberProperties
                            .find { it.name == "parentAttributeId" }?.getter?.call(attribute) as? String
                        // A blank or missing parentAttributeId keeps the child hidden. Selection
                        // children whose childOptions lack the chosen value also reach this check.
                        if (!parentId.isNullOrBlank() && parentId == option.value?.toString()) {
                            // Cleared through reflection. setPropertyValue does nothing when the
                            // class has no mutable currValue.
                            attribute.setPropertyValue("currValue", null)
                            attribute.isShow = true
                        }
                    }
                    // Every child is refreshed, whether shown or hidden, so rows that disappear
                    // are redrawn too.
                    updatePositionWithPayloads.add(Pair(getAttributePosition(attribute), null))
                }
            }
        }
        refreshAttributeUi(updatePositionWithPayloads)
    }

    fun onMultiSelectAttributeClicked(item: MultiSelectAttributeViewData) {
        _showMultiSelectEvent.value = Pair(_textActionDone, item)
    }

    fun onMultiSelectAttributeSelected(option: OptionViewData, item: MultiSelectAttributeViewData) {
        evaluateAndRefreshAttributeUi(option, item)
    }

    fun onSliderAttributeChanged(value: Float, item: SliderAttributeViewData) {
        _isInEditMode = true
        // The float slider position is used as an option index, so 2.7 becomes index 2. The row
        // refreshes at once, while the value goes through the debounced flow.
        item.options?.get(value.toInt())?.let {
            _evaluateFlow.tryEmit(Pair(it, item))
        }
        refreshAttributeUi(setOf(Pair(getAttributePosition(item), item)))
    }

    fun onDecimalAttributeClicked(item: DecimalAttributeViewData) {
        _showDecimalSingleSelectEvent.value = item
    }

    fun onDecimalAttributeSelected(option: DecimalOptionViewData, item: DecimalAttributeViewData) {
        evaluateAndRefreshAttributeUi(option, item)
    }

    fun onDecimalAttributeFocusChanged(hasFocus: Boolean, item: DecimalAttributeViewData) {
        _isInEditMode = true
        // Formatting is on only while the field has no focus, so typed text is not reformatted
        // mid-edit. The row is then refreshed with true as payload.
        item.formatEnabled = !hasFocus
        refreshAttributeUi(setOf(Pair(getAttributePosition(item), true)))
    }

    fun onDecimalAttributeChanged(text: Editable, item: DecimalAttributeViewData) {
        // Handles input only while formatting is off, that is, while the user types. The text is
        // compared as a number after group separators are removed, so text equal in value to
        // currValue emits nothing. Unparseable text reads as null and is emitted when currValue is
        // set.
        if (!item.formatEnabled) {
            val value = item.currValue
            val hasChanged = value != text.toString().removeGroupSeparator().trim().toDoubleOrNull()
            if (hasChanged) {
                _evaluateFlow.tryEmit(Pair(text, item))
            }
        }
    }

    fun onIntegerAttributeFocusChanged(hasFocus: Boolean, item: IntegerAttributeViewData) {
        _isInEditMode = true
        item.formatEnabled = !hasFocus
        refreshAttributeUi(setOf(Pair(getAttributePosition(item), true)))
    }

    fun onIntegerAttributeChanged(text: Editable, item: IntegerAttributeViewData) {
        if (!item.formatEnabled) {
            val value = item.currValue
            // The integer row stores its value as a Double, so the same numeric comparison
            // applies. For example, currValue 12.0 and the text "12" count as equal.
            val hasChanged = value != text.toString().removeGroupSeparator().trim().toDoubleOrNull()
            if (hasChanged) {
                _evaluateFlow.tryEmit(Pair(text, item))
            }
        }
    }

    fun onBooleanAttributeChecked(checked: Boolean, item: BooleanAttributeViewData) {
        evaluateAndRefreshAttributeUi(checked, item)
    }

    fun onAutoProlongToggleAttributeChecked(checked: Boolean, item: AutoProlongToggleAttributeViewData) {
        _isInEditMode = true
        // Books or deletes the auto-prolong product only when the state really changes.
        // savePartialListing returns null for this row type, so the product call is the only
        // backend write.
        if (checked != item.currValue) {
            evaluateAndRefreshAttributeUi(checked, item)
            if (checked) {
                bookAutoProlongProduct(item)
            } else {
                deleteAutoProlongProduct(item)
            }
        }
    }

    fun onAutoProlongAttributeOptionClicked(option: AutoProlongOptionViewData, item: AutoProlongSingleSelectAttributeViewData) {
        _isInEditMode = true
        // A click on the already selected option does nothing. After evaluate, the option's own
        // isSelected decides whether its product is booked or deleted.
        if (option.isSelected) {
            return
        }
        item.evaluate(option)
        refreshAttributeUi(setOf(Pair(getAttributePosition(item), Any())))
        if (option.isSelected) {
            bookAutoProlongProduct(option)
        } else {
            deleteAutoProlongProduct(option)
        }
    }

    fun onAutoProlongAttributeClearChecked(clear: Boolean, item: AutoProlongSingleSelectAttributeViewData) {
        _isInEditMode = true
        // Does nothing when the clear switch already matches the row. Clearing deletes the
        // selected option's product. Unclearing selects the default option and books it, and with
        // no default option nothing is booked.
        if (clear == item.isNothingSelected) {
            return
        }
        if (clear) {
            item.selectedOption?.let { deleteAutoProlongProduct(it) }
            item.clearOptions()
        } else {
            item.defaultOption?.let {
                item.evaluate(it)
                bookAutoProlongProduct(it)
            }
        }
        refreshAttributeUi(setOf(Pair(getAttributePosition(item), Any())))
    }

    fun onAutoProlongAttributeItemUpdated() {
        // Only the first auto-prolong single-select row is touched.
        _attributes.value?.filterIsInstance<AutoProlongSingleSelectAttributeViewData>()?.firstOrNull()?.clearChangeSizeAnim()
    }

    fun onTextAttributeChanged(text: Editable, item: TextAttributeViewData) {
        // The text is compared trimmed, so adding only spaces emits nothing.
        val hasChanged = item.currValue != text.toString().trim()
        if (hasChanged) {
            _evaluateFlow.tryEmit(Pair(text, item))
        }
    }

    fun onOfferTypeAttributeSelected(option: OptionViewData, item: OfferTypeAttributeViewData) {
        evaluateAndRefreshAttributeUi(option, item)
    }

    fun onDescriptionAttributeChanged(text: Editable, item: DescriptionAttributeViewData) {
        // The row refreshes on every call, before the change check, with itself as payload. Unlike
        // the other text fields, the text is compared untrimmed here.
        refreshAttributeUi(setOf(Pair(getAttributePosition(item), item)))
        val hasChanged = item.currValue != text.toString()
        if (hasChanged) {
            _evaluateFlow.tryEmit(Pair(text, item))
        }
    }

    fun onLanguageAttributeSelected(option: LanguageOptionViewData, item: LanguageAttributeViewData) {
        evaluateAndRefreshAttributeUi(option, item)
    }

    fun onWebsiteAttributeChanged(text: Editable, item: WebsiteAttributeViewData) {
        val hasChanged = item.currValue != text.toString().trim()
        if (hasChanged) {
            _evaluateFlow.tryEmit(Pair(text, item))
        }
    }

    fun onPriceAttributeFocusChanged(hasFocus: Boolean, item: PriceAttributeViewData) {
        _isInEditMode = true
        // Leaving the field with a price of 0.0 restores the price type from the loaded detail and
        // rebinds the whole row with a null payload. Otherwise only the formatting flag changes.
        if (!hasFocus && item.currValue == 0.0) {
            val priceOption = _listingDetail.value?.priceTypeId
            item.setSelectedOption(priceOption)
            refreshAttributeUi(setOf(Pair(getAttributePosition(item), null)))
        } else {
            item.formatEnabled = !hasFocus
            refreshAttributeUi(setOf(Pair(getAttributePosition(item), true)))
        }
    }

    fun onPriceAttributeClicked(item: PriceAttributeViewData) {
        _showPriceEvent.value = item
    }

    fun onPriceAttributeSelected(option: PriceTypeOptionViewData, item: PriceAttributeViewData) {
        evaluateAndRefreshAttributeUi(option, item)
    }

    fun onPriceAttributeChanged(text: Editable, item: PriceAttributeViewData) {
        if (!item.formatEnabled) {
            val value = item.currValue
            val hasChanged = value != text.toString().removeGroupSeparator().trim().toDoubleOrNull()
            if (hasChanged) {
                _evaluateFlow.tryEmit(Pair(text, item))
            }
        }
    }

    fun onCountryAttributeClicked(item: CountryAttributeViewData) {
        _showCountryEvent.value = item
    }

    fun onCountryAttributeSelected(option: CountryOptionViewData, item: CountryAttributeViewData) {
        // Changing the country clears the zip and street rows. The zip row takes the new country
        // code, which decides between the CH picker and free typing.
        val updatedPositions = mutableSetOf<Pair<Int, Any?>>(getAttributePosition(item) to null) // country

        _attributes.value
            // Locate the corresponding ZipLocation item if it exists.
            ?.filterIsInstance<ZipLocationAttributeViewData>()
            ?.firstOrNull()?.let { zipLocationItem ->
                // Update the ZipLocation data based on the newly selected country.
                zipLocationItem.apply {
                    currValue = ""
                    errorText = null
                    countryCode = option.code
                }
                updatedPositions.add(getAttributePosition(zipLocationItem) to null) // ZipLocation
            }

        _attributes.value
            ?.filterIsInstance<StreetAndNumberAttributeViewData>()
            ?.firstOrNull()?.let { streetAndNumberItem ->
                streetAndNumberItem.apply {
                    currValue = ""
                    errorText = null
                }
                updatedPositions.add(getAttributePosition(streetAndNumberItem) to null) // Street And Number
            }

        refreshAttributeUi(updatedPositions)

        // The country save sends the location that getInsertionLocation builds from all three
        // rows, so the cleared zip and street are sent along with it.
        if (item.evaluate(option)) launchSavePartialListing(item)
    }

    fun onZipLocationAttributeClicked(item: ZipLocationAttributeViewData) {
        // Swiss zip locations are picked on a separate screen.
        if (item.countryCode.equals(other = "CH", ignoreCase = true)) {
            _showZipLocationEvent.value = item
        }
    }

    fun onZipLocationAttributeSelected(location: GeoLocation) {
        // Applies the picked location to the first zip row and saves it at once, without the
        // debounce.
        _attributes.value
            ?.filterIsInstance<ZipLocationAttributeViewData>()
            ?.firstOrNull()
            ?.let { zipLocationItem -> // ZipLocation Attribute
                evaluateAndRefreshAttributeUi(location, zipLocationItem)
            }
    }

    fun onZipLocationAttributeChanged(text: Editable, item: ZipLocationAttributeViewData) {
        // Only interprets user input for international/foreign locations; CH locations are handled elsewhere.
        if (!item.countryCode.equals(other = "CH", ignoreCase = true)) {
            if (item.currValue != text.toString().trim()) { // Skip if the text already matches the current value.
                _evaluateFlow.tryEmit(value = text to item) // Pass to the evaluator.
            }
        }
    }

    fun onStreetAndNumberAttributeChanged(text: Editable, item: StreetAndNumberAttributeViewData) {
        if (item.currValue != text.toString().trim()) { // Skip if the text already matches the current value.
            _evaluateFlow.tryEmit(value = text to item) // Pass to the evaluator.
        }
    }

    fun onContactOptionAttributeSelected(option: ContactOptViewData, item: ContactOptionAttributeViewData) {
        evaluateAndRefreshAttributeUi(option, item)
    }

    fun onCountryCodeAttributeSelected(
        countryCode: CountryCodeViewData,
        item: ContactOptionAttributeViewData
    ) {
        // Passes true, so the row refreshes with itself as payload instead of null.
        evaluateAndRefreshAttributeUi(countryCode, item, true)
    }

    fun onPhoneAttributeFocusChanged(hasFocus: Boolean, item: ContactOptionAttributeViewData) {
        _isInEditMode = true // Mark that the user started editing.

        item.apply {
            formatEnabled = !hasFocus // Formatting is off while the field has focus.
        }

        // Refresh the item with a payload.
        refreshAttributeUi(setOf(getAttributePosition(item) to true))
    }

    fun onPhoneAttributeChanged(text: Editable, item: ContactOptionAttributeViewData) {
        // Only handle input while formatting is off, i.e. while the user edits.
        if (!item.formatEnabled) {
            // The phone is compared with spaces removed. For example, typed "79 123" equals a
            // stored "79123".
            if (item.currPhoneValue != text.toString().removeSpaces().trim()) { // Skip if the text already matches the current value.
                _evaluateFlow.tryEmit(value = text to item) // Pass to the evaluator.
            }
        }
    }

    fun onNameAttributeChanged(text: Editable, item: NameAttributeViewData) {
        if (item.currValue != text.toString().trim()) { // Skip if the text already matches the current value.
            _evaluateFlow.tryEmit(value = text to item)
        }
    }

    /**
     * Validates the title and every attribute row. On any failure it refreshes the failed rows and
     * scrolls to the first one. Otherwise it runs the full save in a job.
     */
    fun onNextStepButtonClicked() {
        /**
         * The position of the first failed evaluated view item.
         * */
        var failedItemPosition: Int? = null
        // Only the title check can set this to true, and attribute rows can only set it to false.
        // Without _titleViewData, the full save therefore never starts.
        var allAttributeViewDataEvaluateResult: Boolean? = null

        _titleViewData?.let { titleItem ->
            val evaluateResult = titleItem.evaluate(listingTitle.value)

            allAttributeViewDataEvaluateResult = evaluateResult

            if (!evaluateResult) {
                if (failedItemPosition == null) { // If no failure position is set yet.
                    // -1 marks the title, which is not one of the attribute rows.
                    failedItemPosition = RecyclerView.NO_POSITION
                }
            }
        }

        // Copies the title's error, or null, to the title field, so an earlier error disappears
        // once the title passes.
        _titleErrorText.value = _titleViewData?.errorText

        val positionWithPayloadPairs = mutableSetOf<Pair<Int, Any?>>()

        _attributes.value?.let { attributeList ->
            for (attributeViewData in attributeList) {
                //  Go through each attribute and evaluate whether it meets the respective criteria.
                val evaluateResult = attributeViewData.evaluate()
                if (!evaluateResult) { // If the evaluate fails.
                    allAttributeViewDataEvaluateResult = false // Mark the process as a failure.
                    val position = getAttributePosition(attributeViewData) // Determine the failure position.
                    positionWithPayloadPairs.add(position to null) // Add the failed item position to the list.
                    if (failedItemPosition == null) { // If no failure position is set yet.
                        failedItemPosition = position // Set the failure position.
                    }
                }
            }
        }

        refreshAttributeUi(positionWithPayloadPairs) // Display the failed evaluation data.

        if (allAttributeViewDataEvaluateResult == true) { // All attribute view evaluated successfully, open the next page.
            // finishingFullSave stays true until the job ends. Each early return below sets it
            // back to false.
            _finishingFullSave.value = true
            launchJobNoResult("saveFullListing") {
                /**
                 * Wait for the outstanding image upload jobs and stop if one of them reports `false`.
                 * */
                while (_imageUploadJobs.size > 0) {
                    // The loop ends only when _imageUploadJobs is empty, so each await has to
                    // shrink the list. Uploads are awaited in the order they were added.
                    if (awaitAndRemoveUploadJob(_imageUploadJobs.first()) == false) {
                        _finishingFullSave.value = false
                        return@launchJobNoResult
                    }
                }

                // Failed auto-prolong calls and the picture-limit booking are retried before the
                // listing is saved. Any failure stops the save.
                if (!checkRetryAutoProlongToggle()) {
                    _finishingFullSave.value = false
                    return@launchJobNoResult
                }

                if (!checkRetryAutoProlongSingleSelect()) {
                    _finishingFullSave.value = false
                    return@launchJobNoResult
                }

                if (!checkPictureLimitedBooking()) {
                    _finishingFullSave.value = false
                    return@launchJobNoResult
                }

                // FullListingCollector handles the save results, together with the positions
                // refreshed above and the first failed position.
                saveFullListing().collect(
                    FullListingCollector(
                        this@ListingEditViewModel,
                        positionWithPayloadPairs,
                        failedItemPosition
                    )
                )

                _finishingFullSave.value = false
            }
            // Runs as soon as the save job is launched, not after the save has finished.
            trackingAutoProlong()
        } else {
            // An item failed the evaluation, scroll to it.
            _scrollToPosition.value = failedItemPosition
        }
    }

    val productInputArgs: ProductInputArgs
        get() = ProductInputArgs(
            listingId = modifyListingId,
            editMode = editMode
        )

    fun getEscrowArgs(listingIdCache: Int): EscrowArgs {
        // True when a website link is entered and the original listing had no unpaid website-link
        // or mega-deal product. The id from the args or from creation goes to listingId, and the
        // awaited cache id goes to listingIdCache.
        val isToCheckArriveEmail =
            hasWebsiteLink() && !originHasUnpaidWebsiteLinkProduct()

        val isErotic: Boolean = _listingDetail.value?.isErotic ?: false

        return EscrowArgs(
            listingId = modifyListingId,
            listingIdCache = listingIdCache,
            listingEnabledEscrow = listingEnabledEscrow,
            showEscrowPage = showEscrowPage,
            isListingDetailAlreadyActive = isListingAlreadyActive(),
            isEroticListing = isErotic,
            mode = editMode,
            trackPreselectWebsiteLink = isToCheckArriveEmail
        )
    }

    val modifyListingId: Int
        get() {
            // Falls back to _listingId only when there are no args or the args give no id.
            return _args?.listingId ?: _listingId
        }

    private suspend fun checkRetryAutoProlongToggle(): Boolean {
        // Repeats the last failed toggle action. An unchecked toggle deletes its product and a
        // checked one books it. With no recorded failure it returns true.
        val autoProlongSubmit = _failedSubmitAutoProlong ?: return true
        return if (autoProlongSubmit.currValue != true) {
            (deleteProduct(
                autoProlongSubmit.optionValue,
                ProdType.SGL_AUTO_PROLONG
            ) is CallResult.Success)
        } else {
            val product = productMapper.toProduct(autoProlongSubmit)

            bookProduct(product, ProdType.SGL_AUTO_PROLONG) is CallResult.Success
        }
    }

    private suspend fun checkRetryAutoProlongSingleSelect(): Boolean {
        // Same retry for the single-select option: an unselected option deletes its product and a
        // selected one books it.
        val autoProlongSubmit = _failedSubmitAutoProlongOption ?: return true
        return if (!autoProlongSubmit.isSelected) {
            (deleteProduct(
                autoProlongSubmit.productId,
                ProdType.SGL_AUTO_PROLONG
            ) is CallResult.Success)
        } else {
            val product = productMapper.toProduct(autoProlongSubmit)

            bookProduct(product, ProdType.SGL_AUTO_PROLONG) is CallResult.Success

        }
    }

    private suspend fun checkPictureLimitedBooking(): Boolean {
        val pictureLimitSubmit = _pictureLimitInfo
        // Applies only to new or finalizing listings in a picture-limited category that have limit
        // info. At or below the free limit the limit product is deleted, and above it the product
        // is booked.
        if (!isListingInPictureLimitedCategory() || pictureLimitSubmit == null) {
            return true
        }
        return if (!isPictureLimitReached()) {
            (deleteProduct(
                pictureLimitSubmit.value,
                ProdType.SGL_LIMITED_PICTURE
            ) is CallResult.Success)
        } else {
            val product = productMapper.toProduct(pictureLimitSubmit)

            bookProduct(product, ProdType.SGL_LIMITED_PICTURE) is CallResult.Success

        }
    }

    private fun goToEscrowScreen(listingId: Int = 0) {
        _openEscrowEvent.value = listingId
    }

    /**
     * find the autoProlong option, match with the selected product,
     * track the event
     */
    private fun trackingAutoProlong(
    ) {
        val categoryPath = _listingDetail.value?.categories.toTrackCatLayers()
        // The single-select row's month amount wins. The toggle's amount counts only when the
        // toggle is checked, and with neither, a null id is tracked.
        val autoProlongId = _attributes.value.orEmpty()
            .filterIsInstance<AutoProlongSingleSelectAttributeViewData>()
            .firstOrNull()
            ?.selectedOption
            ?.monthAmount
            // or some user set auto-prolong
            ?: _attributes.value.orEmpty()
                .filterIsInstance<AutoProlongToggleAttributeViewData>()
                .firstOrNull()
                ?.takeIf { it.currValue == true }
                ?.optionAmount
        manager.tracking.insertion.trackSelectAutoProlongAtListingEdit(
            autoProlongId,
            categoryPath
        )
    }

    fun goToProductScreen() {
        // postValue is used, so the event reaches observers on a later main-thread pass.
        _openProductEvent.postValue(productInputArgs)
        trackPreselectWebsiteLinkProduct()
    }

    /**
     * Applies the image editor's result. A removed image leaves the list. An updated one takes the
     * new uri and flags, moves to the front when it becomes main, and otherwise only its own row
     * is redrawn.
     */
    fun onAfterImageEditing(mediaData: MediaDataViewData) {
        _hasDataChanged = true
        if (mediaData.removed) {
            // if deleting the media
            val foundItem = _medias.value?.firstOrNull { it.mediaId == mediaData.mediaId }

            if (foundItem != null) {
                _medias.value?.remove(foundItem)
            }
            _medias.value = _medias.value
        } else {
            // if updating the media
            if (_medias.value?.firstOrNull { it.mediaId == mediaData.mediaId } == null) {
                return
            }

            // Only the uri and the main and removed flags are copied. The entry stays the same
            // object, so its index stays valid for the row update.
            val itemFound = _medias.value!!.first { it.mediaId == mediaData.mediaId }
            itemFound.imageUri = mediaData.imageUri
            itemFound.isMain = mediaData.isMain
            itemFound.removed = mediaData.removed
            if (itemFound.isMain == true) {
                _medias.value?.remove(itemFound)
                _medias.value?.add(0, itemFound)
                // Assigning the list again notifies observers of the new order. No single-row
                // update is sent, because the whole order changed.
                _medias.value = _medias.value
                return
            }
            _changedImageItems.value = setOf(_medias.value?.indexOf(itemFound) ?: 0)
        }
    }

    fun onImageListUpdated(currentList: List<MediaDataViewData>) {
        // Replaces the contents in place without setting the value, so no observer, including
        // _imageHint, is notified.
        _medias.value?.clear()
        _medias.value?.addAll(currentList)
    }

    fun updateSelectedCategory(
        categoryId: Int,
        catePaths: List<String>?,
        browserType: CategoryBrowserType?
    ) {
        // Called with the category browser's result. The pair feeds the attribute pipeline, and
        // the suggestions become one selected entry whose path is joined with arrows. For example,
        // ["A", "B"] becomes "A → B" with "→ B" emphasized.
        _categoryId.postIfChanged(Pair(categoryId, browserType))

        _categorySuggestions.postValue(
            listOf(
                CategorySuggestionViewData(
                    true,
                    true,
                    categoryId,
                    true,
                    catePaths?.let { categoryPathsWithSemiBold(SpannableString(it.joinToString(" \u2192 "))) }
                )
            )
        )
        _textSubCategory.value = null
    }

    private fun trackCategorySelected(type: CategoryBrowserType?, trackCatLayers: List<LayerVariable>) {
        // SUGGEST and MANUAL share one tracking call that differs only in its flag. CHANGE has its
        // own call.
        when (type) {
            CategoryBrowserType.SUGGEST -> trackingInsertion.trackCategorySelection(
                true,
                trackCatLayers
            )
            CategoryBrowserType.MANUAL -> trackingInsertion.trackCategorySelection(
                false,
                trackCatLayers
            )
            CategoryBrowserType.CHANGE -> trackingInsertion.trackChangeCategory(trackCatLayers)
            null -> {}
        }
    }

    fun onAfterImageMoving(mediaData: MediaDataViewData) {
        _hasDataChanged = true
        _medias.value = _medias.value // post the new image order list
        launchJobNoResult("ImageMoving") {
            val list: List<MediaDataViewData> = _medias.value ?: return@launchJobNoResult
            // The backend position is 1-based, so moving an image to index 0 sends 1. The index is
            // read before the listing id is awaited.
            val newPosition = list.indexOf(mediaData)
            val listingId = _listingIdCache.getOrAwait()
            val result = insertionUseCase.editImage(
                listingId.toInt(),
                mediaData.mediaId,
                EditImageAction.Move.action,
                newPosition + 1 // numbering starts by 1
            )
            // Only ForbiddenError is reported. Other failures leave the local order as it is.
            if (result is CallResult.ForbiddenError) {
                informListingNotAvailable()
            }
        }
    }

    fun onEditLocationDetailClicked() {
        // Forces the address rows visible and redraws them with a null payload.
        val positions = displayLocationInEditMode(_attributes.value).map { Pair(it, null) }
        refreshAttributeUi(positions.toSet())
        trackingInsertion.trackEditLocation()
    }

    fun onEditContactDetailClicked() {
        // Forces the contact and name rows visible and redraws them with a null payload.
        val positions = displayContactInEditMode(_attributes.value).map { Pair(it, null) }
        refreshAttributeUi(positions.toSet())
        trackingInsertion.trackEditContactInfo()
    }

    fun trackOpenListingEdit() {
        manager.tracking.trackScreenView("Insertion", "insertion", "Standard")
    }

    private fun bookAutoProlongProduct(item: AutoProlongToggleAttributeViewData) {
        launchJobNoResult("bookProduct_${item.field}") {
            val product = productMapper.toProduct(item)
            // A failure keeps this item for the retry at the next step, and a success clears any
            // earlier failure. The two-branch when compiles only because every CallResult that is
            // not a Success is an Error.
            _failedSubmitAutoProlong = when (bookProduct(product, ProdType.SGL_AUTO_PROLONG)) {
                is CallResult.Error -> item
                is CallResult.Success -> null
            }
        }
    }

    private fun deleteAutoProlongProduct(item: AutoProlongToggleAttributeViewData) {
        launchJobNoResult("deleteProduct_${item.field}") {
            val productId = item.optionValue
            _failedSubmitAutoProlong = when (deleteProduct(productId, ProdType.SGL_AUTO_PROLONG)) {
                is CallResult.Error -> item
                is CallResult.Success -> null
            }
        }
    }

    private fun bookAutoProlongProduct(itemOption: AutoProlongOptionViewData) {
        launchJobNoResult("bookProduct_${itemOption.productId}") {
            val product = productMapper.toProduct(itemOption)
            // Same as the toggle version, but records the option in
            // _failedSubmitAutoProlongOption.
            _failedSubmitAutoProlongOption = when (bookProduct(product, ProdType.SGL_AUTO_PROLONG)) {
                is CallResult.Error -> itemOption
                is CallResult.Success -> null
            }
        }
    }

    private fun deleteAutoProlongProduct(item: AutoProlongOptionViewData) {
        launchJobNoResult("deleteProduct_${item.productId}") {
            val productId = item.productId
            _failedSubmitAutoProlongOption = when (deleteProduct(productId, ProdType.SGL_AUTO_PROLONG)) {
                is CallResult.Error -> item
                is CallResult.Success -> null
            }
        }
    }

    private suspend fun bookProduct(
        product: Product?,
        prodType: ProdType
    ): CallResult<*> {
        // Sets _modifyingProduct around the call. A null product makes no call and counts as
        // success. ForbiddenError raises the not-available dialog, and any other error shows its
        // message.
        _modifyingProduct = true
        val result = product?.run {
            val bookProductCallResult =
                insertionUseCase.bookProduct(modifyListingId, this, prodType)

            when (bookProductCallResult) {
                is CallResult.ForbiddenError -> informListingNotAvailable()
                is CallResult.Error -> processErrorMessageData(bookProductCallResult)
                else -> {}
            }

            bookProductCallResult
        } ?: CallResult.Success(Any())
        _modifyingProduct = false
        return result
    }

    private suspend fun deleteProduct(
        productId: Int?,
        prodType: ProdType
    ): CallResult<*> {
        // Same contract as bookProduct, for a product id. A ModelFieldError becomes a success and
        // shows nothing. The ForbiddenError and ModelFieldError branches come before Error, which
        // would otherwise match them.
        _modifyingProduct = true
        val result = productId?.run {
            val deleteProductCallResult = insertionUseCase
                .deleteProduct(modifyListingId, this, prodType)

            when (deleteProductCallResult) {
                is CallResult.ForbiddenError -> {
                    informListingNotAvailable()
                    deleteProductCallResult
                }
                is CallResult.ModelFieldError -> {
                    // a model field error counts as a successful delete
                    CallResult.Success(Any())
                }
                is CallResult.Error -> {
                    processErrorMessageData(deleteProductCallResult)
                    deleteProductCallResult
                }
                is CallResult.Success -> deleteProductCallResult
            }

        } ?: CallResult.Success(Any())
        _modifyingProduct = false
        return result
    }

    private fun trackPreselectWebsiteLinkProduct() {
        // Tracks at most once per ViewModel, and only when a website link is entered and the
        // original listing had no unpaid website-link or mega-deal product.
        if (_preselectWebsiteLinkTracked || !hasWebsiteLink() || originHasUnpaidWebsiteLinkProduct()) {
            return
        }
        _preselectWebsiteLinkTracked = true
        trackingInsertion.trackProductChange(ProdType.SGL_WEBSITE_LINK, true)
        trackingInsertion.trackProductDuration(ProdType.SGL_WEBSITE_LINK, ProductConfig(1))
    }

    fun informListingNotAvailable() {
        _showListingNotAvailableEvent.postValue(
            ListingEditEvent.ListingNotAvailable(
                manager.trm.getText(TextResource::insertionErrorNotAvailableTitle),
                manager.trm.getText(TextResource::insertionErrorNotAvailableMessage),
                manager.trm.getText(TextResource::actionnext)
            )
        )
    }

    /**
     * ToCheckPicture counts as already active, alongside Active.
     */
    private fun isListingAlreadyActive(): Boolean =
        _listingDetail.value?.state == ListingState.Active
                || _listingDetail.value?.state == ListingState.ToCheckPicture

    private fun loadDraftListing() {
        // Does nothing for a listing without a positive id, so a brand-new listing keeps its
        // initial load state.
        if (modifyListingId > 0) {
            _loadDraftListingState.value = LoadDraftListingState.LOADING
            launchJobNoResult("loadDraftListing") {
                coroutineScope { loadDraftListingAction(this, this@ListingEditViewModel) }
            }
        }
    }

    // Fills the attribute view data from the values of the loaded listing detail
    internal fun fillAttributesData(
        attributes: List<AttributeViewData>,
        listingDetail: InsertionListingDetail
    ) {
        // Each row type reads its own part of the detail, and rows with no matching data keep
        // their values. checkViewMode runs last to collapse the address and contact groups when
        // they are complete.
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
                    listingDetail.contact?.typeId?.let { typeId -> it.setSelectedOption(typeId) }
                    listingDetail.contact?.phoneCountryCode?.let { phoneCountryCode ->
                        it.setSelectedCountryCode(phoneCountryCode)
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
                        // CH locations become a GeoLocation for the picker, or null when both zip
                        // and city are blank. Others become text: zip "1234" and city "Town" give
                        // "1234 Town", and a city alone gives just the city.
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
                    // Receives the ids of every attribute on the listing, not only this row's ids.
                    it.setSelectedOption(listingDetail.attributes.mapNotNull { attribute ->
                        attribute.id
                    })

                    //set the child options if it is available
                    if (_childAttributes.isNotEmpty() && _childAttributes.containsKey(it.field)) {
                        // Mirrors onSingleSelectAttributeSelected for the saved choice. Here,
                        // however, children are not hidden first and keep their option selection
                        // states.
                        val childAttrList = _childAttributes[it.field]
                        it.getSelectedOption()?.let { option ->
                            if (childAttrList != null) {
                                for (child in childAttrList) {
                                    when {
                                        child is SingleSelectAttributeViewData && child.childOptions?.containsKey("${option.value}") == true -> {
                                            child.options = child.childOptions?.get("${option.value}")
                                            child.isShow = true
                                        }

                                        child is MultiSelectAttributeViewData && child.childOptions?.containsKey("${option.value}") == true -> {
                                            child.options = child.childOptions?.get("${option.value}")
                                            child.isShow = true
                                        }

                                        child is SliderAttributeViewData && child.childOptions?.containsKey("${option.value}") == true -> {
                                            child.options = child.childOptions?.get("${option.value}")
                                            child.isShow = true
                                        }

                                        else -> {
                                            val parentAttrId = child::class.memberProperties.find { p -> p.name == "parentAttributeId" }
                                            val parentAttributeId = parentAttrId?.getter?.call(child) as? String

                                            if(parentAttributeId?.isNotBlank() == true && parentAttributeId == option.value?.toString()){ //check if unknown attr has parent attr
                                                child.isShow = true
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
                        // Uses displayDateFormat. A value in any other pattern throws
                        // ParseException out of this method.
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
                    // Checked only when the listing's unpaid auto-prolong product has this row's
                    // option value as its id.
                    it.currValue = productId != null && productId == it.optionValue
                }

                is AutoProlongSingleSelectAttributeViewData -> {
                    // Selects by the id and month count of the unpaid auto-prolong product. With
                    // no such product, both values are null.
                    val product = insertionUseCase.getListingUnpaidProducts(
                        listingDetail
                    ).unpaidProducts.firstOrNull { prod -> prod.type == ProdType.SGL_AUTO_PROLONG }
                    it.setSelectedOption(
                        product?.id,
                        product?.config?.months
                    )
                }
                else -> {}
            }
        }
        checkViewMode(attributes)
    }

    // Address and contact attributes are hidden once all of them are valid.
    private fun checkViewMode(attributes: List<AttributeViewData>) {
        val countryAttr = attributes.filterIsInstance<CountryAttributeViewData>().firstOrNull()
        val zipLocationAttr =
            attributes.filterIsInstance<ZipLocationAttributeViewData>().firstOrNull()
        val streetAndStreetNumberAttr =
            attributes.filterIsInstance<StreetAndNumberAttributeViewData>().firstOrNull()
        // evaluate may set error texts, so they are cleared right after. A missing row makes its
        // group count as incomplete, so the group stays shown.
        val showAddressAttributes =
            (countryAttr?.evaluate() == true) &&
                (zipLocationAttr?.evaluate() == true) &&
                (streetAndStreetNumberAttr?.evaluate() == true)
        countryAttr?.errorText = null
        zipLocationAttr?.errorText = null
        streetAndStreetNumberAttr?.errorText = null
        countryAttr?.isShow = !showAddressAttributes
        zipLocationAttr?.isShow = !showAddressAttributes
        streetAndStreetNumberAttr?.isShow = !showAddressAttributes

        val contactOptionAttr =
            attributes.filterIsInstance<ContactOptionAttributeViewData>().firstOrNull()
        val nameAttr = attributes.filterIsInstance<NameAttributeViewData>().firstOrNull()
        val showContactAttributes =
            (contactOptionAttr?.evaluate() == true) &&
                (nameAttr?.evaluate() == true)
        contactOptionAttr?.errorText = null
        contactOptionAttr?.errorPhoneText = null
        nameAttr?.errorText = null
        contactOptionAttr?.isShow = !showContactAttributes
        nameAttr?.isShow = !showContactAttributes
    }

    private suspend fun showModifyActiveListingSuccess() {
        // Both dismiss flags follow whether this is a first publish in CREATE mode.
        val isFirstPublish = editMode == ListingEditMode.CREATE
        _showSuccessConfirmEvent.postValue(
            SuccessConfirmArgs(
                _listingIdCache.getOrAwait(),
                manager.trm.getText(TextResource::modificationSuccessScreenTitle),
                manager.trm.getText(TextResource::modificationSuccessTitle),
                manager.trm.getText(TextResource::modificationSuccessText),
                manager.trm.getText(TextResource::actionViewListings),
                manager.trm.getText(TextResource::actionCreateListing),
                true,
                isFirstPublish,
                isFirstPublish,
                false
            )
        )
    }

    private fun evaluateAndRefreshAttributeUi(
        value: Any?,
        item: AttributeViewData,
        changesPayload: Boolean = false,
    ) {
        // The immediate path, used for picks from dialogs and for toggles, with no debounce.
        // changesPayload true refreshes the row with the item as payload; otherwise the payload is
        // null.
        if (item.evaluate(value)) launchSavePartialListing(item)
        refreshAttributeUi(
            setOf(
                getAttributePosition(item) to if (!changesPayload) null else item
            )
        )
    }

    fun refreshAttributeUi(positionWithPayloads: Set<Pair<Int, Any?>>) {
        // Marks the data as changed before the empty check, so even a refresh with no rows makes
        // back press ask.
        _hasDataChanged = true
        if (positionWithPayloads.isEmpty()) return
        _changedAttributeItems.value = positionWithPayloads
    }

    fun categoryPathsWithSemiBold(catPaths: SpannableString?): SpannableString? {
        // Emphasizes the text from one character past the last " → ". For "A → B" the span covers
        // "→ B". Without an arrow, lastIndexOf is -1 and the whole text is emphasized. The
        // SpannableString is changed in place and returned.
        catPaths?.setSpan(
            TypefaceSpan("sans-serif-medium"),
            catPaths.lastIndexOf(" → ") + 1,
            catPaths.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return catPaths
    }

    private fun uploadImages(images: List<MediaDataViewData>) {
        _hasDataChanged = true
        // Wraps the batch upload in a cache job, registers it in _imageUploadJobs for the full
        // save to await, and starts it at once. The millisecond in the job name keeps job names
        // apart.
        val job = CacheOnSuccess { _: String ->
            uploadImagesJob(images)
        }
        _imageUploadJobs.add(job)
        launchJobNoResult("uploadImages${System.currentTimeMillis()}") {
            job.getOrAwait()
        }
    }

    suspend fun loadCategorySuggestions(): List<CategorySuggestionViewData> {
        // Also shows the select-category button and the detected subtitle. A single selected
        // suggestion is kept as it is and the fetched result is ignored. Otherwise results are
        // mapped, and ForbiddenError or any other error gives an empty list.
        val result = insertionUseCase.getCategorySuggestions(_listingIdCache.getOrAwait())
        _isShowSelectCategoryButton.postValue(true)
        _textSubCategory.postValue(_categorySubTitleDetected)
        return _categorySuggestions.value?.takeIf { categories ->
            categories.size == 1 && categories[0].isSelected
        } ?: when (result) {
            is CallResult.Success -> result.data.map(viewDataMapper::mapToCategorySuggestionVd)
            is CallResult.ForbiddenError -> {
                informListingNotAvailable()
                listOf()
            }
            else -> listOf()
        }
    }

    internal suspend fun loadAttributes(isAfterCategoryChanged: Boolean = false) = coroutineScope {
        // Attributes and countries load in parallel. The countries become the options of the first
        // country row, and inside coroutineScope a failure in either part makes the whole call
        // fail.
        val attributes = async { LoadAttributesDeferredAttributes(this@ListingEditViewModel, isAfterCategoryChanged)() }
        val countries = async { LoadAttributesDeferredCountries(this@ListingEditViewModel)() }
        val attrs = attributes.await()
        val countryArray = countries.await()
        val country = attrs.filterIsInstance<CountryAttributeViewData>().firstOrNull()
        country?.options = countryArray
        attrs
    }

    suspend fun loadCountries(): List<CountryOptionViewData> {
        // Any result other than success gives an empty list. The list index goes to the mapper
        // with each country.
        return when (val result = insertionUseCase.getCountries()) {
            is CallResult.Success -> result.data.mapIndexed { index, geoCountry ->
                viewDataMapper.mapToCountryOptionVd(index, geoCountry)
            }

            else -> emptyList<CountryOptionViewData>()
        }
    }

    // Saves the changed attribute, then clears its pending unselected options once the save succeeded.
    private fun launchSavePartialListing(attr: AttributeViewData) {
        // On success, the detail and showEscrowPage follow the server. A saved description can
        // change the language, and selection rows drop the removals just sent. ForbiddenError
        // raises the dialog.
        launchJobNoResult("savePartialListing" + System.currentTimeMillis()) {
            val result = savePartialListing(attribute = attr)
            when (result) {
                is CallResult.Success -> {
                    _listingDetail.value = result.data
                    showEscrowPage = result.data.showEscrowPage ?: false
                    when (attr) {
                        is DescriptionAttributeViewData -> handleLanguageDetection(result.data.language)
                        is SingleSelectAttributeViewData -> attr.getUnselectedOption().clear()
                        is MultiSelectAttributeViewData -> attr.allUnselectedOption.clear()
                        is SliderAttributeViewData -> attr.unselectedOption.clear()
                        else -> return@launchJobNoResult
                    }
                    return@launchJobNoResult
                }

                is CallResult.ForbiddenError -> informListingNotAvailable()
                else -> return@launchJobNoResult
            }
        }
    }

    // Saves a partial listing, choosing which field to send based on the given title, category or attribute.
    // Returns null when there is nothing to send.
    internal suspend fun savePartialListing(
        title: String? = null,
        categoryId: Int? = null,
        attribute: AttributeViewData? = null
    ): CallResult<InsertionListingDetail>? {
        // Only the first match is sent. A non-blank title wins over a category, which wins over
        // the attribute. For example, the title "Bike" together with a category sends only the
        // title.
        return when {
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
                insertionUseCase.updatePartialListing(
                    listingId = id,
                    language = attribute.getSelectedOption()?.value?.lngIso)
            }
            attribute is OfferTypeAttributeViewData -> {
                val id = _listingIdCache.getOrAwait()
                insertionUseCase.updatePartialListing(
                    listingId = id,
                    offerTypeId = attribute.getSelectedOption()?.value)
            }
            // The price goes along only when the selected price type makes it mandatory. Otherwise
            // null is sent.
            attribute is PriceAttributeViewData -> {
                val option = attribute.selectedOption
                val id = _listingIdCache.getOrAwait()
                insertionUseCase.updatePartialListing(
                    listingId = id,
                    priceTypeId = option?.value,
                    price = if (option?.priceMandatoryRule?.isMandatory == true) attribute.currValue else null)
            }
            attribute is NameAttributeViewData -> {
                val id = _listingIdCache.getOrAwait()
                insertionUseCase.updatePartialListing(
                    listingId = id,
                    userName = attribute.currValue)
            }
            attribute is WebsiteAttributeViewData -> {
                val id = _listingIdCache.getOrAwait()
                insertionUseCase.updatePartialListing(
                    listingId = id,
                    websiteLink = attribute.currValue)
            }
            attribute is ContactOptionAttributeViewData -> {
                val id = _listingIdCache.getOrAwait()
                insertionUseCase.updatePartialListing(
                    listingId = id,
                    contact = getInsertionContact(attribute))
            }
            // Any of the three address rows sends the whole location, built from all of them.
            attribute is CountryAttributeViewData || attribute is ZipLocationAttributeViewData || attribute is
                    StreetAndNumberAttributeViewData -> {
                val id = _listingIdCache.getOrAwait()
                insertionUseCase.updatePartialListing(
                    listingId = id,
                    location = getInsertionLocation())
            }
            // Auto-prolong rows are saved through bookProduct and deleteProduct, so nothing is
            // sent here.
            attribute is AutoProlongToggleAttributeViewData -> {
                return null
            }
            attribute is AutoProlongSingleSelectAttributeViewData -> {
                return null
            }

            else -> {
                // Other rows go through getInsertionAttributes, and a null or empty list sends
                // nothing.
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

    private suspend fun saveFullListing(): Flow<Resource<UpdateListing, List<FieldError>>> {
        // Sends every field at once from the current rows. Each value comes from the first row of
        // its type, and a missing row gives null.
        val priceAttribute = _attributes.value?.filterIsInstance<PriceAttributeViewData>()?.firstOrNull()
        return insertionUseCase.updateListing(
            listingId = _listingIdCache.getOrAwait(),
            categoryId = _categoryId.value?.first,
            title = listingTitle.value?.trim(),
            description = _attributes.value?.filterIsInstance<DescriptionAttributeViewData>()
                ?.firstOrNull()?.currValue,
            language = _attributes.value?.filterIsInstance<LanguageAttributeViewData>()
                ?.firstOrNull()?.getSelectedOption()?.value?.lngIso,
            offerTypeId = _attributes.value?.filterIsInstance<OfferTypeAttributeViewData>()
                ?.firstOrNull()?.getSelectedOption()?.value,
            priceTypeId = priceAttribute?.selectedOption?.value,
            // The price is only sent when the selected price type requires one
            price = priceAttribute?.let {
                if (it.selectedOption?.priceMandatoryRule?.isMandatory == true) it.currValue else null
            },
            userName = _attributes.value?.filterIsInstance<NameAttributeViewData>()
                ?.firstOrNull()?.currValue,
            websiteLink = _attributes.value?.filterIsInstance<WebsiteAttributeViewData>()
                ?.firstOrNull()?.currValue,
            contact = getInsertionContact(),
            location = getInsertionLocation(),
            attributes = getFullInsertionAttributes()
        )
    }

    internal suspend fun processSaveFullListingSuccessEmpty() {
        // Routing after a full save. A modified active listing goes to escrow or to the success
        // screen. Otherwise an erotic listing shows its warning first, then escrow when enabled,
        // and otherwise the product screen.
        if (isListingAlreadyActive() && editMode == ListingEditMode.MODIFY) {
            if (shouldShowEscrowScreen()) {
                // Only this path passes the real listing id to the escrow screen. The other path
                // sends the default 0.
                goToEscrowScreen(_listingIdCache.getOrAwait())
            } else {
                showModifyActiveListingSuccess()
            }
        } else {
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
     * The remote escrow switch must be on. Given that, either showEscrowPage or
     * listingEnabledEscrow is enough.
     */
    private fun shouldShowEscrowScreen(): Boolean =
        showEscrowPage && settingsUseCase.getRemoteConfigEnableEscrow() ||
                listingEnabledEscrow && settingsUseCase.getRemoteConfigEnableEscrow()

    internal fun processSaveFullListingSuccess(data: UpdateListing?) {
        // Drops the media whose ids the server listed as blacklisted. The warning is posted every
        // time this method runs.
        _medias.value = _medias.value?.filterNot {
            data?.blacklistedMedia?.contains(it.mediaId) == true
        }?.toMutableList()

        _showBlackedListImageWarningEvent.value = ListingEditEvent.BlackedListImage(
            manager.trm.getText(TextResource::imageInBlacklistTitle),
            manager.trm.getText(TextResource::imageInBlacklistContent),
            manager.trm.getText(TextResource::actionok)
        )
    }

    private fun hasWebsiteLink() =
        _attributes.value?.filterIsInstance<WebsiteAttributeViewData>()
            ?.firstOrNull()?.currValue?.isNotBlank() == true

    private fun originHasUnpaidWebsiteLinkProduct() =
        _originListingDetail?.let { insertionUseCase.getListingUnpaidProducts(it) }
            ?.unpaidProducts?.any {
                it.type == ProdType.SGL_WEBSITE_LINK || it.type == ProdType.PKG_MEGA_DEAL
            } == true

    private fun getInsertionContact(
        attribute: ContactOptionAttributeViewData? = null
    ): InsertionContact? {
        // Built only when a contact type is selected. The dialing code and the phone are added
        // only when that type makes the phone mandatory.
        val contactAttribute = attribute ?: _attributes.value
            ?.filterIsInstance<ContactOptionAttributeViewData>()
            ?.firstOrNull()
        return contactAttribute?.selectedCountryCode.let { selectedDialingCode ->
            contactAttribute?.selectedOption?.value?.let {
                InsertionContact(
                    typeId = contactAttribute.selectedOption?.value,
                    phoneCountryCode = selectedDialingCode?.takeIf { contactAttribute.selectedOption?.phoneMandatoryRule?.isMandatory == true }?.code,
                    phone = contactAttribute.takeIf { it.selectedOption?.phoneMandatoryRule?.isMandatory == true }?.currPhoneValue,
                )
            }
        }
    }

    private fun getInsertionLocation(): InsertionLocation? {
        val countryAttribute = _attributes.value.orEmpty().filterIsInstance<CountryAttributeViewData>().firstOrNull()
        val option = countryAttribute?.getSelectedOption()

        val zipData = _attributes.value.orEmpty().filterIsInstance<ZipLocationAttributeViewData>().firstOrNull()
        val streetData = _attributes.value.orEmpty().filterIsInstance<StreetAndNumberAttributeViewData>().firstOrNull()

        // Returns null when no country is chosen and both zip and street are null.
        if(option == null && zipData?.currValue == null && streetData?.currValue == null) return null

        // A typed zip row is split at the first space: "1234 Town" gives zip "1234". A non-numeric
        // first token gives no zip, and the whole text is kept as city.
        val zip = if (zipData?.currValue is GeoLocation) (zipData?.currValue as GeoLocation).zip else zipData?.let {
            // DecimalFormat("#") prints the number without decimals or grouping, so leading zeros
            // are lost: "0123" becomes "123".
            it.currValue?.toString()?.split(" ")?.firstOrNull()?.trim()?.toDoubleOrNull()?.let{ DecimalFormat("#").format(it) }
        }

        val city = if (zipData?.currValue is GeoLocation) (zipData?.currValue as GeoLocation).city
            else zipData?.currValue?.toString().let { value -> if (!zip.isNullOrBlank()) value?.replace(zip, "")?.trim() else value }

        // Blank zip, city and street values are sent as null.
        return InsertionLocation(
                    country = option?.name,
                    countryCode = option?.code,
                    zip = zip.takeIf { it?.isBlank() == false },
                    city = city?.trim()?.takeIf { it.isBlank() == false },
                    street = streetData?.currValue.takeIf { it?.isBlank() == false }
                    )
    }

    /**
     * Returns null for attribute kinds not listed here. The selection kinds send the user's choice
     * plus every unselected option flagged remove.
     */
    private fun getInsertionAttributes(attribute: AttributeViewData?): List<InsertionAttribute>?{
        return when(attribute){
            is SingleSelectAttributeViewData -> {
                val res = mutableListOf<InsertionAttribute>()

                attribute.getSelectedOption()?.let{
                    // A selected option with value -1 is not sent as a selection.
                    if(it.value != -1)
                        res.add(InsertionAttribute(id = it.value))
                }

                attribute.getUnselectedOption().forEach{
                    res.add(InsertionAttribute(id = it.value, remove = true))
                }

                // Child attributes are looked up by the parent's field: their selected options are
                // sent, their unselected options flagged remove.
                if(_childAttributes.isNotEmpty() && _childAttributes.contains(attribute.field)){
                    _childAttributes[attribute.field]?.forEach {
                        when(it){
                            is SingleSelectAttributeViewData -> {
                                it.getSelectedOption()?.let { option ->
                                    res.add(InsertionAttribute(id = option.value))
                                }
                                it.getUnselectedOption().forEach { option ->
                                    res.add(InsertionAttribute(id = option.value, remove = true))
                                }
                            }
                            is MultiSelectAttributeViewData -> {
                                it.allSelectedOptions?.forEach { option ->
                                    res.add(InsertionAttribute(id = option.value))
                                }
                                it.allUnselectedOption.forEach { option ->
                                    res.add(InsertionAttribute(id = option.value, remove = true))
                                }
                            }
                            is SliderAttributeViewData -> {
                                it.selectedOption?.let { option ->
                                    res.add(InsertionAttribute(id = option.value))
                                }
                                it.unselectedOption.forEach { option ->
                                    res.add(InsertionAttribute(id = option.value, remove = true))
                                }
                            }
                            else -> {
                                // Other kinds: read an Int "attributeId" property by reflection
                                (it::class.memberProperties.find { it.name == "attributeId" }?.getter?.call(it) as? Int)?.let { option ->
                                    res.add(InsertionAttribute(id = option))
                                }
                            }
                        }
                    }
                }
                return res

            }
            is MultiSelectAttributeViewData -> {
                val res = mutableListOf<InsertionAttribute>()
                attribute.allSelectedOptions?.forEach {
                    res.add(InsertionAttribute(id = it.value))
                }
                attribute.allUnselectedOption.forEach {
                    res.add(InsertionAttribute(id = it.value, remove = true))
                }
                return res
            }
            is SliderAttributeViewData -> {
                val res = mutableListOf<InsertionAttribute>()
                attribute.selectedOption?.let {
                    res.add(InsertionAttribute(id = it.value))
                }
                attribute.unselectedOption.forEach {
                    res.add(InsertionAttribute(id = it.value, remove = true))
                }
                return res
            }
            is DecimalAttributeViewData -> {
                // The typed value wins over the selected option's value.
                listOf(InsertionAttribute(id = attribute.attributeId, decimalValue = attribute.currValue ?: attribute.getSelectedOption()?.value))
            }
            is IntegerAttributeViewData -> {
                listOf(InsertionAttribute(id = attribute.attributeId, intValue = attribute.currValue?.toInt()))
            }
            is DateAttributeViewData -> {
                listOf(InsertionAttribute(id = attribute.attributeId, dateValue = attribute.currValue?.let { dateFormat.format(it) }))
            }
            is BooleanAttributeViewData -> {
                // Boolean rows send 1 or 0, and a null value sends 0.
                listOf(InsertionAttribute(id = attribute.attributeId, intValue = if(attribute.currValue == true) 1 else 0) )
            }
            is TextAttributeViewData -> {
                listOf(InsertionAttribute(id = attribute.attributeId, value = attribute.currValue))
            }
            else -> null
        }



    }

    // Collects the attributes that are displayed and have a value, together with the unselected options
    private fun getFullInsertionAttributes(): List<InsertionAttribute> {
        // Unlike getInsertionAttributes, rows must be displayed and have a value. A hidden child
        // row with a stale selection is therefore left out. Selection rows also send their pending
        // unselected options as removals.
        val fullInsertionAttributes = mutableListOf<InsertionAttribute>()
        with(_attributes.value.orEmpty().filterIsInstance<SingleSelectAttributeViewData>().filter { it.getSelectedOption() != null && it.isDisplay() }) {
            forEach {
                val singleSelectAttributeWriteList = mutableListOf<InsertionAttribute>()
                it.getSelectedOption()?.let { optionViewData ->
                    if (optionViewData.value != -1) {
                        singleSelectAttributeWriteList.add(
                            InsertionAttribute(
                                id = optionViewData.value,
                            )
                        )
                    }
                }
                it.getUnselectedOption().forEach { optionViewData ->
                    singleSelectAttributeWriteList.add(
                        InsertionAttribute(
                            id = optionViewData.value,
                            remove = true
                        )
                    )
                }
                fullInsertionAttributes.addAll(singleSelectAttributeWriteList)
            }
        }

        with(_attributes.value.orEmpty().filterIsInstance<MultiSelectAttributeViewData>().filter { it.allSelectedOptions?.isNotEmpty() == true && it.isDisplay }) {
            forEach {
                val multiSelectAttributeWriteList = mutableListOf<InsertionAttribute>()
                it.allSelectedOptions?.forEach { optionViewData ->
                    multiSelectAttributeWriteList.add(
                        InsertionAttribute(
                            id = optionViewData.value,
                        )
                    )
                }
                it.allUnselectedOption.forEach { optionViewData ->
                    multiSelectAttributeWriteList.add(
                        InsertionAttribute(
                            id = optionViewData.value,
                            remove = true
                        )
                    )
                }
                fullInsertionAttributes.addAll(multiSelectAttributeWriteList)
            }
        }

        with(_attributes.value.orEmpty().filterIsInstance<SliderAttributeViewData>().filter { it.selectedOption != null && it.isDisplay }) {
            forEach {
                val singleSelectAttributeWriteList = mutableListOf<InsertionAttribute>()
                it.selectedOption?.let { optionViewData ->
                    singleSelectAttributeWriteList.add(
                        InsertionAttribute(
                            id = optionViewData.value,
                        )
                    )
                }

                it.unselectedOption.forEach { optionViewData ->
                    singleSelectAttributeWriteList.add(
                        InsertionAttribute(
                            id = optionViewData.value,
                            remove = true
                        )
                    )
                }

                fullInsertionAttributes.addAll(singleSelectAttributeWriteList)
            }
        }

        // A decimal row counts as set when either the typed value or a selected option's value
        // exists.
        with(_attributes.value.orEmpty().filterIsInstance<DecimalAttributeViewData>().filter { (it.currValue != null || it.getSelectedOption()?.value != null) && it.isDisplay() }) {
            forEach {
                fullInsertionAttributes.add(
                    InsertionAttribute(
                        id = it.attributeId,
                        decimalValue = it.currValue ?: it.getSelectedOption()?.value
                    )
                )
            }
        }

        with(_attributes.value.orEmpty().filterIsInstance<IntegerAttributeViewData>().filter { it.currValue != null && it.isDisplay() }) {
            forEach {
                fullInsertionAttributes.add(
                    InsertionAttribute(
                        id = it.attributeId,
                        intValue = it.currValue?.toInt()
                    )
                )
            }
        }

        // Blank text is not sent.
        with(_attributes.value.orEmpty().filterIsInstance<TextAttributeViewData>().filter { it.currValue?.isNotBlank() == true && it.isDisplay() }) {
            forEach {
                fullInsertionAttributes.add(
                    InsertionAttribute(
                        id = it.attributeId,
                        value = it.currValue
                    )
                )
            }
        }

        with(_attributes.value.orEmpty().filterIsInstance<DateAttributeViewData>().filter { it.currValue != null && it.isDisplay() }) {
            forEach {
                fullInsertionAttributes.add(
                    InsertionAttribute(
                        id = it.attributeId,
                        dateValue = it.currValue?.let { date ->
                            dateFormat.format(
                                date
                            )
                        }
                    )
                )
            }
        }

        with(_attributes.value.orEmpty().filterIsInstance<BooleanAttributeViewData>().filter { it.currValue != null && it.isDisplay() }) {
            forEach {
                fullInsertionAttributes.add(
                    InsertionAttribute(
                        id = it.attributeId,
                        intValue = if (it.currValue == true) 1 else 0
                    )
                )
            }
        }

        return fullInsertionAttributes
    }

    /**
     * Raises the charged-category popup when the detail says the listing will be charged because
     * of the category count limit.
     */
    private fun checkCategoryCharged() {

        _listingDetail.value?.let { detail ->

            if (detail.isToBeChargedDueToCategoryCountLimit == true) {

                _showCategoryChargedEvent.value = ListingEditEvent.ShowCategoryCharged(
                    textTitle = _popupCategoryChargedFreeLimitTitle,
                    textContent = _popupCategoryChargedFreeLimitContent,
                    textActionOk = _popupCategoryChargedActionOk
                )
            }
        }
    }

    internal fun checkCategoryContainAutoProlong(listingOption: ListingOption) {

        // Tracks only when the listing option includes auto-prolong.
        listingOption.autoProlong?.let {

            trackingInsertion.trackCategoryContainsAutoProlong(
                catLayers = _listingDetail.value?.categories?.toTrackCatLayers().orEmpty()
            )
        }
    }

    internal fun checkCategoryInPictureLimited() {

        if (isListingInPictureLimitedCategory()) {
            trackingInsertion.trackCategoryPictureLimitedSelected(
                catLayers = _listingDetail.value?.categories?.toTrackCatLayers().orEmpty()
            )
        }
    }

    private fun isPictureLimitReached(): Boolean {
        // -1 switches the check off. With 5 free pictures, 6 images reach the limit and 5 do not.
        return maxFreePictureNumber > -1 && (_medias.value?.size ?: 0) > maxFreePictureNumber
    }

    private fun isListingInPictureLimitedCategory(): Boolean {
        // Only CREATE and FINALIZE modes take part.
        return _listingDetail.value?.isToBeChargedDueToPictureLimit == true && (editMode == ListingEditMode.CREATE || editMode == ListingEditMode.FINALIZE)
    }

    // Shows the picture limit warning once; skipped when the limit has no description
    internal fun checkPictureLimitedReached() {

        // Without a description the method returns before showing anything. The flag then stays
        // false, so the warning can still appear later.
        if (isListingInPictureLimitedCategory() && isPictureLimitReached() && !_pictureLimitWarningShown) {
            _showCategoryPictureLimitedEvent.value = ListingEditEvent.ShowCategoryPictureLimited(
                textTitle = _pictureLimitInfo?.title ?: "",
                textContent = _pictureLimitInfo?.description ?: return,
                textActionOk = _popupButtonOk
            )
            _pictureLimitWarningShown = true
        }
    }

    private fun handleLanguageDetection(langIso: String?) {
        // Applies the server-detected language to the first language row, and redraws the row only
        // when the language differs.
        val languageViewData = getAttribute<LanguageAttributeViewData>().firstOrNull()
        if (languageViewData != null) {
            val localisedIsoFromLanguageViewData = languageViewData.getSelectedOption()?.value?.lngIso

            if (langIso != localisedIsoFromLanguageViewData) {
                languageViewData.setSelectedOption(langIso)
                refreshAttributeUi(setOf(getAttributePosition(languageViewData) to null))
            }
        }
    }

    fun handleFieldErrors(
        attributes: List<AttributeViewData>?,
        errors: List<FieldError>?,
    ): List<Int> {
        // Each error is matched to the title and to at most the first row with that field. The
        // result is the matched positions sorted, with -1 for the title, followed by the address
        // or contact positions made visible. For example, a title error and a row-3 error give
        // [-1, 3].
        val result = mutableListOf<Int>()
        val displayerPosition = mutableListOf<Int>()
        // Title
        errors?.forEach {
            (_titleViewData?.field ?: "title").let { titleFieldName ->
                if (titleFieldName == it.field) {
                    _titleViewData?.errorText = it.errorDisplayMessage
                    _titleErrorText.value = it.errorDisplayMessage
                    result.add(-1)
                }
            }
            // stop at the first attribute that matches this error
            run {
                attributes?.forEachIndexed { index, item ->
                    when (item) {
                        is PriceAttributeViewData -> {
                            when (it.field) {
                                // For price rows, the price type field sets errorText and the
                                // row's own field sets errorPriceText.
                                item.priceType?.field -> {
                                    item.errorText = it.errorDisplayMessage
                                    result.add(index)
                                    return@run
                                }
                                item.field -> {
                                    item.errorPriceText = it.errorDisplayMessage
                                    result.add(index)
                                    return@run
                                }
                            }
                        }
                        is CountryAttributeViewData,
                        is ZipLocationAttributeViewData,
                        is StreetAndNumberAttributeViewData -> {
                            if (item.field == it.field) {
                                // An address error also reopens the whole address group, so the
                                // faulty row is visible.
                                displayerPosition.addAll(displayLocationInEditMode(attributes))
                                item.errorText = it.errorDisplayMessage
                                result.add(index)
                                return@run
                            }
                        }
                        is ContactOptionAttributeViewData -> {
                            when (it.field) {
                                item.field -> {
                                    // Contact errors reopen the contact and name rows. A phone
                                    // field error sets errorPhoneText instead of errorText.
                                    displayerPosition.addAll(displayContactInEditMode(attributes))
                                    item.errorText = it.errorDisplayMessage
                                    result.add(index)
                                    return@run
                                }
                                item.phoneNumber?.field -> {
                                    displayerPosition.addAll(displayContactInEditMode(attributes))
                                    item.errorPhoneText = it.errorDisplayMessage
                                    result.add(index)
                                    return@run
                                }
                            }
                        }
                        else -> {
                            if (item.field == it.field) {
                                item.errorText = it.errorDisplayMessage
                                result.add(index)
                                return@run
                            }
                        }
                    }
                }
            }
        }

        // The displayed positions are appended unsorted and may repeat positions that were already
        // matched.
        val positionResult: List<Int> = result.sorted() + displayerPosition
        return positionResult
    }

    private fun displayLocationInEditMode(attributes: List<AttributeViewData>?): List<Int> {
        // Makes the first country, zip and street rows visible, and returns their positions in the
        // given list.
        val displayerPosition = mutableListOf<Int>()
        attributes?.find { it is CountryAttributeViewData }?.let {
            val countryAttribute = it as CountryAttributeViewData
            countryAttribute.isShow = true
            displayerPosition.add(getAttributePosition(it, attributes))
        }
        attributes?.find { it is ZipLocationAttributeViewData }?.let {
            val zipAttribute = it as ZipLocationAttributeViewData
            zipAttribute.isShow = true
            displayerPosition.add(getAttributePosition(it, attributes))
        }

        attributes?.find { it is StreetAndNumberAttributeViewData }?.let {
            val streetAndNumber = it as StreetAndNumberAttributeViewData
            streetAndNumber.isShow = true
            displayerPosition.add(getAttributePosition(it, attributes))
        }
        return displayerPosition
    }

    private fun displayContactInEditMode(attributes: List<AttributeViewData>?): List<Int> {
        // Makes the first contact and name rows visible, and returns their positions in the given
        // list.
        val displayerPosition = mutableListOf<Int>()
        attributes?.find { it is ContactOptionAttributeViewData }?.let {
            val contactOptionAttribute = it as ContactOptionAttributeViewData
            contactOptionAttribute.isShow = true
            displayerPosition.add(getAttributePosition(it, attributes))
        }
        attributes?.find { it is NameAttributeViewData }?.let {
            val nameOptionAttribute = it as NameAttributeViewData
            nameOptionAttribute.isShow = true
            displayerPosition.add(getAttributePosition(it, attributes))
        }
        return displayerPosition
    }

    //region Attribute Utils
    private fun getAttributePosition(item: AttributeViewData?, itemList: List<AttributeViewData>? = null) : Int {
        // Gives -1 when the item is not in the list and 0 when there is no list at all. The
        // evaluate flow drops items at -1.
        val list = itemList ?: _attributes.value
        return list?.indexOf(item) ?: 0
    }
    // get only the first matching instance or all instances of the attribute class depending on supportMulti
    private inline fun <reified T : AttributeViewData> getAttribute(supportMulti: Boolean = false): List<T> {
        // Stops at the first match unless supportMulti is true.
        val result: MutableList<T> = mutableListOf()
        _attributes.value?.forEach {
            if (it is T) {
                result.add(it)

                if (!supportMulti) {
                    return result
                }
            }
        }

        return result
    }

    // helper function to get its value by property name.
    private inline fun <reified T> Any.getPropertyValue(propertyName: String): T? {
        // Looks up a property by name through Kotlin reflection. A missing property, or a value of
        // another type, gives null.
        return this::class.memberProperties
            .firstOrNull { it.name == propertyName }
            ?.getter
            ?.call(this) as? T
    }

    // helper function to set its value by property name.
    private fun <T> Any.setPropertyValue(propertyName: String, value: T) {
        // A missing or read-only property is left untouched, without any error.
        val property = this::class.memberProperties
            .firstOrNull { it.name == propertyName }

        if (property is KMutableProperty<*>) {
            (property.setter).call(this, value)
        }
    }

    private inline fun <reified T : AttributeViewData> List<AttributeViewData>.getItem(): T? {
        // Returns the first row of type T, or null when there is none.
        return find { it is T } as? T
    }
}
