/*
 * Adapts a flow of nullable listing DTO lists into timeout error resources. Each upstream value
 * goes to ListingsByIdFlowTimeoutCollector together with the caught SocketTimeoutException.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.dto.listings.ListingItemDto
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.listing.Listing
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.net.SocketTimeoutException

class ListingsByIdFlowTimeout(private val flow: Flow<List<ListingItemDto>?>,
                              private val ex: SocketTimeoutException): Flow<Resource<List<Listing>?, Void>> {

    override suspend fun collect(collector: FlowCollector<Resource<List<Listing>?, Void>>) =
            flow.collect(ListingsByIdFlowTimeoutCollector(collector, ex))

}
