/*
 * Forwards each list of cached listing DTOs into a producer scope as a loading resource, mapping
 * every item to its domain form. A null list is sent as loading with null data.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.dto.listings.ListingItemDto
import ch.pelnebex.pelnebex.data.mapper.ListingItemMapper
import ch.pelnebex.pelnebex.domain.model.Resource
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

private class LastOffersCollector(private val scope: ProducerScope<Resource<*, *>>) :
    FlowCollector<List<ListingItemDto>?> {

    /** Sends the cached listings as a loading resource. */
    override suspend fun emit(value: List<ListingItemDto>?) {
        val listingsMapped = value?.map { ListingItemMapper.instance.map(it) }
        scope.send(Resource.loading(listingsMapped, null))
    }
}
