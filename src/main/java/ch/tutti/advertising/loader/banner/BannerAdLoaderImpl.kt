/*
 * Routes a banner placement to the load strategy for its concrete type and passes both callbacks
 * through unchanged; the only branch handled is AATKit placements.
 */
package ch.tutti.advertising.loader.banner

import ch.tutti.advertising.ad.BannerAd
import ch.tutti.advertising.error.AdLoadError
import ch.tutti.advertising.loader.banner.strategy.BannerAdLoadStrategy
import ch.tutti.advertising.placement.AATKitBannerPlacement
import ch.tutti.advertising.placement.BannerPlacement
import ch.tutti.core.extensions.exhaustive

internal class BannerAdLoaderImpl(
    private val aatKitBannerLoadStrategy: BannerAdLoadStrategy<AATKitBannerPlacement>
) : BannerAdLoader {

    override fun invoke(
        bannerPlacement: BannerPlacement,
        onSuccessfulLoad: (BannerAd) -> Unit,
        onFailedLoad: (AdLoadError) -> Unit
    ) {
        // Accessing exhaustive makes the when an expression, so the compiler requires it to cover
        // every case of the placement type.
        when (bannerPlacement) {
            is AATKitBannerPlacement -> aatKitBannerLoadStrategy.invoke(
                bannerPlacement = bannerPlacement,
                onSuccessfulLoad = onSuccessfulLoad,
                onFailedLoad = onFailedLoad
            )
        }.exhaustive
    }
}
