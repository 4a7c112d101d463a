/*
 * Maps each received list of listing DTOs to Listing models and emits it as an error Resource with
 * the Timeout status, along with the message of the stored SocketTimeoutException.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.dto.listings.ListingItemDto
import ch.pelnebex.pelnebex.data.mapper.ListingItemMapper
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.listing.Listing
import ch.pelnebex.pelnebex.domain.model.StatusCode
import kotlinx.coroutines.flow.FlowCollector
import java.net.SocketTimeoutException

class TimeoutResourceCollector(
    private val collector: FlowCollector<Resource<List<Listing>?, Void?>>,
    private val ex: SocketTimeoutException
) : FlowCollector<List<ListingItemDto>?> {
    override suspend fun emit(value: List<ListingItemDto>?) {
        // Null input gives null data and an empty list gives empty data, so callers must handle
        // both.
        val finalValue = value?.map(ListingItemMapper.instance::map)

        // The data is sent with the error, so earlier results can still be shown; ex.message may
        // be null.
        collector.emit(Resource.error(StatusCode.Timeout, finalValue, null, ex.message))
    }

}
