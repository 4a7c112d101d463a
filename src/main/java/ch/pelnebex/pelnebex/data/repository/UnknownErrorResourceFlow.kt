/*
 * Wraps a flow of listing DTO lists so that collecting it turns every value into an Unknown error
 * Resource through an UnknownErrorResourceCollector built from the given Throwable.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.dto.listings.ListingItemDto
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.listing.Listing
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UnknownErrorResourceFlow(
    private val sourceFlow: Flow<List<ListingItemDto>?>,
    private val ex: Throwable
) : Flow<Resource<List<Listing>?, Void?>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<Listing>?, Void?>>) {
        // A fresh collector is made for each collect call; all of them share the one Throwable
        // held here.
        sourceFlow.collect(
            UnknownErrorResourceCollector(collector, ex)
        )
    }

}
