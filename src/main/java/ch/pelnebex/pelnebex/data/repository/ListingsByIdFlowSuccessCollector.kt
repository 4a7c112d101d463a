/*
 * Converts each upstream DTO list into domain listings and emits them as a Resource.success whose
 * status comes from the response. Unlike the error collectors, it passes no error message
 * argument.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.dto.listings.ListingItemDto
import ch.pelnebex.pelnebex.data.mapper.ListingItemMapper
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.listing.Listing
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class ListingsByIdFlowSuccessCollector(private val collector: FlowCollector<Resource<List<Listing>?, Void>>,
                                       private val response: Response<*>)
    : FlowCollector<List<ListingItemDto>?> {

    override suspend fun emit(value: List<ListingItemDto>?) {
        // A null list passes on as null data. Each non-null list is mapped item by item, keeping
        // its order.
        collector.emit(
                Resource.success(
                        response.toStatusCode(),
                        value?.map {
                            ListingItemMapper.instance.map(it)
                        },
                        null
                )
        )
    }

}
