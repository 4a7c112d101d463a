/*
 * Turns a deep-link URI into a DeepLinkViewData that tells the screen where to go. execute asks
 * DeepLinkUseCase to parse the URI, reports tracking parameters and the campaign, then builds
 * extras and a login flag for each destination. A URI that does not parse, or a destination with
 * no branch of its own, falls back to the dashboard, so callers always get a non-null result.
 * executeAsync runs the same path and publishes the result through deepLinkData.
 */
package ch.pelnebex.pelnebex.presentation.deeplink

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.pelnebex.pelnebex.domain.interactor.log.LogManager
import ch.pelnebex.pelnebex.domain.interactor.tracking.DeepLinkUseCase
import ch.pelnebex.pelnebex.domain.interactor.tracking.TrackingManager
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.ext.postIfChanged
import ch.pelnebex.pelnebex.presentation.utils.Manager
import javax.inject.Inject

class DeepLinkViewModel @Inject constructor(
    private val manager: Manager,
    private val deepLinkUseCase: DeepLinkUseCase
) : BaseJobViewModel(manager) {

    val tracking: TrackingManager = manager.tracking
    val log: LogManager = manager.log

    companion object {
        val TAG: String = DeepLinkViewModel::class.java.simpleName
    }

    private val _deepLinkData = MutableLiveData<DeepLinkViewData?>()
    val deepLinkData: LiveData<DeepLinkViewData?> = _deepLinkData

    /**
     * Runs execute on the calling thread, then hands the result to postIfChanged on the backing
     * LiveData instead of returning it.
     */
    public fun executeAsync(uri: String) {
        val data = execute(uri)
        _deepLinkData.postIfChanged(data)
    }

    fun execute(uri: String): DeepLinkViewData {
        log.d(TAG, "execute() uri = $uri")
        var data: DeepLinkViewData? = null
        val deepLinkData = deepLinkUseCase.getDeepLinkData(uri)
        // A null parse result skips both tracking and routing, which leaves data null for the
        // dashboard fallback at the end.
        if (deepLinkData != null) {
            // Screen-view parameters are set only when the param value is a String; absent keys
            // and values of other types are skipped.
            val mailid = deepLinkData.params["mailid"]
            if (mailid is String) {
                manager.tracking.setScreenViewParam("mailid", mailid)
            }
            val sysRecipientID = deepLinkData.params["sys_recip_id"]
            if (sysRecipientID is String) {
                manager.tracking.setScreenViewParam("sys_recip_id", sysRecipientID)
            }
            // The campaign is tracked before routing, so it is recorded even when the destination
            // falls through to the default.
            manager.tracking.trackCampaign(deepLinkData.uri)
            log.d(TAG, "execute() DeepLink-Data = $deepLinkData")
            when (deepLinkData.destination) {
                DeepLinkUseCase.DestinationType.SELLER_LISTINGS -> {
                    data = DeepLinkViewData(
                        deepLinkData.destination,
                        extrasMap = deepLinkUseCase.getCategoryDeepLinkExtras(deepLinkData),
                        needLogin = false
                    )
                }
                DeepLinkUseCase.DestinationType.SERP -> {
                    data = DeepLinkViewData(
                        deepLinkData.destination,
                        extrasMap = deepLinkUseCase.getCategoryDeepLinkExtras(deepLinkData),
                        needLogin = false
                    )
                }
                // The listing id is passed as a String and isOnlyActive is fixed to true. Here the
                // login requirement comes from the use case, whereas SERP and SELLER_LISTINGS
                // hard-code false.
                DeepLinkUseCase.DestinationType.DETAIL -> {
                    data = DeepLinkViewData(
                        deepLinkData.destination, mapOf(
                            Pair("listingId", deepLinkData.listingId.toString()),
                            Pair("isOnlyActive", true)
                        ), deepLinkUseCase.needsLogin(deepLinkData.destination)
                    )
                }
                DeepLinkUseCase.DestinationType.MY_LISTING -> {
                    data = DeepLinkViewData(
                        deepLinkData.destination, null, deepLinkUseCase.needsLogin(
                            deepLinkData.destination
                        )
                    )
                }
                // Example: params id = "abc" gives extras {channel_url="abc",
                // messenger_open_from=2}, while a missing or non-String id gives null extras.
                // Login is never required for this destination.
                DeepLinkUseCase.DestinationType.MESSENGER -> {
                    val channelId = deepLinkData.params["id"]
                    data = DeepLinkViewData(
                        deepLinkData.destination, (if (channelId is String) {
                            mapOf(
                                Pair("channel_url", channelId),
                                Pair("messenger_open_from", 2)
                            )
                        } else {
                            null
                        }), false
                    )
                }
                else -> {
                    data = getDefaultDeepLink()
                }
            }
        }
        log.d(TAG, "execute() return $data")
        // data is null only when parsing failed, because the else branch above already sets the
        // same default.
        return data ?: getDefaultDeepLink()
    }


    private fun getDefaultDeepLink(): DeepLinkViewData {
        return DeepLinkViewData(DeepLinkUseCase.DestinationType.DASH_BOARD, null, false)
    }
}
