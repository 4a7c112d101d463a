/*
 * Adapts a flow of nullable listing DTO lists into a flow of error resources by handing each
 * upstream emission to ListingsByIdFlowErrorCollector.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.dto.listings.ListingItemDto
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.listing.Listing
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class ListingsByIdFlowError(private val flow: Flow<List<ListingItemDto>?>,
                            private val response: Response<*>,
                            private val errorString: String?): Flow<Resource<List<Listing>?, Void>> {

    /**
     * Nothing runs until this flow is collected. Each upstream list then yields one error
     * resource, built with the same response and errorString.
     */
    override suspend fun collect(collector: FlowCollector<Resource<List<Listing>?, Void>>) =
            flow.collect(ListingsByIdFlowErrorCollector(collector, response, errorString))

}
