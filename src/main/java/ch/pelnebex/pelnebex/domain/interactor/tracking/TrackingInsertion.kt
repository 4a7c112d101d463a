/*
 * Turns user actions in the listing-insertion flow into analytics calls on the injected
 * TrackingManager, using one shared event category and fixed action names. Most methods send one
 * event with a single eventLabel value. Some instead send a list of LayerVariable entries: an
 * optional leading label followed by the caller's category layers. Product events build their
 * label from a display name chosen per ProdType plus small string templates. Purchase tracking is
 * different: it fetches transaction data from trackingManager.trackingRepo on a background
 * coroutine and then logs up to two named events.
 */
package ch.pelnebex.pelnebex.domain.interactor.tracking

import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.insertion.ProdType
import ch.pelnebex.pelnebex.domain.model.insertion.ProductConfig
import ch.pelnebex.pelnebex.domain.model.tracking.LayerVariable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Holds no state of its own beyond the TrackingManager, so calls can be made in any order and each
 * one maps to at most one tracking call, except trackPurchase.
 */
class TrackingInsertion(private val trackingManager: TrackingManager) {

    companion object {
        const val TRACKING_CATEGORY_APP_INTERACTION_PI_PROCESS = "app_Interaction_PI-Process"
        const val DEFAULT_CURRENCY = "CHF"

        const val ACTION_CANCEL = "Cancel_Insertion"
        const val ACTION_CATEGORY_CHANGE = "Change_Category"
        const val ACTION_CATEGORY_CONTAIN_AUTOPROLONG_SELECTED = "Category_AutoProlong_Selected"
        const val ACTION_CATEGORY_LIMITED_PHOTO_CREATED = "Category_LimitedPhoto_Created"
        const val ACTION_CATEGORY_LIMITED_PHOTO_PURCHASED = "Category_LimitedPhoto_Purchased"
        const val ACTION_CATEGORY_LIMITED_PHOTO_SELECTED = "Category_LimitedPhoto_Selected"
        const val ACTION_CATEGORY_SUGGESTION = "Category_Suggestion"
        const val ACTION_CREATE_ANOTHER_LISTING = "Create_Another_Listing"
        const val ACTION_EDIT_PERSONAL_INFO = "Edit_Personal_Info"
        const val ACTION_EDIT_PICTURE = "Edit_Picture"
        const val ACTION_INSERTION_TYPE = "Insertion_Type"
        const val ACTION_PRODUCT_GO_NEXT = "Insertion_Product_Go_Next"
        const val ACTION_REDEEM_COUPON = "Redeem_Coupon"
        const val ACTION_REMOVE_PRODUCT_CHECKOUT = "Remove_Product_Checkout"
        const val ACTION_UPSALE_DURATION = "Upsale_Duration"
        const val ACTION_UPSALE_FROM_INSERTION_DETAIL = "Upsale_from_Insertion_Detail"

        /**
         * These private fragments are used only by the label helpers below, which join them with
         * the product names defined next.
         */
        private const val ACTION_PRODUCT_CHOOSE_TMPL = "Choose_Product:"
        private const val ACTION_PRODUCT_SELECTED_TMPL = "# Selected"
        private const val ACTION_PRODUCT_DESELECTED_TMPL = "# Deselected"
        private const val ACTION_PRODUCT_EXAMPLE_TMPL = "Example_Product:"
        private const val ACTION_PRODUCT_TOPPOSITION = "Top Position"
        private const val ACTION_PRODUCT_HIGHLIGHT = "Highlight"
        private const val ACTION_PRODUCT_WEBSITELINK = "Website Link"
        private const val ACTION_PRODUCT_GALLERY = "Gallery"
        private const val ACTION_PRODUCT_AUTO_PROLONG = "Auto Prolong"
        private const val ACTION_PRODUCT_PICTURE_LIMIT = "Limit Picture"
        private const val ACTION_PRODUCT_PACKAGE_TURBO = "Package Turbo"
        private const val ACTION_PRODUCT_PACKAGE_ALLINCLUSIVE = "Package All inclusive"

        /**
         * Used as the log tag when trackPurchase fails.
         */
        val TAG: String = TrackingInsertion::class.java.simpleName
    }

