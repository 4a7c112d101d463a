/*
 * Presents a flow of cached listing DTO lists as a flow of resources. Each call to collect runs
 * the upstream again, through a mapping collector wrapped around the caller's collector.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.dto.listings.ListingItemDto
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.listing.Listing
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ListingsByIdCachedFlow(
    private val upstream: Flow<List<ListingItemDto>?>
) : Flow<Resource<List<Listing>?, Void?>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<Listing>?, Void?>>) {
        upstream.collect(
            ListingsByIdCachedCollector(
                collector
            )
        )
    }
}
