/*
 * Turns listing-related user actions (detail screens, result pages, contact attempts, favourites,
 * sharing and detail-page taps) into analytics calls on the injected TrackingManager. Each public
 * method fixes a category and an action and builds the extra LayerVariable key/value pairs,
 * usually the caller's category layers plus a few per-event fields. It then makes one trackEvent
 * or trackScreenView call. A null layer list is replaced by an empty list, and a null optional
 * field is usually left out. The class keeps no state, so its methods can be called in any order.
 */
package ch.pelnebex.pelnebex.domain.interactor.tracking

import ch.pelnebex.pelnebex.domain.interactor.tracking.layers.TrackingDetailVars
import ch.pelnebex.pelnebex.domain.interactor.tracking.layers.TrackingSerpVars
import ch.pelnebex.pelnebex.domain.interactor.tracking.layers.toLayerVars
import ch.pelnebex.pelnebex.domain.model.tracking.LayerVariable

class TrackingListing(
    private val trackingManager: TrackingManager
) {

    //Listing detail
    fun trackDetailScreenView(detailVars: TrackingDetailVars) {
        // This is a screen view rather than an event: the fixed category, English name and type
        // mark the detail screen, and all listing-specific data comes from detailVars converted to
        // layer variables.
        trackingManager.trackScreenView(
            scrCategory = "Search",
            scrEnName = "details",
            scrType = "DetailView",
            extraVars = detailVars.toLayerVars()
        )
    }

    /**
     * The listingId, price and itemIndex fields always come first, then the category layers, then
     * each optional field only when it is non-null. A null field is dropped rather than sent as an
     * empty value. The action is whatever the caller passes in actionFrom.
     */
    fun trackDetailView(
        listingId: String,
        externalDomain: String?,
        keywordSearchMethod: String?,
        price: String,
        listingLanguage: String?,
        itemSelection: String?,
        itemIndex: String,
        actionFrom: String,
        catLayers: List<LayerVariable>?
    ) {
        val layerVars = buildList {
            add(LayerVariable("listingId", listingId))
            add(LayerVariable("price", price))
            add(LayerVariable("itemIndex", itemIndex))
            // A null catLayers adds nothing. The keywordSearchMethod parameter is sent under the
            // key textSearchMethod.
            catLayers?.let { addAll(catLayers) }
            keywordSearchMethod?.let { add(LayerVariable("textSearchMethod", it)) }
            externalDomain?.let { add(LayerVariable("externalDomain", it)) }
            listingLanguage?.let { add(LayerVariable("listingLanguage", it)) }
            itemSelection?.let { add(LayerVariable("itemSelection", it)) }
        }

        // The list is spread into the vararg form of trackEvent, so the parameters arrive in the
        // order they were added above.
        trackingManager.trackEvent(
            category = "app_Detail_KPI",
            action = actionFrom,
            eventParams = *layerVars.toTypedArray()
        )
    }

    /**
     * This uses the same category as trackDetailView, but with a fixed action and a fixed SERP
     * eventLabel placed first; only externalDomain is optional.
     */
    fun trackDetailOpenedFromSearchbarSerpSuggestion(
        listingId: String,
        externalDomain: String?,
        price: String,
        catLayers: List<LayerVariable>?
    ) {
        val layerVars = buildList {
            add(LayerVariable("eventLabel", "SERP"))
            add(LayerVariable("listingId", listingId))
            add(LayerVariable("price", price))
            catLayers?.let { addAll(catLayers) }
            externalDomain?.let { add(LayerVariable("externalDomain", it)) }
        }
        trackingManager.trackEvent(
            category = "app_Detail_KPI",
            action = "From_Listing_Suggestion_Searchbar",
            eventParams = *layerVars.toTypedArray()
        )
    }

    fun trackOnListResult(
        page: Int,
        serpVars: TrackingSerpVars?
    ) {
        // A null serpVars counts as 0 and gives Page_Empty, as does a count of 0 or below; only a
        // count above 0 gives the action pageNumber.
        val searchEventLabel = if ((serpVars?.searchCount ?: 0) > 0) {
            "pageNumber"
        } else {
            "Page_Empty"
        }

        trackingManager.trackEvent(
            category = "app_List_KPI",
            action = searchEventLabel,
            eventParams = buildList {
                // The page is zero-padded to at least three digits: page 7 gives Page_007 and page
                // 42 gives Page_042, while page 1234 stays Page_1234 because the width is a
                // minimum. The page number is sent even for an empty result.
                add(LayerVariable("pageNumber", String.format("Page_%03d", page)))
                serpVars?.let { addAll(it.toLayerVars()) }
            }
        )
    }

    /**
     * This sends the category layers unchanged, or no extra parameters when they are null;
     * trackOpenExternalListing, trackOpenAttributeAdUrl and trackOpenGallery follow the same
     * pattern with other actions.
     */
    fun trackOpenMap(catLayers: List<LayerVariable>?) {
        trackingManager.trackEvent(
            category = "app_Interaction_PI-Detail",
            action = "Open_Google_Maps",
            eventParams = catLayers ?: emptyList()
        )
    }

    fun trackOpenWebsiteLink(websiteLink: String, catLayers: List<LayerVariable>?) {
        trackingManager.trackEvent(
            category = "app_Contact_KPI",
            action = "Website_Link",
            (catLayers ?: emptyList()).toMutableList().also {
                it.add(LayerVariable(key = "websiteLinkUrl", value = websiteLink))
            }
        )
    }

    fun trackOpenExternalListing(
        catLayers: List<LayerVariable>?
    ) {
        trackingManager.trackEvent(
            category = "app_Interaction_PI-Detail",
            action = "External_Listing",
            eventParams = catLayers ?: emptyList()
        )
    }

    fun trackOpenAttributeAdUrl(
        catLayers: List<LayerVariable>?
    ) {
        trackingManager.trackEvent(
            category = "app_Interaction_PI-Detail",
            action = "Financing_Partner",
            eventParams = catLayers ?: emptyList()
        )
    }

    /**
     * The listingId goes first and the category layers after it; a null catLayers leaves only the
     * listingId.
     */
    fun trackAboutSafety(listingId: Int, catLayers: List<LayerVariable>?) {
        trackingManager.trackEvent(
            category = "app_Interaction_PI-Detail",
            action = "Open_SecurityHint",
            eventParams = mutableListOf<LayerVariable>().also {
                it.add(LayerVariable(key = "listingId", value = listingId.toString()))
                it.addAll(catLayers ?: emptyList())
            }
        )
    }

    /**
     * This has the same layout as trackAboutSafety; only the action differs.
     */
    fun trackReportSuspiciousListing(listingId: Int, catLayers: List<LayerVariable>?) {
        trackingManager.trackEvent(
            category = "app_Interaction_PI-Detail",
            action = "Open_ReportFraud",
            eventParams = mutableListOf<LayerVariable>().also {
                it.add(LayerVariable(key = "listingId", value = listingId.toString()))
                it.addAll(catLayers ?: emptyList())
            }
        )
    }

    fun trackOpenGallery(catLayers: List<LayerVariable>?) {
        trackingManager.trackEvent(
            category = "app_Interaction_PI-Detail",
            action = "Open_Gallery",
            eventParams = catLayers ?: emptyList()
        )
    }

    fun trackLaunchEscrow(catLayers: List<LayerVariable>?) {
        trackingManager.trackEvent(
            "app_Interaction_PI-Detail",
            "Launch_Escrow",
            catLayers ?: emptyList()
        )
    }

    fun trackInformEscrow(catLayers: List<LayerVariable>?) {
        trackingManager.trackEvent(
            "app_Interaction_PI-Detail",
            "Inform_Escrow",
            catLayers ?: emptyList()
        )
    }

    fun trackShowContact(catLayers: List<LayerVariable>?) {
        trackingManager.trackEvent(
            "app_Interaction_PI-Detail",
            "Open_ContactCard",
            catLayers ?: emptyList()
        )

    }

    /**
     * Both MoreListings methods share the action and differ only in the eventLabel, which
     * separates the two entry points; the seller id is sent under the key userId.
     */
    fun trackMoreListingsFromSellerByUsername(sellerId: Int, catLayers: List<LayerVariable>?) {
        trackingManager.trackEvent(
            "app_Interaction_PI-Detail",
            "MoreListings",
            mutableListOf<LayerVariable>().also {
                it.add(LayerVariable("userId", sellerId.toString()))
                it.add(LayerVariable("eventLabel", "Click_Username"))
                it.addAll(catLayers ?: emptyList())
            }
        )
    }

    fun trackMoreListingsFromSellerByAllListingsLink(sellerId: Int, catLayers: List<LayerVariable>?) {
        trackingManager.trackEvent(
            "app_Interaction_PI-Detail",
            "MoreListings",
            mutableListOf<LayerVariable>().also {
                it.add(LayerVariable("userId", sellerId.toString()))
                it.add(LayerVariable("eventLabel", "Click_All_Listing_Link"))
                it.addAll(catLayers ?: emptyList())
            }
        )
    }

    /**
     * Here catLayers is non-null, unlike the list variant below, which sends no parameters when
     * serpVars is null.
     */
    fun trackDetailFavoriteToggled(isAddFavorite: Boolean, catLayers: List<LayerVariable>) {
        val typeEvent = if (isAddFavorite) {
            "Add_Favourite"
        } else {
            "Delete_Favourite"
        }

        trackingManager.trackEvent(
            "app_Interaction_PI-Detail",
            typeEvent,
            catLayers
        )
    }

    fun trackListFavoriteToggled(isAddFavorite: Boolean, serpVars: TrackingSerpVars?) {
        val typeEvent = if (isAddFavorite) {
            "Add_Favourite"
        } else {
            "Delete_Favourite"
        }

        trackingManager.trackEvent(
            category = "app_Interaction_PI-List",
            action = typeEvent,
            eventParams = serpVars?.toLayerVars() ?: emptyList()
        )
    }

    /**
     * trackSendSms and trackPhoneCall differ only in the contactSms flag passed to trackContact,
     * which picks Contact_SMS or Contact_Phone.
     */
    fun trackSendSms(
        listingId: Int,
        variable: String,
        isExternal: Boolean,
        catLayers: List<LayerVariable>
    ) {
        trackContact(
            listingId,
            variable,
            isExternal,
            contactSms = true,
            catLayers
        )
    }

    fun trackPhoneCall(
        listingId: Int,
        variable: String,
        isExternal: Boolean,
        catLayers: List<LayerVariable>
    ) {
        trackContact(
            listingId,
            variable,
            isExternal,
            contactSms = false,
            catLayers
        )
    }

    /**
     * This takes listingId as a String, unlike the Int used by the phone, SMS and fraud methods,
     * and sends screenName under englishScreenName ahead of the layers.
     */
    fun trackContactMessenger(listingId: String, screenName: String, catLayers: List<LayerVariable>) {
        trackingManager.trackEvent(
            category = "app_Contact_KPI",
            action = "Contact_Messenger",
            eventParams = buildList {
                add(LayerVariable("listingId", listingId))
                add(LayerVariable("englishScreenName", screenName))
                addAll(catLayers)
            }
        )
    }

    /**
     * This uses the trackEvent form with no parameters.
     */
    fun trackFeedbackSent() {
        trackingManager.trackEvent(
            category = "app_Interaction_PI-Static",
            action = "Feedback_Submit",
        )
    }

    /**
     * When isExternal is true, variable is sent twice, as eventLabel and as externalDomain. When
     * isExternal is false, externalDomain is still sent but with an empty value, unlike
     * trackDetailView, which leaves it out.
     */
    private fun trackContact(
        listingId: Int,
        variable: String,
        isExternal: Boolean,
        contactSms: Boolean,
        catLayers: List<LayerVariable>
    ) {
        val externalDomain = LayerVariable(
            "externalDomain",
            if (isExternal) variable else ""
        )
        val typeEvent = if (contactSms) {
            "Contact_SMS"
        } else {
            "Contact_Phone"
        }
        // The three fixed parameters come before the spread category layers.
        trackingManager.trackEvent(
            "app_Contact_KPI",
            typeEvent,
            LayerVariable("eventLabel", variable),
            LayerVariable("listingId", listingId.toString()),
            externalDomain,
            *catLayers.toTypedArray()
        )
    }

    fun trackFraudSent(listingId: Int, catLayers: List<LayerVariable>) {
        // toMutableList copies catLayers, so listingId is appended to the copy after the layers,
        // and the caller's list is left unchanged.
        val layers = catLayers.toMutableList().apply {
            add(
                LayerVariable(
                    key = "listingId",
                    value = listingId.toString()
                )
            )
        }
        trackingManager.trackEvent("app_Interaction_PI-Detail", "Fraud_Sent", layers)
    }

    fun trackOpenEmail(catLayers: List<LayerVariable>) {
        trackingManager.trackEvent(
            "app_Interaction_PI-Detail",
            "Open_Email",
            catLayers
        )
    }

    fun trackContactEmail(
        catLayers: List<LayerVariable>,
        buyerLng: String? = null,
        sellerLng: String? = null
    ) {
        // The language label is added only when both languages are given; for example, buyerLng de
        // and sellerLng fr give eventLabel de_fr. If either is null, the caller's list is passed
        // on as it is.
        val layerVariables = if (buyerLng != null && sellerLng != null) {
            catLayers.toMutableList().apply {
                add(LayerVariable("eventLabel", "${buyerLng}_$sellerLng"))
            }
        } else {
            catLayers
        }
        trackingManager.trackEvent(
            "app_Contact_KPI",
            "Contact_Email",
            layerVariables
        )
    }

    fun trackFinancingPartnerCembra(catLayers: List<LayerVariable>) {
        trackingManager.trackEvent(
            "app_Interaction_PI-Detail",
            "Financing_Partner_Cembra",
            catLayers
        )
    }

    /**
     * Unlike trackDetailScreenView, this screen view passes its category, name and type by
     * position and sends the caller's layers directly.
     */
    fun trackReportScreenView(catLayers: List<LayerVariable>) {
        trackingManager.trackScreenView(
            "Details",
            "details/fraud",
            "Standard",
            catLayers
        )
    }

    fun trackShareListing(
        detailVars: TrackingDetailVars
    ) {
        // This uses the same detailVars conversion as trackDetailScreenView, but sends it as an
        // event instead of a screen view.
        trackingManager.trackEvent(
            "app_Share_PI",
            "Share_NativeDialog",
            detailVars.toLayerVars()
        )
    }

}
