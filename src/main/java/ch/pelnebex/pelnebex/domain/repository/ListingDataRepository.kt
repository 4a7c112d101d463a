/*
 * Declares suspending fetches of one listing or several by Ids; a single fetch may succeed with a
 * null listing.
 */
package ch.pelnebex.pelnebex.domain.repository

import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.Ids
import ch.pelnebex.pelnebex.domain.model.listing.Listing

interface ListingDataRepository {

    suspend fun getListing(listingId: Int): CallResult<Listing?>

    suspend fun getListings(listingIds: Ids): CallResult<List<Listing>>

}
