/*
 * Declares the entry point for loading a banner ad: given a placement, it reports the result
 * through a success or a failure callback rather than returning it.
 */
package ch.tutti.advertising.loader.banner

import ch.tutti.advertising.ad.BannerAd
import ch.tutti.advertising.error.AdLoadError
import ch.tutti.advertising.placement.BannerPlacement

/**
 * Loads banner ads according to a [BannerPlacement]
 */
interface BannerAdLoader {

    operator fun invoke(
        bannerPlacement: BannerPlacement,
        onSuccessfulLoad: (BannerAd) -> Unit,
        onFailedLoad: (AdLoadError) -> Unit,
    )
}
