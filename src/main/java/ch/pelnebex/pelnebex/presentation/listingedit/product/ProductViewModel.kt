/*
 * Runs the product-selection step of listing editing. It loads the listing detail and the products
 * of its last category, maps them to view items with previously unpaid choices preselected, and
 * publishes them through LiveData. Each user action changes an item in place, books or deletes the
 * matching product on the server, and reposts the list, which also switches the action label
 * between paying and publishing for free. Next either activates the listing or routes to payment.
 * setInputArgs must come first; until then loading, booking, activation and payment do nothing.
 * Loading sets isPurchaseRequired, isActiveListing and isPictureLimited, which later steps read.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.product

import android.text.Spanned

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ch.pelnebex.pelnebex.domain.interactor.insertion.InsertionUseCase
import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager
import ch.pelnebex.pelnebex.domain.interactor.settings.SettingsUseCase
import ch.pelnebex.pelnebex.domain.interactor.tracking.TrackingInsertion
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.insertion.InsertionListingDetail
import ch.pelnebex.pelnebex.domain.model.insertion.Prod
import ch.pelnebex.pelnebex.domain.model.insertion.ProdType
import ch.pelnebex.pelnebex.domain.model.insertion.UnpaidProduct
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditMode
import ch.pelnebex.pelnebex.presentation.listingedit.success.SuccessConfirmArgs
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductBookingMapper
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductMoreInfo
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductOptionViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ProductViewDataMapper
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.TopSchedulerInfo
import ch.pelnebex.pelnebex.presentation.utils.Manager

import com.hadilq.liveevent.LiveEvent

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.Job

/**
 * Every server call runs in a job started by launchJobNoResult from the base class, keyed by a
 * string, and reports back only through postValue on LiveData or LiveEvent.
 */
