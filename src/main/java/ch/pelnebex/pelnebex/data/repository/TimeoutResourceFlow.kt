/*
 * Wraps a flow of listing DTO lists so that collecting it turns every value into a Timeout error
 * Resource through a TimeoutResourceCollector that holds the given SocketTimeoutException.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.dto.listings.ListingItemDto
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.listing.Listing
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.net.SocketTimeoutException

class TimeoutResourceFlow(
    private val sourceFlow: Flow<List<ListingItemDto>?>,
    private val ex: SocketTimeoutException
) : Flow<Resource<List<Listing>?, Void?>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<Listing>?, Void?>>) {
        // The source runs only while this collect call runs; exceptions from it propagate and are
        // not turned into a Resource.
        sourceFlow.collect(
            TimeoutResourceCollector(collector, ex)
        )
    }
}
