/*
 * Exposes a listing DTO flow as a flow of Unknown-status error resources. Each call to collect
 * runs the upstream again, wrapping the caller's collector with the stored Throwable so that each
 * list becomes one error resource.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.dto.listings.ListingItemDto
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.listing.Listing
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ListingsByIdUnknownErrorFlow(
    private val upstream: Flow<List<ListingItemDto>?>,
    private val ex: Throwable
) : Flow<Resource<List<Listing>?, Void?>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<Listing>?, Void?>>) {
        upstream.collect(
            ListingsByIdUnknownErrorCollector(
                collector,
                ex
            )
        )
    }
}
