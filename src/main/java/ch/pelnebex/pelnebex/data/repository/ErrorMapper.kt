/*
 * Turns each emitted list of listing DTOs into an error resource for the downstream collector,
 * with the status taken from the stored response and the message from the stored error text.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.dto.listings.ListingItemDto
import ch.pelnebex.pelnebex.data.mapper.ListingItemMapper
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.listing.Listing
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class ErrorMapper(
    private val collector:
        FlowCollector<Resource<out List<Listing>, Void?>>,
    private val response: Response<*>,
    private val errorString: String
)
    : FlowCollector<List<ListingItemDto>?> {

    override suspend fun emit(value: List<ListingItemDto>?) {
        val status = response.toStatusCode()
        // A null list stays null rather than becoming empty; otherwise every DTO is mapped in
        // order.
        val listings = value?.map(ListingItemMapper.instance::map)
        collector.emit(Resource.error(
            status,
            listings,
            null,
            errorString)
        )
    }
}
