/*
 * Turns each list of listing DTOs it receives into Listing models and passes it downstream as a
 * success Resource with the Cached status.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.dto.listings.ListingItemDto
import ch.pelnebex.pelnebex.data.mapper.ListingItemMapper
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.listing.Listing
import ch.pelnebex.pelnebex.domain.model.StatusCode
import kotlinx.coroutines.flow.FlowCollector

class CachedResourceCollector(
    private val collector: FlowCollector<Resource<List<Listing>?, Void?>>
) : FlowCollector<List<ListingItemDto>?> {
    override suspend fun emit(value: List<ListingItemDto>?) {
        // A null list stays null instead of becoming an empty list, an empty list stays empty, and
        // the order of the items is kept.
        val finalValue = value?.map(ListingItemMapper.instance::map)

        // Exactly one Resource goes out for each value that comes in; the Void? slot can only hold
        // null.
        collector.emit(Resource.success(StatusCode.Cached, finalValue, null))
    }
}