    /**
     * Parameter keys; in this class only EVENT_LABEL is used, as the key for every single-label
     * event.
     */
    class Param {
        companion object {
            const val HAS_UPSALE = "hasUpsale"
            const val FIRST_INSERTION = "firstlnsertion"
            const val COUNT_OF_PURCHASES = "countOfPurchases"
            const val CONVERSION_VALUE = "conversionValue"
            const val ECOM_PAYMENT_TYPE = "ecomPaymentType"
            const val TRANSACTION_TYPE = "transactionType"
            const val OFFER_PRICE = "offerPrice"
            const val PRODUCT_ACTION = "productAction"
            const val EVENT_LABEL = "eventLabel"
            const val SPENDING = "spending"
        }
    }

    /*Start of Category Event page*/
    fun trackCategorySelection(isSuggested: Boolean, catLayers: List<LayerVariable>) {
        // The label is added first and the category layers follow, so the label keeps the first
        // position in the list.
        trackingManager.trackEvent(TRACKING_CATEGORY_APP_INTERACTION_PI_PROCESS,
                                    ACTION_CATEGORY_SUGGESTION,
                                    mutableListOf<LayerVariable>().apply {
                                        add(LayerVariable(Param.EVENT_LABEL, if (isSuggested) "suggested" else "manual"))
                                        addAll(catLayers)
                                    })
    }

    /**
     * Steps other than 1 and 2, including the default 0, are reported as "(not set)".
     */
    fun trackCancel(step: Int = 0) {
        trackingManager.trackEvent(
            TRACKING_CATEGORY_APP_INTERACTION_PI_PROCESS, ACTION_CANCEL, Param.EVENT_LABEL, when(step) {
            1 -> "Step 1 - pictures-title"
            2 -> "Step 2 - listing details"
            else -> "(not set)"
        })
    }

    /**
     * Shares the ACTION_CANCEL action with trackCancel; only the label "Continue insertion" tells
     * the two apart.
     */
    fun trackContinueEditListing() {
        trackingManager.trackEvent(
            TRACKING_CATEGORY_APP_INTERACTION_PI_PROCESS, ACTION_CANCEL, Param.EVENT_LABEL, "Continue insertion")
    }

    fun trackCategoryContainsAutoProlong(catLayers: List<LayerVariable>) {
        trackingManager.trackEvent(TRACKING_CATEGORY_APP_INTERACTION_PI_PROCESS,
                                    ACTION_CATEGORY_CONTAIN_AUTOPROLONG_SELECTED,
                                    catLayers)
    }

    fun trackCategoryPictureLimitedSelected(catLayers: List<LayerVariable>) {
        trackingManager.trackEvent(TRACKING_CATEGORY_APP_INTERACTION_PI_PROCESS,
                                    ACTION_CATEGORY_LIMITED_PHOTO_SELECTED,
                                    catLayers)
    }
    /*End of Category Event page*/


    fun trackPictureEdit() {
        trackingManager.trackEvent(TRACKING_CATEGORY_APP_INTERACTION_PI_PROCESS, ACTION_EDIT_PICTURE, Param.EVENT_LABEL, "Click edit")
    }

    fun trackPictureSetMain() {
        trackingManager.trackEvent(TRACKING_CATEGORY_APP_INTERACTION_PI_PROCESS, ACTION_EDIT_PICTURE, Param.EVENT_LABEL, "Set as main image")
    }

    fun trackPictureRotate() {
        trackingManager.trackEvent(TRACKING_CATEGORY_APP_INTERACTION_PI_PROCESS, ACTION_EDIT_PICTURE, Param.EVENT_LABEL, "Rotate")
    }

    fun trackPictureCrop() {
        trackingManager.trackEvent(TRACKING_CATEGORY_APP_INTERACTION_PI_PROCESS, ACTION_EDIT_PICTURE, Param.EVENT_LABEL, "Crop")
    }

    fun trackPictureDelete() {
        trackingManager.trackEvent(TRACKING_CATEGORY_APP_INTERACTION_PI_PROCESS, ACTION_EDIT_PICTURE, Param.EVENT_LABEL, "Delete")
    }

    fun trackEditLocation() {
        trackingManager.trackEvent(TRACKING_CATEGORY_APP_INTERACTION_PI_PROCESS, ACTION_EDIT_PERSONAL_INFO, Param.EVENT_LABEL, "Edit location")
    }

    fun trackEditContactInfo() {
        trackingManager.trackEvent(TRACKING_CATEGORY_APP_INTERACTION_PI_PROCESS, ACTION_EDIT_PERSONAL_INFO, Param.EVENT_LABEL, "Edit contact info")
    }

