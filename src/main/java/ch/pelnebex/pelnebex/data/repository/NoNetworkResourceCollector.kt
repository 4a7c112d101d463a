/*
 * Maps each received list of listing DTOs to Listing models and emits it as an error Resource with
 * the NoNetwork status and the message of the stored UnknownHostException, so any data still
 * arrives with the failure.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.dto.listings.ListingItemDto
import ch.pelnebex.pelnebex.data.mapper.ListingItemMapper
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.listing.Listing
import ch.pelnebex.pelnebex.domain.model.StatusCode
import kotlinx.coroutines.flow.FlowCollector
import java.net.UnknownHostException

class NoNetworkResourceCollector(
    private val collector: FlowCollector<Resource<List<Listing>?, Void?>>,
    private val ex: UnknownHostException
) : FlowCollector<List<ListingItemDto>?> {
    override suspend fun emit(value: List<ListingItemDto>?) {
        // A null list stays null and an empty list stays empty; the mapping works the same as in
        // the other collectors.
        val finalValue = value?.map(ListingItemMapper.instance::map)

        // ex.message can be null, and then no message text is passed; the same exception is used
        // for every emission.
        collector.emit(
            Resource.error(
                StatusCode.NoNetwork,
                finalValue,
                null,
                ex.message
            )
        )
    }
}
