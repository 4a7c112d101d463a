/*
 * Defines a loader for one placement subtype T, which the dispatching banner loader selects by the
 * placement's runtime type.
 */
package ch.tutti.advertising.loader.banner.strategy

import ch.tutti.advertising.ad.BannerAd
import ch.tutti.advertising.error.AdLoadError
import ch.tutti.advertising.placement.BannerPlacement

interface BannerAdLoadStrategy<T : BannerPlacement> {

    operator fun invoke(
        bannerPlacement: T,
        onSuccessfulLoad: (BannerAd) -> Unit,
        onFailedLoad: (AdLoadError) -> Unit
    )
}
