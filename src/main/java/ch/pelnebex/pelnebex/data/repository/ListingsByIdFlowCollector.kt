/*
 * Turns each DAO emission of listing DTOs into domain Listings with the shared mapper and sends it
 * into the producer channel as a loading Resource, with null data when the emission is null.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.dto.listings.ListingItemDto
import ch.pelnebex.pelnebex.data.mapper.ListingItemMapper
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.listing.Listing
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

class ListingsByIdFlowCollector(private val scope: ProducerScope<Resource<List<Listing>, Void?>>) :
    FlowCollector<List<ListingItemDto>?> {
    override suspend fun emit(value: List<ListingItemDto>?) {
        // Sending suspends while the channel cannot accept more, so the upstream flow waits for
        // the consumer.
        scope.send(
            Resource.loading(
                value?.let { listings ->
                    val mapper = ListingItemMapper.instance
                    listings.map {
                        mapper.map(it)
                    }
                },
                null
            )
        )
    }
}