    fun trackSelectAutoProlongAtListingEdit(duration: Int?, catLayers: List<LayerVariable>) {
        trackingManager.trackEvent(TRACKING_CATEGORY_APP_INTERACTION_PI_PROCESS,
                                    ACTION_UPSALE_FROM_INSERTION_DETAIL,
                                    mutableListOf<LayerVariable>().apply {
                                        // A null duration means no auto-prolongation was picked;
                                        // for example, 4 gives "Auto Prolong #4" and null gives
                                        // "No Prolongation".
                                        add(LayerVariable(Param.EVENT_LABEL, if (duration != null) "Auto Prolong #$duration" else "No Prolongation"))
                                        addAll(catLayers)
                                    })
    }

    fun trackChangeCategory(catLayers: List<LayerVariable>) {
        trackingManager.trackEvent(TRACKING_CATEGORY_APP_INTERACTION_PI_PROCESS,
                                    ACTION_CATEGORY_CHANGE,
                                    catLayers)
    }

    /*Start of product*/
    fun trackProductChange(prodType: ProdType, isBooked: Boolean) {
        // The label reads, for example, "Choose_Product: Highlight # Selected" for SGL_HIGHLIGHT
        // with isBooked true, and ends in "# Deselected" when isBooked is false.
        trackingManager.trackEvent(TRACKING_CATEGORY_APP_INTERACTION_PI_PROCESS,
                                    ACTION_INSERTION_TYPE,
                                    Param.EVENT_LABEL,
                                    getProductCheckLabelValue(getProductName(prodType), isBooked))
    }

    fun trackProductDuration(prodType: ProdType, config: ProductConfig?) {
        // No event is sent when config is null or when weeks, topAmount and months are all null.
        // Otherwise the first non-null one is used, in that order; for example, weeks null and
        // topAmount 3 on SGL_TOP_POSITION gives "Top Position #3".
        config?.let {
            (it.weeks ?: it.topAmount ?: it.months)?.let { duration ->
                trackingManager.trackEvent(TRACKING_CATEGORY_APP_INTERACTION_PI_PROCESS,
                                            ACTION_UPSALE_DURATION,
                                            Param.EVENT_LABEL,
                                            getProductDurationLabelValue(getProductName(prodType), duration))
            }
        }
    }

    fun trackProductReadMore(prodType: ProdType) {
        trackingManager.trackEvent(TRACKING_CATEGORY_APP_INTERACTION_PI_PROCESS,
                                    ACTION_INSERTION_TYPE,
                                    Param.EVENT_LABEL,
                                    getProductReadMoreLabelValue(getProductName(prodType)))
    }

    /**
     * The label is the bare product name, with no template around it.
     */
    fun trackProductDeletedAtBasket(prodType: ProdType) {
        trackingManager.trackEvent(TRACKING_CATEGORY_APP_INTERACTION_PI_PROCESS,
                                    ACTION_REMOVE_PRODUCT_CHECKOUT,
                                    Param.EVENT_LABEL,
                                    getProductName(prodType))
    }

    /**
     * Uses the same action as single-product removal, with "Remove all" as the label.
     */
    fun trackContractDeletedAtBasket() {
        trackingManager.trackEvent(TRACKING_CATEGORY_APP_INTERACTION_PI_PROCESS,
            ACTION_REMOVE_PRODUCT_CHECKOUT,
            Param.EVENT_LABEL,
            "Remove all")
    }

    fun trackProductPageOpened() {
        // The three arguments are passed as fixed strings, so the product and basket pages differ
        // only in the second one.
        trackingManager.trackScreenView("Insertion", "product", "ListView")
    }

    fun trackProductGoNext() {
        // Goes through trackCustom rather than trackEvent, so it carries no category or label.
        trackingManager.trackCustom(ACTION_PRODUCT_GO_NEXT)
    }

    fun trackBasketPageOpened() {
        trackingManager.trackScreenView("Insertion", "basket", "ListView")
    }

    /**
     * Any ProdType not listed here falls to "Unknown Product", so adding a new type still produces
     * a label but needs an entry here to be named.
     */
    private fun getProductName(prodType: ProdType): String {
        return when(prodType) {
            ProdType.SGL_TOP_POSITION -> ACTION_PRODUCT_TOPPOSITION
            ProdType.SGL_HIGHLIGHT -> ACTION_PRODUCT_HIGHLIGHT
            ProdType.SGL_WEBSITE_LINK -> ACTION_PRODUCT_WEBSITELINK
            ProdType.SGL_GALLERY -> ACTION_PRODUCT_GALLERY
            ProdType.SGL_AUTO_PROLONG -> ACTION_PRODUCT_AUTO_PROLONG
            ProdType.SGL_LIMITED_PICTURE -> ACTION_PRODUCT_PICTURE_LIMIT
            ProdType.PKG_TURBO -> ACTION_PRODUCT_PACKAGE_TURBO
            ProdType.PKG_MEGA_DEAL -> ACTION_PRODUCT_PACKAGE_ALLINCLUSIVE
            else -> "Unknown Product"
        }
    }

