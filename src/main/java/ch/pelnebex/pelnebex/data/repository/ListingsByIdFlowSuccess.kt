/*
 * Adapts a flow of nullable listing DTO lists into success resources. Collecting it collects the
 * upstream flow through ListingsByIdFlowSuccessCollector, which takes its status from the given
 * response.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.dto.listings.ListingItemDto
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.listing.Listing
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class ListingsByIdFlowSuccess(private val flow: Flow<List<ListingItemDto>?>,
                              private val response: Response<*>): Flow<Resource<List<Listing>?, Void>> {

    override suspend fun collect(collector: FlowCollector<Resource<List<Listing>?, Void>>) = flow.collect(ListingsByIdFlowSuccessCollector(collector, response))

}
