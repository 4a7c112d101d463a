/*
 * Adapts a flow of nullable listing DTO lists into error resources for an SSL failure. Each
 * upstream value goes to ListingsByIdFlowSslCollector together with the caught SSLException.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.dto.listings.ListingItemDto
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.listing.Listing
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import javax.net.ssl.SSLException

class ListingsByIdFlowSsl(private val flow: Flow<List<ListingItemDto>?>,
                          private val ex: SSLException): Flow<Resource<List<Listing>?, Void>> {

    override suspend fun collect(collector: FlowCollector<Resource<List<Listing>?, Void>>) =
            flow.collect(ListingsByIdFlowSslCollector(collector, ex))

}