    /**
     * Separated by single spaces, for example "Choose_Product: Gallery # Deselected".
     */
    private fun getProductCheckLabelValue(product: String, isSelected: Boolean) =
        "$ACTION_PRODUCT_CHOOSE_TMPL $product ${if (isSelected) ACTION_PRODUCT_SELECTED_TMPL else ACTION_PRODUCT_DESELECTED_TMPL}"

    /**
     * Example: "Gallery" with duration 2 gives "Gallery #2".
     */
    private fun getProductDurationLabelValue(product: String, duration: Int) = "$product #$duration"

    /**
     * Example: "Turbo" is not a name here; PKG_TURBO maps to "Package Turbo", giving
     * "Example_Product: Package Turbo".
     */
    private fun getProductReadMoreLabelValue(product: String) = "$ACTION_PRODUCT_EXAMPLE_TMPL $product"

    /*End of product*/

    fun trackVoucherClick() {
        // Sent with no label, through the two-argument trackEvent overload.
        trackingManager.trackEvent(TRACKING_CATEGORY_APP_INTERACTION_PI_PROCESS, ACTION_REDEEM_COUPON)
    }

    fun trackCreateAnotherListing() {
        trackingManager.trackEvent(TRACKING_CATEGORY_APP_INTERACTION_PI_PROCESS, ACTION_CREATE_ANOTHER_LISTING, Param.EVENT_LABEL, "Checkout")
    }

    fun trackPictureLimitedPurchased() {
        trackingManager.trackEvent(TRACKING_CATEGORY_APP_INTERACTION_PI_PROCESS, ACTION_CATEGORY_LIMITED_PHOTO_PURCHASED)
    }

    fun trackPictureLimitedCreated() {
        trackingManager.trackEvent(TRACKING_CATEGORY_APP_INTERACTION_PI_PROCESS, ACTION_CATEGORY_LIMITED_PHOTO_CREATED)
    }


    /**
     * Runs on Dispatchers.IO in GlobalScope and returns the launched Job at once, so callers do
     * not wait for the repository call or the logging.
     */
    fun trackPurchase(refNo: String? = null, listingIds: List<Int>? = null, focusingListingId: Int = 0, screenName: String = "") = GlobalScope.launch(Dispatchers.IO) {
        val txInfoResponse = when {
            // Without a refNo the lookup is by listing ids. If listingIds is also null, the result
            // is null and nothing is logged.
            refNo == null -> {
                listingIds?.let {
                    trackingManager.trackingRepo.getPurchaseTrackingByListingId(listingIds, focusingListingId)
                }
            }
            else -> {
                // With a refNo, a null listingIds is passed on as an empty list, so the lookup by
                // reference still runs.
                trackingManager.trackingRepo.getPurchaseTrackingInfoByRefNo(refNo, listingIds ?: emptyList(), focusingListingId)
            }
        }

        when(txInfoResponse) {
            is CallResult.Success -> {
                // An empty paramMap means there is nothing to log, so neither event is sent.
                if(txInfoResponse.data.paramMap.isNotEmpty()) {
                    // A mutable copy is taken so that englishScreenName can be added; screenName
                    // defaults to an empty string when not given.
                    val params = with(txInfoResponse.data.paramMap.toMutableMap()) {
                        this["englishScreenName"] = screenName
                        this
                    }

                    // Each item contributes its own parameter map, in item order, and the list
                    // goes with both events below.
                    val list = txInfoResponse.data.items.map { it.paramMap }

                    // Either or both events may be logged, each with the same params and item
                    // list; a null name skips only that event.
                    txInfoResponse.data.eventName?.let { trackingManager.logEvent(it, params, list) }
                    txInfoResponse.data.backupEventName?.let { trackingManager.logEvent(it, params, list) }
                }
            }
            is CallResult.Error -> {
                // A failed lookup only produces this message with the error text, HTTP code and
                // inputs; no event is sent and nothing is thrown.
                trackingManager.logManager.d(TAG, "trackPurchase() failed: ${txInfoResponse.message} | httpCode = ${txInfoResponse.httpCode} | refNo = $refNo | listingIds = $listingIds")
            }
            // Reached only when refNo and listingIds were both null, so no lookup was made.
            null -> {}
        }
    }
}
