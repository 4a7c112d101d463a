/*
 * Re-emits each listing DTO list as an error resource with the NoNetwork status. The resource
 * still carries the mapped listings and the message of the stored UnknownHostException.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.dto.listings.ListingItemDto
import ch.pelnebex.pelnebex.data.mapper.ListingItemMapper
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.listing.Listing
import ch.pelnebex.pelnebex.domain.model.StatusCode
import java.net.UnknownHostException
import kotlinx.coroutines.flow.FlowCollector

class ListingsByIdNoNetworkCollector(
    private val collector: FlowCollector<Resource<List<Listing>?, Void?>>,
    private val ex: UnknownHostException
) : FlowCollector<List<ListingItemDto>?> {
    override suspend fun emit(value: List<ListingItemDto>?) {
        collector.emit(
            Resource.error(
                code = StatusCode.NoNetwork,
                data = value?.map(ListingItemMapper.instance::map),
                null,
                message = ex.message,
            )
        )
    }
}
