/*
 * Re-emits each listing DTO list as an error resource with the Unknown status. It maps the items
 * to domain listings and attaches the message of the Throwable it was built with.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.dto.listings.ListingItemDto
import ch.pelnebex.pelnebex.data.mapper.ListingItemMapper
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.listing.Listing
import ch.pelnebex.pelnebex.domain.model.StatusCode
import kotlinx.coroutines.flow.FlowCollector

class ListingsByIdUnknownErrorCollector(
    private val collector: FlowCollector<Resource<List<Listing>?, Void?>>,
    private val ex: Throwable
) : FlowCollector<List<ListingItemDto>?> {
    override suspend fun emit(value: List<ListingItemDto>?) {
        collector.emit(
            Resource.error(
                code = StatusCode.Unknown,
                data = value?.map(ListingItemMapper.instance::map),
                null,
                message = ex.message,
            )
        )
    }
}
