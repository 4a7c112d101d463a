/*
 * Pairs one page's listings with its paging numbers; both may be null.
 */
package ch.pelnebex.pelnebex.domain.model.serp

import ch.pelnebex.pelnebex.domain.model.listing.Listing

/**
 * One page of search results.
 */
data class Serp(
    val listings: List<Listing>?,
    val pagingInfo: PagingInfo?
) {
    /**
     * Any of the three numbers may be null, so read each with a fallback.
     */
    data class PagingInfo(
        val pageIndex: Int?,
        val pageSize: Int?,
        val totalItems: Int?
    )
}
