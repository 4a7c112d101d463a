/*
 * Maps each received list of listing DTOs to Listing models and emits it as an error Resource with
 * the Unknown status and the message of the stored Throwable.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.dto.listings.ListingItemDto
import ch.pelnebex.pelnebex.data.mapper.ListingItemMapper
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.listing.Listing
import ch.pelnebex.pelnebex.domain.model.StatusCode
import kotlinx.coroutines.flow.FlowCollector

class UnknownErrorResourceCollector(
    private val collector: FlowCollector<Resource<List<Listing>?, Void?>>,
    private val ex: Throwable
) : FlowCollector<List<ListingItemDto>?> {
    override suspend fun emit(value: List<ListingItemDto>?) {
        // A null list stays null and an empty list stays empty, with the order kept.
        val finalValue = value?.map(ListingItemMapper.instance::map)

        // Any Throwable is accepted here; when it has no message, a null message is passed along.
        collector.emit(Resource.error(StatusCode.Unknown, finalValue, null, ex.message))
    }

}
