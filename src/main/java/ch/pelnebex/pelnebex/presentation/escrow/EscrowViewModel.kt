/*
 * Runs the escrow step of creating or editing a listing. It loads whether escrow is on for a
 * listing, reads the switch and shipping cost from the screen, and enables or disables escrow
 * through the use case. The caller must assign escrowArgs and productArgs before calling
 * loadEscrowState or processNextButtonClicked. Screens read the text properties and observe the
 * one-shot LiveEvent streams. Three private flags carry state between calls. Each successful
 * enable or disable ends in processEnableDisableEscrowResult, which chooses the success screen,
 * the erotic warning or the product page.
 */
package ch.pelnebex.pelnebex.presentation.escrow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ch.pelnebex.pelnebex.domain.interactor.escrow.EscrowUseCase
import ch.pelnebex.pelnebex.domain.interactor.messenger.MessengerUserListener
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.domain.model.insertion.ProdType
import ch.pelnebex.pelnebex.domain.model.insertion.ProductConfig
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.escrow.viewdata.CardViewData
import ch.pelnebex.pelnebex.presentation.escrow.viewdata.CardViewDatum
import ch.pelnebex.pelnebex.presentation.ext.postIfChanged
import ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditMode
import ch.pelnebex.pelnebex.presentation.listingedit.product.ProductInputArgs
import ch.pelnebex.pelnebex.presentation.listingedit.success.SuccessConfirmArgs
import ch.pelnebex.pelnebex.presentation.utils.Manager

import com.hadilq.liveevent.LiveEvent

import javax.inject.Inject

