/*
 * Collects the DAO's listings-by-id flow for the given ids, sending each emission into this
 * producer's channel through ListingsByIdFlowCollector, and suspends while that flow keeps
 * emitting.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.domain.model.Ids
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.listing.Listing
import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<Resource<List<Listing>, Void?>>.collectListingsByIds(
    repo: SearchRepoImpl,
    ids: Ids
) {
    val flow = repo.localDb.listingDao().getListingsByIds(ids.ids)
    flow.collect(ListingsByIdFlowCollector(this))
}
