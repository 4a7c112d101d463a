package ch.pelnebex.pelnebex.presentation.listingedit.edit

import android.text.SpannedString
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import ch.pelnebex.pelnebex.domain.interactor.account.MemberAccountManager
import ch.pelnebex.pelnebex.domain.interactor.insertion.InsertionUseCase
import ch.pelnebex.pelnebex.domain.interactor.settings.DevSettingsUseCase
import ch.pelnebex.pelnebex.domain.interactor.settings.SettingsUseCase
import ch.pelnebex.pelnebex.domain.interactor.statics.ImageSizeManager
import ch.pelnebex.pelnebex.domain.model.insertion.InsertionListingDetail
import ch.pelnebex.pelnebex.domain.model.insertion.ListingOption
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.listingedit.product.ProductInputArgs
import ch.pelnebex.pelnebex.presentation.listingedit.success.SuccessConfirmArgs
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.AttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.AutoProlongOptionViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.AutoProlongToggleAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.CategorySuggestionViewData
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
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.TitleAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ZipLocationAttributeViewData
import ch.pelnebex.pelnebex.presentation.utils.CacheOnSuccess
import ch.pelnebex.pelnebex.presentation.utils.Manager
import com.hadilq.liveevent.LiveEvent
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Backs the listing edit screen. One-time UI signals are LiveEvent fields and lasting screen state
 * is LiveData. Attribute evaluations go through a shared flow that replays its last 10 emissions
 * to each new collector. An eleventh emission pushes the oldest out of the replay.
 */
