/*
 * Single-method loader contract a lambda can implement. invoke returns nothing, so results arrive
 * only through the callbacks.
 */
package ch.tutti.advertising.loader

import ch.tutti.advertising.ad.SearchAd
import ch.tutti.advertising.error.AdLoadError
import ch.tutti.advertising.placement.SearchPlacement

fun interface SearchAdLoader {
    operator fun invoke(
        searchPlacement: SearchPlacement,
        page: Int,
        onSuccessfulLoad: (SearchAd) -> Unit,
        onFailedLoad: (AdLoadError) -> Unit
    )
}
