/*
 * Wraps a flow of listing DTO lists so that each value, once collected, goes through a
 * NoNetworkResourceCollector and arrives as a NoNetwork error Resource built from the given
 * UnknownHostException.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.dto.listings.ListingItemDto
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.listing.Listing
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.net.UnknownHostException

class NoNetworkResourceFlow(
    private val sourceFlow: Flow<List<ListingItemDto>?>,
    private val ex: UnknownHostException
) : Flow<Resource<List<Listing>?, Void?>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<Listing>?, Void?>>) {
        // Each collect call builds a new collector, but every one of them reports the same
        // exception held by this flow.
        sourceFlow.collect(
            NoNetworkResourceCollector(collector, ex)
        )
    }
}
