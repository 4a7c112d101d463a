/*
 * Declares a batch listing fetch, and an inactive-id lookup that returns a plain list of ids
 * without a CallResult wrapper.
 */
package ch.pelnebex.pelnebex.domain.repository

import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.Ids
import ch.pelnebex.pelnebex.domain.model.listing.Listing

interface ListingsRepo {

    suspend fun getListings(listingIds: Ids): CallResult<List<Listing>>

    suspend fun getInactiveListings(listingIds: List<Int>): List<Int>
}
