/*
 * Wraps a flow of nullable listing DTO lists so that collecting it sends every value through a
 * CachedResourceCollector, which turns each one into a Cached success Resource.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.dto.listings.ListingItemDto
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.listing.Listing
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CachedResourceFlow(
    private val sourceFlow: Flow<List<ListingItemDto>?>
) : Flow<Resource<List<Listing>?, Void?>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<Listing>?, Void?>>) {
        // The source is collected only when collect is called, once per call; exceptions from the
        // source reach the caller unchanged.
        return sourceFlow.collect(
            CachedResourceCollector(collector)
        )
    }

}
