/*
 * Logs events with a params map and optional item maps, and fetches purchase tracking info either
 * by listing ids or by a reference number.
 */
package ch.pelnebex.pelnebex.domain.repository

import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.insertion.PurchaseTrackingInfo

interface TrackingRepo {

    suspend fun logEvent(
        eventType: String,
        params: Map<String, Any>,
        items: List<Map<String, Any>>? = null,
    )

    /**
     * A success always carries a PurchaseTrackingInfo (CallResult.Success takes no null payload).
     */
    suspend fun getPurchaseTrackingByListingId(
        listingIds: List<Int>,
        focusingListingId: Int,
    ): CallResult<PurchaseTrackingInfo>

    /**
     * Takes the same listing ids and focusing id as getPurchaseTrackingByListingId, plus refNo.
     */
    suspend fun getPurchaseTrackingInfoByRefNo(
        refNo: String,
        listingIds: List<Int>,
        focusingListingId: Int,
    ): CallResult<PurchaseTrackingInfo>
}
