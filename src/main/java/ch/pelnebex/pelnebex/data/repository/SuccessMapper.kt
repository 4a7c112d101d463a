/*
 * Maps each emitted list of listing DTOs to a success resource whose status comes from the stored
 * response, then hands it to the downstream collector.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.dto.listings.ListingItemDto
import ch.pelnebex.pelnebex.data.mapper.ListingItemMapper
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.listing.Listing
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class SuccessMapper(
    private val collector:
        FlowCollector<Resource<out List<Listing>, Void?>>,
    private val response: Response<*>
)
    : FlowCollector<List<ListingItemDto>?> {

    override suspend fun emit(value: List<ListingItemDto>?) {
        val status = response.toStatusCode()
        // A null list stays null rather than becoming empty.
        val listings = value?.map(ListingItemMapper.instance::map)
        collector.emit(Resource.success(status, listings, null))
    }
}
