/*
 * Requests an AATKit infeed banner for a placement and turns the listener's outcome into the
 * module's ad or error types. Each call creates a new AATKit placement and a request carrying the
 * placement's targeting. After the callback runs, the elapsed time goes to the tracker, split into
 * success, no-fill and generic error.
 */
package ch.tutti.advertising.loader.banner.strategy

import android.view.ViewGroup
import ch.tutti.advertising.ad.AATKitBannerAd
import ch.tutti.advertising.ad.BannerAd
import ch.tutti.advertising.error.AdLoadError
import ch.tutti.advertising.error.GenericAdLoadError
import ch.tutti.advertising.error.NoFillAdError
import ch.tutti.advertising.placement.AATKitBannerPlacement
import ch.tutti.advertising.tracking.AdvertisingTracker
import ch.tutti.core.logging.createLogger
import com.intentsoftware.addapptr.AATKit
import com.intentsoftware.addapptr.BannerPlacementLayout
import com.intentsoftware.addapptr.BannerRequest
import com.intentsoftware.addapptr.BannerRequestCompletionListener
import com.intentsoftware.addapptr.BannerRequestError

internal class AATKitBannerLoadStrategy(
    private val advertisingTracker: AdvertisingTracker
) : BannerAdLoadStrategy<AATKitBannerPlacement> {

    private val logger by lazy { createLogger() }

    override fun invoke(
        bannerPlacement: AATKitBannerPlacement,
        onSuccessfulLoad: (BannerAd) -> Unit,
        onFailedLoad: (AdLoadError) -> Unit
    ) {
        val aatBannerPlacement = AATKit.createInfeedBannerPlacement(
            bannerPlacement.adUnitId,
            null
        )
        val request = BannerRequest(null).apply {
            targetingInformation = bannerPlacement.customTargeting
        }
        // Captured before the request so the listener can measure load time; for example, a start
        // of 1000 and completion at 1450 gives 450 ms.
        val startRequestTime = System.currentTimeMillis()

        // With ?. a null placement sends no request, so neither callback runs.
        aatBannerPlacement?.requestAd(request, object : BannerRequestCompletionListener {
            override fun onRequestCompleted(
                bannerPlacementLayout: BannerPlacementLayout?,
                bannerRequestError: BannerRequestError?
            ) {
                val loadTime = System.currentTimeMillis().minus(startRequestTime).toInt()
                // Success needs both a layout and no error; a layout that arrives together with an
                // error goes to the failure branch.
                if (bannerPlacementLayout != null && bannerRequestError == null) {
                    // Full width and content height, so the banner stretches across its container.
                    bannerPlacementLayout.layoutParams =
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    onSuccessfulLoad(AATKitBannerAd(bannerPlacementLayout))
                    logger.info("Banner ad ${bannerPlacement.adUnitId} was loaded by AATKit in ${loadTime}ms")
                    advertisingTracker.trackBannerAdSuccessfullyLoaded(loadTime)
                } else {
                    val error = bannerRequestError?.message ?: "Could not load ad"
                    // Only that exact message maps to NoFillAdError; every other message,
                    // including the fallback text, becomes a GenericAdLoadError.
                    val adLoadError = when (error) {
                        "All matching ad configs failed to load." -> NoFillAdError
                        else -> GenericAdLoadError(error)
                    }
                    onFailedLoad(adLoadError)
                    when (adLoadError) {
                        is GenericAdLoadError -> advertisingTracker.trackBannerAdGenericError(loadTime)
                        is NoFillAdError -> advertisingTracker.trackBannerAdNoFillError(loadTime)
                    }
                }
            }
        })
    }
}