class ProductViewModel @Inject constructor(
    private val insertionUseCase: InsertionUseCase,
    private val settingsUseCase: SettingsUseCase,
    private val viewDataMapper: ProductViewDataMapper,
    private val bookingMapper: ProductBookingMapper,
    manager: Manager
) : BaseJobViewModel(manager) {

    /**
     * Null until setInputArgs runs; every method that reads it skips its work when it is null.
     */
    private var inputArgs: ProductInputArgs? = null
    val trm: TextResourceManager = manager.trm
    private val trackingInsertion: TrackingInsertion = manager.tracking.insertion

    /**
     * Set by getUnpaidProducts. When true, isNeedPurchase returns true whatever is selected, and
     * processOpenPayment tries activation before payment.
     */
    private var isPurchaseRequired: Boolean = false
    /**
     * Copied from the unpaid-product info during loading and passed on in the success screen
     * arguments.
     */
    private var isActiveListing: Boolean = false

    /**
     * Taken from the listing detail; it is sent with each OpenPayment event and decides whether
     * picture-limited creation is tracked.
     */
    private var isPictureLimited: Boolean = false

    /**
     * Resolved on first use; updateDataList picks this label or txtNextPayment for
     * payOrPublishFree.
     */
    private val txtPublishFree: String by lazy { trm.getText(TextResource::productsActionPublish) }
    private val txtNextPayment: String by lazy { trm.getText(TextResource::productsActionNext) }

    private val txtActionNext: String by lazy { trm.getText(TextResource::actionnext) }
    private val txtChangePricesTitle: String by lazy { trm.getText(TextResource::productsChangePricesMessageTitle) }
    private val txtChangePricesContent: String by lazy { trm.getText(TextResource::productsChangePricesMessageContent) }

    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the first read must not race from
     * several threads.
     */
    val screenTitle: LiveData<String> by lazy(LazyThreadSafetyMode.NONE) { ScreenTitleLiveData(this)() }

    val errorTitle: LiveData<String> by lazy(LazyThreadSafetyMode.NONE) { ErrorTitleLiveData(this)() }
    val retryTitle: LiveData<Spanned> by lazy(LazyThreadSafetyMode.NONE) { RetryTitleLiveData(this)() }

    /**
     * One-shot events for dialogs and navigation, posted from background jobs with postValue.
     */
    private val _event = LiveEvent<ProductEvent>()
    val event: LiveData<ProductEvent> = _event
    private val _payOrPublishFree = MutableLiveData<String>()
    val payOrPublishFree: LiveData<String> = _payOrPublishFree
    private val _isError = MutableLiveData<Boolean>()
    val isError: LiveData<Boolean> = _isError
    /**
     * The items in this list are changed in place, and the same list is posted again so that
     * observers refresh.
     */
    private val _items = MutableLiveData<List<ProductViewData>>()
    val items: LiveData<List<ProductViewData>> = _items

    /**
     * Must be called before getProductItems or any action that needs the listing id.
     */
    fun setInputArgs(args: ProductInputArgs) {
        inputArgs = args
    }

    /**
     * The old selection is read first because updateOptionInternal marks the item selected;
     * trackOptionChanged needs the state from before the change.
     */
    fun updateOption(viewData: ProductViewData, option: ProductOptionViewData) {
        val alreadyChecked = viewData.basicInfo.isSelected
        updateViewData(viewData) { updateOptionInternal(it, option) }
        trackOptionChanged(alreadyChecked, viewData)
    }

    /**
     * Finds the current item by product type and does nothing if the list holds no item of that
     * type.
     */
    fun updateTopScheduler(info: TopSchedulerInfo) {
        updateViewData(info.productType) { updateTopInfoInternal(it, info) }
    }

    /**
     * Fetches the listing detail, reads unpaid products from it (which also sets the purchase
     * flags), then loads the products of the last category. Items are posted only when both lists
     * are non-null; otherwise isError becomes true.
     */
    fun getProductItems() {
        inputArgs?.let { args ->
            launchJobNoResult("getProductItems") {
                when (val result = insertionUseCase.getListingDetail(args.listingId)) {
                    is CallResult.Success -> {
                        val detail = result.data
                        // A null erotic flag counts as false.
                        val isAdultEntry = detail.isErotic == true
                        val unpaidProducts = getUnpaidProducts(detail)
                        // Only the last category is used: with categories of ids 3 then 17,
                        // products are loaded for 17. Null or empty categories give null products,
                        // which shows the error state.
                        val products = detail.categories?.lastOrNull()?.id?.let {
                            getProductItems(it)
                        }
                        if (products != null && unpaidProducts != null) {
                            processProductItems(products, unpaidProducts, isAdultEntry)
                            _isError.postValue(false)
                        } else {
                            _isError.postValue(true)
                        }
                        // Assigned after the items are posted, and on every successful detail
                        // fetch, even when loading the products failed.
                        isPictureLimited = detail.isToBeChargedDueToPictureLimit ?: false
                    }
                    is CallResult.ForbiddenError -> informListingNotAvailable()
                    is CallResult.Error -> {
                        _isError.postValue(true)
                    }
                }
            }
        }
    }

    /**
     * Every non-success result becomes null, and the caller treats null as a load error.
     */
    private suspend fun getProductItems(catId: Int): List<Prod>? {
        val result = insertionUseCase.getProducts(catId)
        return when (result) {
            is CallResult.Success -> {
                result.data
            }
            is CallResult.Error -> {
                null
            }
            else -> null
        }
    }

    /**
     * Besides returning the unpaid products, this sets isPurchaseRequired when the use case
     * reports it or any unpaid product is SGL_LIMITED_PICTURE. If the use case returns null, both
     * flags keep their values and null is returned.
     */
    private fun getUnpaidProducts(listingDetail: InsertionListingDetail?): List<UnpaidProduct>? {
        return listingDetail?.let {
            val listingUnpaidProducts = insertionUseCase.getListingUnpaidProducts(it)
            listingUnpaidProducts?.run {
                this@ProductViewModel.isPurchaseRequired = this.isPurchaseRequired || this.unpaidProducts?.any { it.type == ProdType.SGL_LIMITED_PICTURE } == true
                this@ProductViewModel.isActiveListing = this.isActiveListing
                unpaidProducts
            }
        }
    }

    /**
     * Used when no purchase is needed. Success posts the activated event and tracks the free
     * publish. A field error shows the first error's display message, as a payment dialog for HTTP
     * 402 and as a plain error otherwise.
     */
    private fun activateListing() {
        inputArgs?.listingId?.let { listingId ->
            launchJobNoResult("activateListing_$listingId") {
                when (val result = insertionUseCase.activateListing(listingId)) {
                    is CallResult.Success -> {
                        informListingActivated()
                        trackPublishFree()
                    }
                    is CallResult.ModelFieldError -> {
                        val errorMsg = result.errorData?.firstOrNull()?.errorDisplayMessage
                        when {
                            // Without a server message the generic failure text is shown, whatever
                            // the HTTP code.
                            errorMsg == null -> {
                                processOtherError()
                            }
                            // 402: payment required
                            result.httpCode == 402 -> {
                                processPaymentRequired(errorMsg)
                            }
                            else -> {
                                processOtherError(errorMsg)
                            }
                        }
                    }
                    is CallResult.ForbiddenError -> {
                        informListingNotAvailable()
                    }
                    is CallResult.Error -> {
                        processOtherError()
                    }
                }
            }
        }
    }

    /**
     * Also called after a successful activation in processOpenPayment; it carries the listing id
     * and edit mode to the screen.
     */
    fun informListingActivated() {
        inputArgs?.let { args ->
            _event.postValue(ProductEvent.ActivateListingSuccess(args.listingId, args.editMode))
        }
    }

    /**
     * Only PROLONG skips the confirmation page.
     */
    fun needShowConfirmPage(editMode: ListingEditMode): Boolean = when (editMode) {
        ListingEditMode.PROLONG -> false
        else -> true
    }

    /**
     * MODIFY and UPSALE get their own texts, and every other mode uses the insertion texts. The
     * last three flags are always false.
     */
    fun getConfirmPageArgs(listingId: Int, editMode: ListingEditMode): SuccessConfirmArgs {
        val screenTitle = when (editMode) {
            ListingEditMode.MODIFY -> trm.getText(TextResource::modificationSuccessScreenTitle)
            ListingEditMode.UPSALE -> trm.getText(TextResource::purchaseSuccessScreenTitle)
            else -> trm.getText(TextResource::insertionSuccessScreenTitle)
        }.toString()

        val title = when (editMode) {
            ListingEditMode.MODIFY -> trm.getText(TextResource::modificationSuccessTitle)
            ListingEditMode.UPSALE -> trm.getText(TextResource::purchaseSuccessTitle)
            else -> trm.getText(TextResource::insertionSuccessTitle)
        }.toString()

        val subtitle = when (editMode) {
            ListingEditMode.MODIFY -> trm.getText(TextResource::modificationSuccessText)
            ListingEditMode.UPSALE -> trm.getText(TextResource::purchaseSuccessText)
            else -> trm.getText(TextResource::insertionSuccessText)
        }.toString()
        return SuccessConfirmArgs(
            listingId,
            screenTitle,
            title,
            subtitle,
            trm.getText(TextResource::actionViewListings),
            trm.getText(TextResource::actionCreateListing),
            isActiveListing,
            false,
            false,
            false
        )
    }

    /**
     * Only CREATE and FINALIZE track a purchase and picture-limited creation after a free publish;
     * other modes track nothing.
     */
    private fun trackPublishFree() {
        inputArgs?.let {
            when (it.editMode) {
                ListingEditMode.CREATE,
                ListingEditMode.FINALIZE -> {
                    trackPurchase(it.listingId)
                    trackPictureLimitedCreated()
                }
                else -> {
                }
            }
        }
    }

    /**
     * The listing is both the only purchased id and the focused one.
     */
    private fun trackPurchase(listingId: Int): Job =
        trackingInsertion.trackPurchase(listingIds = listOf(listingId), focusingListingId = listingId, screenName = "product")

    private fun trackPictureLimitedCreated() {
        if (isPictureLimited) {
            trackingInsertion.trackPictureLimitedCreated()
        }
    }

    fun onSelectOptionsClicked(viewData: ProductViewData) {
        _event.postValue(ProductEvent.SelectOption(viewData))
    }

    /**
     * Tracking runs before the toggle because trackCheckChanged computes the new state as the
     * negation of the current one; after the toggle it would report the opposite state.
     */
    fun onCheckChangeClicked(viewData: ProductViewData) {
        trackCheckChanged(viewData)
        updateViewData(viewData) { updateCheckedInternal(it, !viewData.basicInfo.isSelected) }
    }

    fun onSingleTopModifyClicked(viewData: ProductViewData.SingleTop) {
        _event.postValue(ProductEvent.ModifyTopInfo(viewData.schedulerInfo.topSchedulerInfo))
    }

    fun onPackageTopModifyClicked(viewData: ProductViewData.Package) {
        _event.postValue(ProductEvent.ModifyTopInfo(viewData.schedulerInfo.topSchedulerInfo))
    }

    fun onReadMoreClicked(prodType: ProdType, productMoreInfo: ProductMoreInfo) {
        trackingInsertion.trackProductReadMore(prodType)
        _event.postValue(ProductEvent.OpenMoreDetail(productMoreInfo))
    }

    /**
     * Purchase is needed when isPurchaseRequired is set or any item is selected. A selected
     * fake-price option then shows a dialog first; otherwise payment opens directly. With nothing
     * to buy, the listing is activated for free.
     */
    fun onNextClicked() {
        if (isNeedPurchase(_items.value)) {
            if (isSelectedFakePrice(_items.value)) {
                informFakePriceLucky()
            } else {
                processOpenPayment()
                trackingInsertion.trackProductGoNext()
            }
        } else {
            activateListing()
            trackingInsertion.trackProductGoNext()
        }
    }

    fun onProductPageOpened(){
        trackingInsertion.trackProductPageOpened()
    }

    /**
     * Confirming the dialog runs the same payment path and tracking as the direct branch in
     * onNextClicked.
     */
    private fun informFakePriceLucky() {
        _event.postValue(
            ProductEvent.ShowFakePriceLuckyDialog(
                txtChangePricesTitle,
                txtChangePricesContent,
                txtActionNext
            ) {
                processOpenPayment()
                trackingInsertion.trackProductGoNext()
            }
        )
    }

    private fun informListingNotAvailable() {
        _event.postValue(
            ProductEvent.ListingNotAvailable(
                trm.getText(TextResource::insertionErrorNotAvailableTitle),
                trm.getText(TextResource::insertionErrorNotAvailableMessage),
                txtActionNext
            )
        )
    }

    /**
     * Looks up the current item of the given type, so callers that hold only a type reach the same
     * update path.
     */
    private fun updateViewData(viewDataType: ProdType, action: (ProductViewData) -> Unit) {
        val item = _items.value?.firstOrNull { it.type == viewDataType }
        item?.let { updateViewData(it, action) }
    }

    /**
     * Quits if nothing is loaded or no item of that type exists. The action changes the item
     * first, because bookOrDeleteProduct reads the new selection to choose between booking and
     * deleting. The list is posted again afterwards.
     */
    private fun updateViewData(viewData: ProductViewData, action: (ProductViewData) -> Unit) {
        val items = _items.value ?: return
        if (!items.any { it.type == viewData.type }) return
        action.invoke(viewData)
        bookOrDeleteProduct(viewData)
        // Posts the same list instance, which now holds the changed item, and recomputes the
        // action label.
        updateDataList(_items.value)
    }

    /**
     * A checked SingleTop shows its scheduler only when the selected Top option's value is not 1.
     * A Package shows it whenever checked, and other types change only their selection.
     */
    private fun updateCheckedInternal(viewData: ProductViewData, isChecked: Boolean) {
        viewData.basicInfo.isSelected = isChecked
        when (viewData) {
            is ProductViewData.SingleTop -> {
                (viewData.optionsInfo.selectedOption as ProductOptionViewData.Top).let {
                    viewData.schedulerInfo.isShow = isChecked && it.value != 1
                }
            }
            is ProductViewData.Package -> {
                viewData.schedulerInfo.isShow = isChecked
            }
            else -> {}
        }
    }

    /**
     * Each branch accepts only its own option subtype and returns unchanged on a mismatch. Any
     * accepted option also marks the item selected. A SingleToggle has no options, so it never
     * changes here.
     */
    private fun updateOptionInternal(viewData: ProductViewData, option: ProductOptionViewData) {
        when (viewData) {
            is ProductViewData.SingleTop -> {
                if (option !is ProductOptionViewData.Top) return
                viewData.basicInfo.isSelected = true
                viewData.optionsInfo.selectedOption = option
                viewData.schedulerInfo.isShow = option.value != 1
                viewData.schedulerInfo.description = viewDataMapper.topSchedulerDescr(
                    option,
                    viewData.schedulerInfo.topSchedulerInfo
                )
            }
            is ProductViewData.SingleToggle -> {
            }
            is ProductViewData.SingleSelect -> {
                if (option !is ProductOptionViewData.Week) return
                viewData.basicInfo.isSelected = true
                viewData.optionsInfo.selectedOption = option
            }
            is ProductViewData.SingleAutoProlong -> {
                if (option !is ProductOptionViewData.Month) return
                viewData.basicInfo.isSelected = true
                viewData.optionsInfo.selectedOption = option
            }

            is ProductViewData.Package -> {
                if (option !is ProductOptionViewData.SavedWeek) return
                viewData.basicInfo.isSelected = true
                // For a package, the option's description and its saved amount also go to the
                // item, and its scheduler is always shown.
                viewData.basicInfo.description = option.description
                viewData.optionsInfo.selectedOption = option
                viewData.schedulerInfo.isShow = true
                viewData.schedulerInfo.description = viewDataMapper.packageSchedulerDescr(
                    option,
                    viewData.schedulerInfo.topSchedulerInfo
                )
                viewData.savedPrice = viewDataMapper.buildSavedAmount(option.savedAmount)
            }
        }
    }

    /**
     * Stores the new scheduler info and rebuilds the description from the currently selected
     * option. Types without a scheduler are ignored.
     */
    private fun updateTopInfoInternal(viewData: ProductViewData, topSchedulerInfo: TopSchedulerInfo) {
        when (viewData) {
            is ProductViewData.SingleTop -> {
                viewData.schedulerInfo.topSchedulerInfo = topSchedulerInfo
                viewData.schedulerInfo.description = viewDataMapper.topSchedulerDescr(
                    viewData.optionsInfo.selectedOption,
                    topSchedulerInfo
                )
            }
            is ProductViewData.Package -> {
                viewData.schedulerInfo.topSchedulerInfo = topSchedulerInfo
                viewData.schedulerInfo.description = viewDataMapper.packageSchedulerDescr(
                    viewData.optionsInfo.selectedOption,
                    topSchedulerInfo
                )
            }
            else -> {}
        }
    }

    /**
     * For example, with isPurchaseRequired false and no item selected the label is txtPublishFree;
     * selecting one item switches it to txtNextPayment.
     */
    private fun updateDataList(items: List<ProductViewData>?) {
        _items.postValue(items)
        _payOrPublishFree.postValue(
            if (isNeedPurchase(items)) {
                txtNextPayment
            } else {
                txtPublishFree
            }
        )
    }

    /**
     * Maps the products with the adult flag and the change-price setting. Each item with an unpaid
     * product of the same type is preselected by setUnpaidInfo, which changes the item directly
     * and starts no booking or delete call.
     */
    private fun processProductItems(products: List<Prod>, unpaidProducts: List<UnpaidProduct>?, isAdultEntry: Boolean) {
        viewDataMapper.map(products, isAdultEntry, settingsUseCase.getInsertionChangePriceEnabled()).map {
            unpaidProducts?.firstOrNull { product -> product.type == it.type }?.let { unpaidProduct ->
                setUnpaidInfo(it, unpaidProduct)
            } ?: it
        }.let {
            updateDataList(it)
        }
    }

    /**
     * The dialog shows the server's message; confirming it opens payment with the current listing
     * id, or 0 if there are no input args.
     */
    private fun processPaymentRequired(msg: String) {
        _event.postValue(
            ProductEvent.ShowAlertDialog(msg, trm.getText(TextResource::paymentTitle), txtActionNext) {
                val inputArgs = inputArgs
                _event.postValue(
                    ProductEvent.OpenPayment(
                        editMode(),
                        inputArgs?.listingId ?: 0,
                        isPictureLimited
                    )
                )
            }
        )
    }

    /**
     * Without isPurchaseRequired, payment opens at once. Otherwise activation is tried first:
     * success posts the activated event, a forbidden result reports the listing as unavailable,
     * HTTP 402 opens payment and any other error shows the generic failure.
     */
    private fun processOpenPayment() {
        inputArgs?.listingId?.let { listingId ->
            if (!isPurchaseRequired) {
                _event.postValue(ProductEvent.OpenPayment(editMode(), listingId, isPictureLimited))
            } else {
                launchJobNoResult("activateListing_$listingId") {
                    when (val result = insertionUseCase.activateListing(listingId)) {
                        is CallResult.Success -> {
                            informListingActivated()
                        }
                        is CallResult.ForbiddenError -> {
                            informListingNotAvailable()
                        }
                        is CallResult.Error -> {
                            when (result.httpCode) {
                                // 402: payment required
                                402 -> {
                                    _event.postValue(
                                        ProductEvent.OpenPayment(
                                            editMode(), listingId, isPictureLimited
                                        )
                                    )
                                }
                                else -> {
                                    processOtherError()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A null or empty message falls back to the generic failure text.
     */
    private fun processOtherError(msg: String? = null) {
        errorMessageData.postValue(
            if (msg.isNullOrEmpty()) trm.getText(TextResource::messageOtherFail) else msg
        )
    }

    /**
     * Defaults to CREATE when no input args were set.
     */
    private fun editMode() = inputArgs?.editMode ?: ListingEditMode.CREATE

    /**
     * An error whose message equals that cancellation text does not set isError, but it is still
     * passed to processErrorMessageData.
     */
    private fun processError(result: CallResult.Error) {
        if (result.message != "StandaloneCoroutine was cancelled") _isError.postValue(true)
        processErrorMessageData(result)
    }

    /**
     * Changes the given item in place and returns the same instance, so the mapped list keeps the
     * mapper's objects.
     */
    private fun setUnpaidInfo(viewData: ProductViewData, unpaidProduct: UnpaidProduct): ProductViewData {
        when (viewData) {
            is ProductViewData.SingleTop -> {
                setUnpaidSelectedOption(viewData, unpaidProduct)
                setUnpaidSelectedTopInfo(viewData, unpaidProduct)
            }
            is ProductViewData.SingleToggle -> {
                updateCheckedInternal(viewData, isChecked = true)
            }
            is ProductViewData.SingleSelect -> {
                setUnpaidSelectedOption(viewData, unpaidProduct)
            }
            is ProductViewData.SingleAutoProlong -> {
                setUnpaidAutoProlongSelectedOption(viewData, unpaidProduct)
            }
            is ProductViewData.Package -> {
                setUnpaidSelectedOption(viewData, unpaidProduct)
                setUnpaidSelectedTopInfo(viewData, unpaidProduct)
            }
        }
        return viewData
    }

    /**
     * A non-empty daily time in the config selects DAILY_TIME. Otherwise FREQ_MINS is selected
     * with the option whose value equals the configured minutes: 30 against options 15, 30 and 60
     * picks 30, while 45 falls back to the first option, 15. The description is then rebuilt.
     */
    private fun setUnpaidSelectedTopInfo(viewData: ProductViewData, unpaidProduct: UnpaidProduct) {
        (when (viewData) {
            is ProductViewData.SingleTop -> {
                viewData.schedulerInfo.topSchedulerInfo
            }
            is ProductViewData.Package -> {
                viewData.schedulerInfo.topSchedulerInfo
            }
            else -> null
        })?.let {
            val dailyTime = unpaidProduct.config?.topDailyTime
            if (dailyTime.isNullOrEmpty()) {
                it.selectedType = TopSchedulerInfo.TopType.FREQ_MINS
                val selectedOption = unpaidProduct.config?.topFrequencyMins
                it.freqSelected = (
                    it.freqOptions.firstOrNull { option ->
                        (option as ProductOptionViewData.FrequencyMins).value == selectedOption
                    } ?: it.freqOptions.first()
                    ) as ProductOptionViewData.FrequencyMins
            } else {
                it.selectedType = TopSchedulerInfo.TopType.DAILY_TIME
                it.dailyTime = dailyTime
            }
            updateTopInfoInternal(viewData, it)
        }
    }

    /**
     * The config value is topAmount for SingleTop and weeks for SingleSelect and Package. The
     * option with an equal value is applied, so weeks 2 against options 1, 2 and 4 selects 2. With
     * no match or no config the item is unchanged.
     */
    private fun setUnpaidSelectedOption(viewData: ProductViewData, unpaidProduct: UnpaidProduct) {
        (when (viewData) {
            is ProductViewData.SingleTop -> {
                unpaidProduct.config?.topAmount
            }
            is ProductViewData.SingleSelect -> {
                unpaidProduct.config?.weeks
            }
            is ProductViewData.Package -> {
                unpaidProduct.config?.weeks
            }
            else -> null
        })?.let { weeks ->
            (when (viewData) {
                is ProductViewData.SingleTop -> {
                    viewData.optionsInfo.options
                }
                is ProductViewData.SingleSelect -> {
                    viewData.optionsInfo.options
                }
                is ProductViewData.Package -> {
                    viewData.optionsInfo.options
                }
                else -> null
            })?.firstOrNull { option -> option.value == weeks }
                ?.let { option ->
                    updateOptionInternal(viewData, option)
                }
        }
    }

    /**
     * Auto-prolong options are matched by product id, not by value, and only Month options are
     * considered.
     */
    private fun setUnpaidAutoProlongSelectedOption(viewData: ProductViewData.SingleAutoProlong, unpaidProduct: UnpaidProduct) {
        viewData.optionsInfo.options.filterIsInstance(ProductOptionViewData.Month::class.java)
            .firstOrNull { option -> option.productId == unpaidProduct.id }
            ?.let { option ->
                updateOptionInternal(viewData, option)
            }
    }

    /**
     * For example, with isPurchaseRequired false and items whose selections are false, true and
     * false, the result is true; a null list gives false unless the flag is set.
     */
    private fun isNeedPurchase(items: List<ProductViewData>?): Boolean =
        isPurchaseRequired || items?.any { it.basicInfo.isSelected } ?: false

    /**
     * True when any selected item has a fake-price option selected, or is a fake toggle.
     * Unselected fake options do not count.
     */
    private fun isSelectedFakePrice(items: List<ProductViewData>?): Boolean =
        items?.any {
            it.basicInfo.isSelected && when (it) {
                is ProductViewData.SingleTop -> (it.optionsInfo.selectedOption as ProductOptionViewData.Top).isFake
                is ProductViewData.SingleToggle -> it.isFake
                is ProductViewData.SingleSelect -> (it.optionsInfo.selectedOption as ProductOptionViewData.Week).isFake
                is ProductViewData.SingleAutoProlong -> (it.optionsInfo.selectedOption as ProductOptionViewData.Month).isFake
                is ProductViewData.Package -> (it.optionsInfo.selectedOption as ProductOptionViewData.SavedWeek).isFake
            }
        } ?: false

    /**
     * The server copy follows the local selection: a selected item is booked again with its
     * current option, and an unselected one is removed.
     */
    private fun bookOrDeleteProduct(viewData: ProductViewData) {
        if (viewData.basicInfo.isSelected) {
            bookProduct(viewData)
        } else {
            deleteProduct(viewData)
        }
    }

    /**
     * The job key includes the product type. Success needs no action, a forbidden result reports
     * the listing as unavailable, and other errors go to processError.
     */
    private fun bookProduct(viewData: ProductViewData) {
        inputArgs?.listingId?.let { listingId ->
            launchJobNoResult("changeProduct_book_${viewData.type}") {
                when (val result = insertionUseCase.bookProduct(listingId, bookingMapper.toProduct(viewData), viewData.type)) {
                    is CallResult.ForbiddenError -> {
                        informListingNotAvailable()
                    }
                    is CallResult.Error -> {
                        processError(result)
                    }
                    is CallResult.Success -> {
                    }
                }
            }
        }
    }

    /**
     * The id to remove comes from the booking mapper's product for this item, so it follows the
     * item's current option.
     */
    private fun deleteProduct(viewData: ProductViewData) {
        inputArgs?.listingId?.let { listingId ->
            launchJobNoResult("changeProduct_remove_${viewData.type}") {
                val product = bookingMapper.toProduct(viewData)
                when (val result = insertionUseCase.deleteProduct(listingId, product.id, viewData.type)) {
                    is CallResult.ForbiddenError -> {
                        informListingNotAvailable()
                    }
                    is CallResult.Error -> {
                        processError(result)
                    }
                    is CallResult.Success -> {
                    }
                }
            }
        }
    }

    /**
     * Called before the toggle, so checked is the state the item is about to have; duration is
     * tracked only when the item becomes selected.
     */
    private fun trackCheckChanged(viewData: ProductViewData) {
        val checked = !viewData.basicInfo.isSelected
        trackingInsertion.trackProductChange(viewData.type, checked)
        if (checked) {
            val product = bookingMapper.toProduct(viewData)
            trackingInsertion.trackProductDuration(viewData.type, product.config)
        }
    }

    /**
     * A change is reported only when the item was not selected before, but the duration is tracked
     * on every option change.
     */
    private fun trackOptionChanged(alreadyChecked: Boolean, viewData: ProductViewData) {
        if (!alreadyChecked) {
            trackingInsertion.trackProductChange(viewData.type, true)
        }
        val product = bookingMapper.toProduct(viewData)
        trackingInsertion.trackProductDuration(viewData.type, product.config)
    }
}
