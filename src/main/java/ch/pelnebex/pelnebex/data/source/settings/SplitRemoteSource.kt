/*
 * initialize stores the client id and destroyClients clears it. Every query goes through
 * treatment, which returns "control" whatever the split or attributes. So isOn is false for each
 * split, and the three feature checks always answer false.
 */
package ch.pelnebex.pelnebex.data.source.settings

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Feature splits (A/B tests) per user attributes. The split service's SDK is not part of this
 * build, so no treatment is ever served: every split stays at "control", which turns its feature
 * off.
 */
class SplitRemoteSource @Inject constructor(@ApplicationContext private val context: Context) {

    private var clientId: String? = null

    fun initialize(isLive: Boolean, clientId: String, attributes: Map<String, Any>) {
        this.clientId = clientId
    }

    fun destroyClients() {
        clientId = null
    }

    fun showDefaultEscrowBuyingRequest(attributes: Map<String, Any>): Boolean = isOn(DEFAULT_ESCROW_BUYING_REQUEST, attributes)

    fun abTestListingDetailStickyContactEnabled(attributes: Map<String, Any>): Boolean =
        isOn(LISTING_DETAIL_STICKY_CONTACT, attributes)

    fun isSearchInTitleSwitchEnabled(attributes: Map<String, Any>): Boolean = isOn(SEARCH_IN_TITLE_SWITCH, attributes)

    /**
     * One triple per split, in the order of SPLITS, e.g. ("Split", "search_in_title_switch",
     * "control").
     */
    fun getCurrentSettings(attributes: Map<String, Any>): List<Triple<String, String, String?>> =
        SPLITS.map { Triple(MODULE, it, treatment(it, attributes)) }

    /**
     * Only a treatment exactly equal to "on" turns a feature on; any other string, "control"
     * included, means off.
     */
    private fun isOn(split: String, attributes: Map<String, Any>) = treatment(split, attributes) == ON

    @Suppress("UNUSED_PARAMETER")
    private fun treatment(split: String, attributes: Map<String, Any>): String = CONTROL

    companion object {
        private const val MODULE = "Split"
        private const val ON = "on"
        private const val CONTROL = "control"
        private const val DEFAULT_ESCROW_BUYING_REQUEST = "default_escrow_buying_request"
        private const val LISTING_DETAIL_STICKY_CONTACT = "listing_detail_sticky_contact"
        private const val SEARCH_IN_TITLE_SWITCH = "search_in_title_switch"
        /**
         * Lists every split that getCurrentSettings reports; a new split constant must be added
         * here to be shown.
         */
        private val SPLITS = listOf(DEFAULT_ESCROW_BUYING_REQUEST, LISTING_DETAIL_STICKY_CONTACT, SEARCH_IN_TITLE_SWITCH)
    }
}
