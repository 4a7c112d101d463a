/*
 * Maps each incoming nullable DTO list to domain listings and forwards it downstream as a
 * Resource.error. The converted data is paired with the response's status code and the error
 * message given by the caller.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.dto.listings.ListingItemDto
import ch.pelnebex.pelnebex.data.mapper.ListingItemMapper
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.listing.Listing
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class ListingsByIdFlowErrorCollector(private val collector: FlowCollector<Resource<List<Listing>?, Void>>,
                                     private val response: Response<*>,
                                     private val errorString: String?)
    : FlowCollector<List<ListingItemDto>?> {

    override suspend fun emit(value: List<ListingItemDto>?) {
        // A null input stays null rather than becoming an empty list. Otherwise map keeps the DTO
        // order and converts each item through the shared mapper instance.
        collector.emit(
                Resource.error(
                        response.toStatusCode(),
                        value?.map {
                            ListingItemMapper.instance.map(it)
                        },
                        null,
                        errorString
                )
        )
    }

}
