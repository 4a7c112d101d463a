/*
 * Wraps a downstream collector so that each cached DTO list it receives is mapped to domain
 * listings and re-emitted as a success resource with the Cached status.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.dto.listings.ListingItemDto
import ch.pelnebex.pelnebex.data.mapper.ListingItemMapper
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.listing.Listing
import ch.pelnebex.pelnebex.domain.model.StatusCode
import kotlinx.coroutines.flow.FlowCollector

class ListingsByIdCachedCollector(private val collector: FlowCollector<Resource<List<Listing>?, Void?>>):
    FlowCollector<List<ListingItemDto>?> {
    override suspend fun emit(value: List<ListingItemDto>?) {
        collector.emit(
            Resource.success(
                code = StatusCode.Cached,
                data = value?.map(ListingItemMapper.instance::map),
                null
            )
        )
    }
}
