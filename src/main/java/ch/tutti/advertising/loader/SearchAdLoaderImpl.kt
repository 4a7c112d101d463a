/*
 * Routes a search ad request to a loading strategy chosen by the placement's runtime type. It
 * passes the page and both callbacks on unchanged.
 */
package ch.tutti.advertising.loader

import ch.tutti.advertising.ad.SearchAd
import ch.tutti.advertising.error.AdLoadError
import ch.tutti.advertising.loader.search.strategy.SearchAdLoadStrategy
import ch.tutti.advertising.placement.AdMobSearchPlacement
import ch.tutti.advertising.placement.SearchPlacement

internal class SearchAdLoaderImpl(
    private val adMobSearchAdLoadStrategy: SearchAdLoadStrategy<AdMobSearchPlacement>
) : SearchAdLoader {

    override fun invoke(
        searchPlacement: SearchPlacement,
        page: Int,
        onSuccessfulLoad: (SearchAd) -> Unit,
        onFailedLoad: (AdLoadError) -> Unit
    ) {
        // The is-check smart-casts the placement to AdMobSearchPlacement for the typed strategy.
        // Other placement types have no branch, so neither callback runs for them.
        when (searchPlacement) {
            is AdMobSearchPlacement -> adMobSearchAdLoadStrategy.invoke(searchPlacement, page, onSuccessfulLoad, onFailedLoad)
        }
    }
}