class EscrowViewModel @Inject constructor(
    private val manager: Manager,
    private val escrowUseCase: EscrowUseCase,
) : BaseJobViewModel(manager), MessengerUserListener {

    /**
     * Holds whether escrow is on for the listing, as last seen here. It is set only by
     * loadEscrowState and read when the switch is unchecked, to decide whether the backend needs a
     * disable call.
     */
    private var _escrowEnabled: Boolean = false
    /**
     * Guards trackPreselectWebsiteLinkProduct so that its two tracking calls go out at most once
     * per view model instance.
     */
    private var _preselectWebsiteLinkTracked = false
    /**
     * Set once the product page event has fired. enableEscrow never updates _escrowEnabled, so
     * this flag is what makes a later uncheck send disableEscrow.
     */
    private var _wentToProductPage = false

    companion object {
        /**
         * The backend shipping cost is compared against this value; a cost equal to it is shown as
         * an empty field.
         */
        private const val SHIPPING_COST_FREE = 0
        const val TRIPARTIE_LINK = "https://www.tripartie.com"
        val TAG = EscrowViewModel::class.simpleName
        val DETECT_PRE_0_REGEX = "^0+(?!$)"

    }

    //views Text
    val txtActionClose by lazy { manager.trm.getText(TextResource::actionclose) }
    /**
     * Each text here is looked up through manager.trm on first access only. The private modal
     * texts are read by init, so they resolve while the view model is being built.
     */
    val txtActionnext by lazy { manager.trm.getText(TextResource::actionnext) }
    val txtEscrowTitle by lazy { manager.trm.getText(TextResource::escrowTitle) }
    val txtEscrowDes by lazy { manager.trm.getText(TextResource::escrowDes) }
    val txtEscrowHowItWorks by lazy { manager.trm.getText(TextResource::escrowHowItWorks) }
    val txtEscrowSwitchOn by lazy { manager.trm.getText(TextResource::escrowSwitchOn) }
    val chf by lazy { manager.trm.getText(TextResource::chf) }
    private val txtEscrowModalHowItWorks by lazy { manager.trm.getText(TextResource::escrowModalHowItWorks) }
    private val txtEscrowModalHowItWorksDes by lazy { manager.trm.getText(TextResource::escrowModalHowItWorksDes) }
    private val txtEscrowModalShipping by lazy { manager.trm.getText(TextResource::escrowModalShipping) }
    private val txtEscrowModalShippingDes by lazy { manager.trm.getText(TextResource::escrowModalShippingDes) }
    private val txtEscrowModalPricing by lazy { manager.trm.getText(TextResource::escrowModalPricing) }
    private val txtEscrowModalPricingDes by lazy { manager.trm.getText(TextResource::escrowModalPricingDes) }
    val txtEscrowShippingCost by lazy { manager.trm.getText(TextResource::escrowShippingCost) }
    val txtEscrowShippingHint by lazy { manager.trm.getText(TextResource::escrowShippingHint) }
    val txtEscrowDisableHint by lazy { manager.trm.getText(TextResource::escrowDisableHint) }
    private val txtEscrowModalPayment by lazy { manager.trm.getText(TextResource::escrowModalPayment) }
    private val txtEscrowModalPaymentDes by lazy { manager.trm.getText(TextResource::escrowModalPaymentDes) }
    private val txtEscrowModalMoreInfo by lazy { manager.trm.getText(TextResource::escrowModalMoreInfo) }
    private val txtEscrowModalMoreInfoDes by lazy { manager.trm.getText(TextResource::escrowModalMoreInfoDes) }
    private val txtEscrowModalMoreInfoUrl by lazy { manager.trm.getText(TextResource::escrowModalMoreInfoUrl) }
    /**
     * Insertion tracking, used only by trackPreselectWebsiteLinkProduct.
     */
    private val trackingInsertion by lazy { manager.tracking.insertion }

    // Args
    var productArgs: ProductInputArgs = ProductInputArgs(0, ListingEditMode.CREATE)
    /**
     * Defaults to listing id 0 in create mode. The real args must be assigned first, since every
     * use case call reads escrowArgs.listingId.
     */
    var escrowArgs: EscrowArgs = EscrowArgs(0, 0, false, false, false, false, ListingEditMode.CREATE, false)

    //views Data
    val cardViewData = CardViewData(mutableListOf())

    //LiveEvent
    private val _showShippingCostViews = LiveEvent<Boolean>()
    /**
     * Each stream is backed by a LiveEvent, which hands a value to an observer once so that
     * dialogs and navigation are not replayed. The public side is exposed read-only as LiveData.
     */
    val showShippingCostViews: LiveData<Boolean> get() = _showShippingCostViews

    private val _showEscrowDisableHint = LiveEvent<Boolean>()
    val showEscrowDisableHint: LiveData<Boolean> get() = _showEscrowDisableHint

    private val _showHowItWorksDialog = LiveEvent<Boolean>()
    val showHowItWorksDialog: LiveData<Boolean> get() = _showHowItWorksDialog

    private val _goToProductPageEvent = LiveEvent<ProductInputArgs>()
    val goToProductPageEvent: LiveData<ProductInputArgs> get() = _goToProductPageEvent

    private val _showSuccessConfirmEvent = LiveEvent<SuccessConfirmArgs>()
    val showSuccessConfirmEvent: LiveData<SuccessConfirmArgs> get() = _showSuccessConfirmEvent

    private val _showEroticWarningEvent = LiveEvent<Boolean>()
    val showEroticWarningEvent: LiveData<Boolean> get() = _showEroticWarningEvent

    private val _enableEscrowSwitch = LiveEvent<Boolean>()
    val enableEscrowSwitch: LiveData<Boolean> get() = _enableEscrowSwitch

    private val _shippingCostValue = LiveEvent<String>()
    val shippingCostValue: LiveData<String> get() = _shippingCostValue

    private val _showLoading = LiveEvent<Boolean>()
    val showLoading: LiveData<Boolean> get() = _showLoading

    private val _inputStateHasError = LiveEvent<Boolean>()
    val inputStateHasError: LiveData<Boolean> get() = _inputStateHasError

    /**
     * A MutableLiveData with one fixed value, created on first access. LazyThreadSafetyMode.NONE
     * means that first access must come from a single thread.
     */
    val textFixedPriceTitle: LiveData<String> by lazy(LazyThreadSafetyMode.NONE) {
        MutableLiveData(manager.trm.getText(TextResource::insertionPriceTitle))
    }

    init {
        // Builds the four cards of the how-it-works modal once. Empty strings mark fields a card
        // does not use, and only the last card carries a link text.
        cardViewData.data.addAll(
            listOf(
                CardViewDatum(txtEscrowModalHowItWorks, txtEscrowModalHowItWorksDes, txtEscrowModalPricing, txtEscrowModalPricingDes, "", R.color.designWhite),
                CardViewDatum(txtEscrowModalShipping, txtEscrowModalShippingDes, "", "", "", R.color.designWhite),
                CardViewDatum(txtEscrowModalPayment, txtEscrowModalPaymentDes, "", "", "", R.color.designWhite),
                CardViewDatum(txtEscrowModalMoreInfo, txtEscrowModalMoreInfoDes, "", "", txtEscrowModalMoreInfoUrl, R.color.designWhite)
            )
        )
    }


    // Nothing registers this view model with the messenger, so no call arrives here.
    override fun onCurrentUserNotQualifyToUseApp() {}

    fun onHowDoesItWorksClicked() {
        _showHowItWorksDialog.value = true
    }

    fun setShippingCostViewsVisibility(isShown: Boolean) {
        _showShippingCostViews.postIfChanged(isShown)
    }

    fun loadEscrowState() {
        // Escrow is already on and the page is not meant to be shown. It is treated as on without
        // a backend call, and only the disable hint is posted.
        if (escrowArgs.listingEnabledEscrow && !escrowArgs.showEscrowPage) {
            _escrowEnabled = true
            _showEscrowDisableHint.postIfChanged(true)
        } else {
            // Loading is switched off in both result branches, so the spinner also stops on
            // failure. On failure, the switch and cost stay as the view already shows them.
            _showLoading.postValue(true)
            launchJobNoResult("loadEscrowState") {
                val result = escrowUseCase.getEscrowState(escrowArgs.listingId)

                when (result) {
                    is CallResult.Success -> {
                        _showLoading.postValue(false)
                        _escrowEnabled = result.data.state
                        _enableEscrowSwitch.postIfChanged(result.data.state)

                        // A cost of 0.0 is posted as an empty string, so the field shows its hint
                        // instead of "0.0". Any other cost goes through Double.toString, so 12.5
                        // gives "12.5".
                        if (result.data.shippingCosts == SHIPPING_COST_FREE.toDouble()) {
                            _shippingCostValue.postIfChanged("")
                        } else {
                            _shippingCostValue.postIfChanged(result.data.shippingCosts.toString())
                        }
                    }
                    else -> {
                        _showLoading.postValue(false)
                    }
                }

            }
        }
    }

    private fun enableEscrow(shippingCost: Double) {
        launchJobNoResult("enableEscrow") {
            val result = escrowUseCase.enableEscrowForListing(escrowArgs.listingId, shippingCost)
            // Success hands over to the shared routing, and an error goes to
            // processErrorMessageData. A result that is neither Success nor Error causes no
            // action.
            if (result is CallResult.Success) processEnableDisableEscrowResult()
            if (result is CallResult.Error) processErrorMessageData(result)
        }
    }

    private fun disableEscrow() {
        launchJobNoResult("disableEscrow") {
            val result = escrowUseCase.disableEscrowForListing(escrowArgs.listingId)
            // Handles the result the same way as enableEscrow.
            if (result is CallResult.Success) processEnableDisableEscrowResult()
            if (result is CallResult.Error) processErrorMessageData(result)
        }
    }

    fun processNextButtonClicked(enableEscrowChecked: Boolean, shippingCostStr: String) {

        // Zeros are stripped only when the text begins with "0". For example "05" becomes "5",
        // while "5" and "" pass through unchanged.
        val mShippingCost = if (shippingCostStr.startsWith("0"))
            shippingCostStr.replace(DETECT_PRE_0_REGEX.toRegex(), "")
        else
            shippingCostStr

        if (enableEscrowChecked) processEnableEscrowChecked(mShippingCost)
        else processEnableEscrowUnchecked()
    }

    private fun processEnableEscrowChecked(shippingCost: String) {
        // A blank field raises the input error without any backend call.
        if (shippingCost.isBlank()) {
            _inputStateHasError.postValue(true)
        } else {
            val result = try {
                shippingCost.toDouble()
            } catch (e: NumberFormatException) {
                -1.0
            }
            if (result != -1.0) enableEscrow(result)
            else _inputStateHasError.postValue(true)
        }
    }

    private fun processEnableEscrowUnchecked() {
        // Unchecking needs a backend disable if escrow was loaded as on or the product page was
        // already opened. Otherwise nothing changed on the backend, and the flow routes on
        // directly.
        if (_escrowEnabled) {
            disableEscrow()
        }else{
            if (_wentToProductPage){
                disableEscrow()
            }else{
                processEnableDisableEscrowResult()
            }
        }
    }

    private fun processEnableDisableEscrowResult() {
        // The order matters. An already active listing in MODIFY mode gets the success screen even
        // if it is erotic. Other erotic listings get the warning, and the rest go to the product
        // page.
        if (escrowArgs.isListingDetailAlreadyActive && escrowArgs.mode == ListingEditMode.MODIFY) {
            showModifyActiveListingSuccess()
        } else if (escrowArgs.isEroticListing) {
            _showEroticWarningEvent.value = true
        } else {
            goToProductScreen()
        }
    }

    private fun showModifyActiveListingSuccess() {
        // This method is reached only from the MODIFY branch, so isCreate is false here and both
        // flags that take it are false.
        val isCreate = escrowArgs.mode == ListingEditMode.CREATE

        _showSuccessConfirmEvent.postValue(
            SuccessConfirmArgs(
                escrowArgs.listingIdCache,
                manager.trm.getText(TextResource::modificationSuccessScreenTitle),
                manager.trm.getText(TextResource::modificationSuccessTitle),
                manager.trm.getText(TextResource::modificationSuccessText),
                manager.trm.getText(TextResource::actionViewListings),
                manager.trm.getText(TextResource::actionCreateListing),
                true,
                isCreate,
                isCreate,
                false
            )
        )
    }

    private fun goToProductScreen(){
        // Set with value rather than postValue, which LiveData requires to happen on the main
        // thread.
        _goToProductPageEvent.value = productArgs
        // Recorded after navigating, so a later uncheck of the switch sends disableEscrow.
        _wentToProductPage = true
        trackPreselectWebsiteLinkProduct()
    }

    private fun trackPreselectWebsiteLinkProduct() {
        // The flag is set before the two tracking calls, so any later product page visit sends
        // nothing for SGL_WEBSITE_LINK.
        if (!_preselectWebsiteLinkTracked) {
            _preselectWebsiteLinkTracked = true
            trackingInsertion.trackProductChange(ProdType.SGL_WEBSITE_LINK, true)
            trackingInsertion.trackProductDuration(
                ProdType.SGL_WEBSITE_LINK,
                ProductConfig(1)
            )
        }
    }
}
