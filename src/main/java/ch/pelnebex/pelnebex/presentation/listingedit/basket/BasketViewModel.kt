/*
 * Backs the basket screen: it loads the basket through InsertionUseCase, maps it to view data and
 * exposes the texts, item list, error states and one-shot events as LiveData. Voucher, delete and
 * start-transaction taps go through a shared flow that is throttled with a 500 ms window and
 * ignored while a job is loading. A successful delete or voucher removal reloads the basket with
 * getBasketInfo. Purchase tracking reads the current viewDataItems and inputArgs, so tracking is
 * complete only when setInputArgs has been called and the basket is loaded before payment
 * finishes.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.basket

import android.text.Spanned
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ch.pelnebex.pelnebex.domain.ext.throttleFirst
import ch.pelnebex.pelnebex.domain.interactor.insertion.InsertionUseCase
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.domain.model.insertion.BasketTransaction
import ch.pelnebex.pelnebex.domain.model.insertion.ProdType
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.listingedit.payment.PaymentInputArgs
import ch.pelnebex.pelnebex.presentation.listingedit.payment.PaymentViewModel
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.BasketProductItem
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.BasketVd
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.BasketViewDataMapper
import ch.pelnebex.pelnebex.presentation.utils.Manager
import com.hadilq.liveevent.LiveEvent
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest

class BasketViewModel @Inject constructor(
    internal val insertionUseCase: InsertionUseCase,
    private val viewDataMapper: BasketViewDataMapper,
    private val manager: Manager,
) : BaseJobViewModel(manager) {

    companion object {
        /**
         * Window in milliseconds passed to throttleFirst for the queued user actions.
         */
        private const val THROTTLE_ACTION = 500L
    }

    /**
     * Stays null until setInputArgs is called; tracking then uses 0 as the initial listing id and
     * treats the listing as not picture-limited.
     */
    private var inputArgs: BasketInputArgs? = null

    internal val trm = manager.trm

    /**
     * The label is read from trm once, on first access; LazyThreadSafetyMode.NONE adds no locking.
     */
    val txtScreenTitle: LiveData<String> by lazy(LazyThreadSafetyMode.NONE) {
        MutableLiveData(trm.getText(TextResource::paymentTitle))
    }

    val txtErrorTitle: LiveData<String> by lazy(LazyThreadSafetyMode.NONE) {
        MutableLiveData(trm.getText(TextResource::messageOtherFail))
    }

    val txtRetryTitle: LiveData<Spanned> by lazy(LazyThreadSafetyMode.NONE) {
        // The retry label is wrapped in u tags so that HtmlCompat returns it as underlined text.
        MutableLiveData(HtmlCompat.fromHtml("<u>${trm.getText(TextResource::messengerActionRetry)}</u>", HtmlCompat.FROM_HTML_MODE_LEGACY))
    }

    val txtOrderAndPay: LiveData<String> by lazy(LazyThreadSafetyMode.NONE) {
        MutableLiveData(trm.getText(TextResource::paymentActionPay))
    }

    val txtCreateAnotherListing: LiveData<String> by lazy(LazyThreadSafetyMode.NONE) {
        MutableLiveData(trm.getText(TextResource::paymentActionCreateAnotherListing))
    }

    /**
     * Set to true on load failures and kept as state, unlike bannerError, which is a LiveEvent.
     */
    internal val _retryError = MutableLiveData<Boolean>()
    val retryError: LiveData<Boolean> = _retryError

    private val _bannerError = LiveEvent<String>()
    val bannerError: LiveData<String> = _bannerError

    private val _viewDataItems = MutableLiveData<List<BasketVd>>()
    val viewDataItems: LiveData<List<BasketVd>> = _viewDataItems

    internal val _event = LiveEvent<BasketEvent>()
    val event: LiveData<BasketEvent> = _event

    /**
     * With one extra buffer slot and DROP_OLDEST, tryEmit never suspends and returns true; a newer
     * action replaces a buffered one that has not been collected yet.
     */
    private val _throttledAction by  lazy { MutableSharedFlow<() -> Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST) }

    /**
     * Cleared when the user dismisses a warning, so later reloads map the basket without the
     * warning for the rest of this ViewModel's life.
     */
    private var isAbleShowWarning = true

    /**
     * mapLatest cancels an action that is still running when the next one arrives; isLoadingStatus
     * is checked when each action is collected, not when it is emitted.
     */
    init {
        // User actions are throttled and dropped while a job is loading
        _throttledAction
            .throttleFirst(THROTTLE_ACTION)
            .filter { !isLoadingStatus }
            .mapLatest { action -> action() }
            .launchIn(viewModelScope)
    }

    fun setInputArgs(args: BasketInputArgs) {
        inputArgs = args
    }

    /**
     * Returns the result of tryEmit; the tracking call and the event run later, inside the
     * collector.
     */
    fun onUseAVoucherClicked(): Boolean = _throttledAction.tryEmit {
        manager.tracking.insertion.trackVoucherClick()
        _event.postValue(BasketEvent.InputVoucher)
    }

    /**
     * Not throttled: the event is posted directly on every tap.
     */
    fun onModifyListingProductClicked(listingId: Int) {
        _event.postValue(BasketEvent.ModifyProducts(listingId))
    }

    fun onDiscountMoreInfoClicked(title: String, html: String) {
        _event.postValue(BasketEvent.OpenHtml(HtmlArgs(title, html)))
    }

    fun onRemoveVoucherClicked(code: String) = _throttledAction.tryEmit {
        removeVoucher(code)
    }

    fun onErrorRetryClicked() {
        getBasketInfo()
    }

    fun onWarningGotItClicked(itemVd: BasketVd) {
        isAbleShowWarning = false
        // Removes the item by equality from a copy of the list; if no list has been loaded yet,
        // nothing happens.
        _viewDataItems.value?.let { items ->
            _viewDataItems.postValue(items.toMutableList().apply {
                remove(itemVd)
            })
        }
    }

    fun onNewWarningExists(){
        _event.postValue(BasketEvent.ScrollToTop)
    }

    fun getBasketInfo() {
        launchJobNoResult("getBasketInfo") {
            when (val result = insertionUseCase.getBasketInfo()) {
                is CallResult.Success -> {
                    _retryError.postValue(false)
                    // A successful response with no items posts EmptyBasket instead of a new list,
                    // so the previously shown items stay in viewDataItems.
                    result.data.takeIf { it.items.isNotEmpty() }?.let {
                        _viewDataItems.postValue(viewDataMapper.map(it, isAbleShowWarning))
                    } ?: _event.postValue(BasketEvent.EmptyBasket)
                }
                is CallResult.Error -> _retryError.postValue(true)
            }
        }
    }

    /**
     * PaymentInfo becomes PaymentInputArgs and opens payment; PaymentAlreadyDone skips payment and
     * runs the same tracking and success steps as RESULT_COMPLETED in finishTransaction.
     */
    fun startTransaction(): Boolean = _throttledAction.tryEmit {
        launchJobNoResult("startTransaction") {
            when (val result = insertionUseCase.getBasketTransInfo()) {
                is CallResult.Success -> when (val data = result.data) {
                    is BasketTransaction.PaymentInfo -> {
                        val args = PaymentInputArgs(data.merchantId, data.refNo, data.amount,
                            data.currency, data.sign, data.userId, data.isProduction)
                        _event.postValue(BasketEvent.StartPurchase(args))
                    }
                    is BasketTransaction.PaymentAlreadyDone -> {
                        trackPurchase(data.refNo)
                        trackPictureLimitedPurchased()
                        trackPictureLimitedCreated()
                        informPaymentSucceed()
                    }
                }
                is CallResult.Error -> _retryError.postValue(true)
            }
        }
    }

    fun deleteProduct(item: BasketProductItem) = _throttledAction.tryEmit {
        // The job name is built from the ids; for example, listingId 12 and prodId 3 give
        // "deleteProduct_12_3".
        launchJobNoResult("deleteProduct_${item.listingId}_${item.prodId}") {
            when (val result = insertionUseCase.deleteProduct(item.listingId, item.prodId, item.prodType)) {
                is CallResult.Success -> getBasketInfo()
                is CallResult.Error -> processError(result)
            }
        }
        // Tracked as soon as the job is launched, before the deletion result is known.
        manager.tracking.insertion.trackProductDeletedAtBasket(item.prodType)
    }

    fun deleteListingContracts(listingId: Int) = _throttledAction.tryEmit {
        launchJobNoResult("deleteListingContracts_$listingId") {
            when(val result = insertionUseCase.deleteListingContracts(listingId)){
                is CallResult.Success -> getBasketInfo()
                is CallResult.Error -> processError(result)
            }
        }
        manager.tracking.insertion.trackContractDeletedAtBasket()
    }

    fun createAnotherListing() {
        manager.tracking.insertion.trackCreateAnotherListing()
        _event.postValue(BasketEvent.CreateListing)
    }

    /**
     * Receives the result code from the payment flow and compares it with the constants in
     * PaymentViewModel.
     */
    fun finishTransaction(result: Int, refNo: String? = null, errorMsg: String? = null) {
        manager.log.d(TAG, "Finished transaction result: $result; errorMsg: $errorMsg")
        when (result) {
            // payment succeeded
            PaymentViewModel.RESULT_COMPLETED -> {
                trackPurchase(refNo)
                trackPictureLimitedPurchased()
                trackPictureLimitedCreated()
                informPaymentSucceed()
            }
            // payment failed
            PaymentViewModel.RESULT_ERROR -> {
                // Uses the message from the payment flow if there is one, otherwise the generic
                // failure text.
                _bannerError.postValue(errorMsg ?: trm.getText(TextResource::messageOtherFail))
            }
            else -> manager.log.w(TAG, "Unhandled result $result ")
        }
    }

    fun onBasketPageOpened() {
        manager.tracking.insertion.trackBasketPageOpened()
    }

    private fun removeVoucher(code: String) {
        launchJobNoResult("removeVoucher") {
            // Any error goes to the retry state rather than to a banner, unlike deleteProduct.
            when (insertionUseCase.removePaymentVoucher(code)) {
                is CallResult.Success -> getBasketInfo()
                is CallResult.Error -> _retryError.postValue(true)
            }
        }
    }

    /**
     * For a ModelFieldError, only the first entry's message is shown; if that message is blank or
     * missing, the generic failure text is shown. All other errors switch to the retry state.
     */
    internal fun processError(error: CallResult.Error) = when (error) {
        is CallResult.ModelFieldError -> _bannerError.postValue(error
            .errorData
            ?.firstOrNull()
            ?.errorDisplayMessage
            ?.takeIf { it.isNotBlank() } ?: trm.getText(TextResource::messageOtherFail))
        else -> _retryError.postValue(true)
    }

    internal fun informPaymentSucceed() {
        _event.postValue(BasketEvent.PaymentSucceed)
    }

    /**
     * Passes the ids of the listing entries in the basket, the initial listing id (or 0) and the
     * source label "basket".
     */
    internal fun trackPurchase(refNo: String?) {
        manager.tracking.insertion.trackPurchase(refNo,
            viewDataItems.value?.filterIsInstance<BasketVd.ListingProducts>()?.mapNotNull {
                it.listingId
            }, inputArgs?.initialListingId ?: 0, "basket")
    }

    internal fun trackPictureLimitedPurchased() {
        // Fires one tracking call per listing that contains an SGL_LIMITED_PICTURE product; for
        // example, two such listings give two calls.
        viewDataItems.value?.filterIsInstance<BasketVd.ListingProducts>()?.let { products ->
            products.filter { pr ->
                pr.productItems?.any { pi ->
                    pi.prodType == ProdType.SGL_LIMITED_PICTURE
                } == true
            }.forEach {
                manager.tracking.insertion.trackPictureLimitedPurchased()
            }
        }
    }

    internal fun trackPictureLimitedCreated() {
        viewDataItems.value?.filterIsInstance<BasketVd.ListingProducts>()?.let { products ->
            products.filter { pr ->
                val hasLimitedPicProd = pr.productItems?.any { pi ->
                    pi.prodType == ProdType.SGL_LIMITED_PICTURE
                } == true
                // Also counts the initial listing when the input args flag it as picture-limited,
                // even if it has no limited-picture product in the basket.
                val isNeverPublishedLimitedPic = inputArgs?.let { args ->
                    args.isInitialListingPictureLimited && args.initialListingId == pr.listingId
                } == true
                return@filter hasLimitedPicProd || isNeverPublishedLimitedPic
            }.forEach {
                manager.tracking.insertion.trackPictureLimitedCreated()
            }
        }
    }
}