class ListingEditViewModel(
    private val configData: ListingEditConfigData,
    private val manager: Manager,
    private val insertionUseCase: InsertionUseCase,
    private val settingsUseCase: SettingsUseCase,
    private val devSettingUseCase: DevSettingsUseCase,
    private val imageSizeManager: ImageSizeManager,
    private val viewDataMapper: ListingEditViewDataMapper,
    private val productMapper: ProductBookingMapper,
    private val memberAccountManager: MemberAccountManager,
) : BaseJobViewModel() {

    enum class LoadDraftListingState {
        LOADING,
        SUCCESS,
        ERROR,
    }

    enum class LoadAttributeState {
        LOADING,
        SUCCESS,
        ERROR,
    }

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
         * Both formats live in the companion object, so every instance shares the same two
         * objects. Locale.ROOT keeps digits and separators the same whatever the device locale is.
         */
        private val dateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.ROOT)
        /**
         * The pattern has no zone field, so the formatter's own time zone, the device default,
         * applies to every value.
         */
        private val displayDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT)
    }

    private lateinit var _args: ListingEditArgs
    private var _failedSubmitAutoProlong: AutoProlongToggleAttributeViewData? = null
    private var _failedSubmitAutoProlongOption: AutoProlongOptionViewData? = null
    private var _isInEditMode: Boolean = false
    private var _modifyingProduct: Boolean = false
    private var _originListingDetail: InsertionListingDetail? = null
    private var _pictureLimitInfo: ListingOption.PictureLimit? = null
    private var _titleViewData: TitleAttributeViewData? = null
    private var _listingId: Int = 0

    // Evaluate Flow
    private val _evaluateFlow = MutableSharedFlow<Pair<Any?, AttributeViewData>>(
        replay = 10,
    )
    private val _childAttributes = HashMap<String, List<AttributeViewData>>()
    private val _imageUploadJobs = mutableListOf<CacheOnSuccess<*, *>>()
    private var _pictureLimitWarningShown = false
    private var _preselectWebsiteLinkTracked = false

    private var _hasDataChanged: Boolean = false

    // region Popup
    private val _popupLostDataWarningContent by lazy { manager.getText("popup_lost_data_warning_content") }
    private val _popupLostDataWarningActionYes by lazy { manager.getText("popup_lost_data_warning_action_yes") }
    private val _popupLostDataWarningActionNo by lazy { manager.getText("popup_lost_data_warning_action_no") }
    private val _popupSaveDraftContent by lazy { manager.getText("popup_save_draft_content") }
    private val _popupSaveDraft by lazy { manager.getText("popup_save_draft") }
    private val _popupDeleteDraft by lazy { manager.getText("popup_delete_draft") }
    private val _categorySubTitle by lazy { manager.getText("edit_screen_category_sub_title") }
    private val _categorySubTitleDetected by lazy { manager.getText("edit_screen_category_sub_title_detected") }
    private val _popupMaxImageTitle by lazy { manager.getText("popup_max_image_title") }
    private val _popupMaxImageContent by lazy { manager.getText("popup_max_image_content") }
    private val _popupButtonOk by lazy { manager.getText("popup_button_ok") }
    private val _popupCategoryTitle by lazy { manager.getText("popup_category_title") }
    private val _popupCategoryContent by lazy { manager.getText("popup_category_content") }
    private val _popupCategoryActionNo by lazy { manager.getText("popup_category_action_no") }
    private val _popupCategoryActionYes by lazy { manager.getText("popup_category_action_yes") }
    private val _popupCategoryChargedFreeLimitTitle by lazy { manager.getText("popup_category_charged_free_limit_title") }
    private val _popupCategoryChargedFreeLimitContent by lazy { manager.getText("popup_category_charged_free_limit_content") }
    private val _popupCategoryChargedActionOk by lazy { manager.getText("popup_category_charged_action_ok") }
    // endregion
    // region text
    private val _textActionDone by lazy { manager.getText("text_action_done") }
    private val _textImageHint by lazy { manager.getText("edit_screen_image_hint") }
    private val _textImageReachedHint by lazy { manager.getText("edit_screen_image_reached_hint") }
    private val textFinishing by lazy { manager.getText("edit_screen_finishing") }
    private val textListingTitleHint by lazy { manager.getText("edit_screen_listing_title_hint") }
    private val textFixedPriceTitle by lazy { manager.getText("edit_screen_attribute_fixed_price_title") }
    private val textCategory by lazy { manager.getText("edit_screen_attribute_category_title") }
    private val textLoading by lazy { manager.getText("edit_screen_attribute_content_loading") }
    private val textCategoryLock by lazy { manager.getText("edit_screen_attribute_category_title_lock") }
    private val textSelectCategory by lazy { manager.getText("edit_screen_category_select_button_cta") }
    private val errorTitle by lazy { manager.getText("error") }
    private val retryTitle by lazy { manager.getText("retry") }
    // endregion

    private val _closeScreenEvent = LiveEvent<Boolean>()
    /**
     * Like _closeScreenEvent above, each LiveEvent here is a single hand-off to observers. It is
     * not replayed when an observer subscribes again, unlike the MutableLiveData state further
     * down.
     */
    private val _showListingNotAvailableEvent = LiveEvent<ListingEditEvent.ListingNotAvailable>()
    private val _uploadImageRejectedEvent = LiveEvent<ListingEditEvent.UploadImageRejected>()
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

    private val _scrollToPosition = LiveEvent<Int>()

    /**
     * A field created with a starting value delivers it to a new observer at once. Fields created
     * without one, such as _categoryId and _medias, give observers nothing until a value is set.
     */
    private val _finishingFullSave = MutableLiveData(false)
    private val _changedImageItems = MutableLiveData<Set<Int>>()
    private val _changedAttributeItems = MutableLiveData<Set<Pair<Int, Any>>>()
    private val _titleErrorText = MutableLiveData("")
    private val _screenTitle = MutableLiveData("")
    /**
     * The id and the browser type are emitted as one pair, so an observer always sees both from
     * the same update.
     */
    private val _categoryId = MutableLiveData<Pair<Int, CategoryBrowserType>>()
    private val _medias = MutableLiveData<List<MediaDataViewData>>()
    private val _textSubCategory = MutableLiveData<String>()
    private val _isShowHeaderNextButton = MutableLiveData(false)
    private val _isShowSelectCategoryButton = MutableLiveData(false)
    private val _loadDraftListingState = MutableLiveData<LoadDraftListingState>()
    private val _loadAttributeState = MutableLiveData<LoadAttributeState>()
    private val _listingDetail = MutableLiveData<InsertionListingDetail?>()
    private val listingTitle = MutableLiveData<String>()
    /**
     * MediatorLiveData can derive its value from other LiveData added with addSource. Until a
     * source emits or a value is set, it holds nothing and observers are not called.
     */
    private val _imageHint = MediatorLiveData<SpannedString>()
    /**
     * create() reads _listingId when it is called, not when the cache is built, so it returns
     * whatever _listingId holds at that moment, which is 0 until it is assigned.
     */
    private val _listingIdCache: CacheOnSuccess<String, Int> = object : CacheOnSuccess<String, Int>("") {
        override suspend fun create() = _listingId
    }
    private val _categorySuggestions = MediatorLiveData<List<CategorySuggestionViewData>>()
    private val _attributes = MediatorLiveData<List<AttributeViewData>>()

    var listingEnabledEscrow = false
    var showEscrowPage = false

    /**
     * Reading this before _args is assigned throws UninitializedPropertyAccessException. lazy does
     * not cache a failed initializer, so the next access tries again. Once a read succeeds, the
     * value stays fixed even if _args is replaced later.
     */
    private val editMode by lazy { _args.editMode }
    /**
     * Like editMode, these configData values are read once, on first use, and then kept.
     */
    private val maxPictureNumber by lazy { configData.maxPictureNumber }
    private val maxFreePictureNumber by lazy { configData.maxFreePictureNumber }
    private val trackingInsertion by lazy { configData.trackingInsertion }
}
