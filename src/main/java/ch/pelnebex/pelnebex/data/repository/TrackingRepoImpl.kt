/*
 * Sends analytics events to Firebase Analytics and fetches purchase tracking data from the API.
 * logEvent turns the params map, and each optional item map, into a Bundle capped at
 * MAX_PARAMS_NUMBER entries. It then logs the event, writes a sorted debug dump of the bundle, and
 * reports an error when the cap cut params off. Both purchase lookups pass the API call to
 * apiHelper.safeCall with a PaymentTrackingMapper built from the focusing listing id.
 */
package ch.pelnebex.pelnebex.data.repository

import android.os.Bundle
import androidx.core.os.bundleOf
import ch.pelnebex.pelnebex.data.mapper.PaymentTrackingMapper
import ch.pelnebex.pelnebex.data.network.PelnebexApi
import ch.pelnebex.pelnebex.data.network.ApiHelper
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.insertion.PurchaseTrackingInfo
import ch.pelnebex.pelnebex.domain.repository.LoggerRepo
import ch.pelnebex.pelnebex.domain.repository.TrackingRepo
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Singleton
class TrackingRepoImpl @Inject constructor(
    private val loggerRepo: LoggerRepo,
    private val pelnebexApi: PelnebexApi,
    private val apiHelper: ApiHelper
) : TrackingRepo {

    companion object {
        private val TAG = TrackingRepoImpl::class.java.simpleName

        private const val MAX_PARAMS_NUMBER = 100
    }

    override suspend fun logEvent(
        eventType: String,
        params: Map<String, Any>,
        items: List<Map<String, Any>>?
    ) {
        // The launch is not tied to the caller's scope, so logEvent returns at once and cancelling
        // the caller does not stop the logging.
        GlobalScope.launch(Dispatchers.IO) {
            val bundle = params.toBundle(MAX_PARAMS_NUMBER)

            // Each item is capped on its own, so 3 items of 120 entries each become 3 bundles of
            // 100.
            items?.let {
                val parcelableItems =
                    it.map { item -> item.toBundle(MAX_PARAMS_NUMBER) }.let { items ->
                        ArrayList(items)
                    }
                // This runs after bundleOf, so it replaces any "items" key that came from params.
                bundle.putParcelableArrayList("items", parcelableItems)
            }

            Firebase.analytics.logEvent(eventType, bundle)

            loggerRepo.d(
                TAG,
                "logEvent() $eventType | ${bundle.size()} params \n" +
                        bundle.keySet()
                            .map { key -> "$key: ${bundle.get(key)}" }
                            .sorted()
                            .joinToString("\n")
            )

            // This checks the raw map size, before blank keys are dropped; with 105 params the
            // bundle holds 100 and the error is still reported.
            if (params.size > MAX_PARAMS_NUMBER) {
                val message =
                    """logEvent(): too many params received (${params.size}), surplus params are ignored | eventType = $eventType | params = $params"""
                loggerRepo.e(TAG, message, Exception(message))
            }
        }
    }

    override suspend fun getPurchaseTrackingInfoByRefNo(
        refNo: String,
        listingIds: List<Int>,
        focusingListingId: Int
    ) = apiHelper.safeCall(
        { pelnebexApi.getPurchaseTrackingByRefNo(refNo, listingIds) },
        PaymentTrackingMapper(focusingListingId)
    )

    override suspend fun getPurchaseTrackingByListingId(
        listingIds: List<Int>,
        focusingListingId: Int
    ): CallResult<PurchaseTrackingInfo> =
        if (listingIds.isEmpty()) CallResult.Success(PurchaseTrackingInfo()) else
            apiHelper.safeCall(
                { pelnebexApi.getPurchaseTrackingByListingId(listingIds) },
                PaymentTrackingMapper(focusingListingId)
            )

    // Drops entries with blank keys and keeps at most maxParamsNumber of the rest
    private fun Map<String, Any>.toBundle(maxParamsNumber: Int): Bundle {
        // The map's iteration order decides which entries survive take, for example insertion
        // order for a LinkedHashMap.
        return this
            .filterNot { it.key.isBlank() }
            .toList()
            .take(maxParamsNumber)
            .toTypedArray()
            .let { bundleOf(*it) }
    }
}
