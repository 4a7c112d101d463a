/*
 * Emits each upstream DTO list as a Resource.error with the fixed StatusCode.Timeout, since this
 * collector holds no response to read a status from.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.dto.listings.ListingItemDto
import ch.pelnebex.pelnebex.data.mapper.ListingItemMapper
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.StatusCode
import ch.pelnebex.pelnebex.domain.model.listing.Listing
import kotlinx.coroutines.flow.FlowCollector
import java.net.SocketTimeoutException

class ListingsByIdFlowTimeoutCollector(private val collector: FlowCollector<Resource<List<Listing>?, Void>>,
                                       private val ex: SocketTimeoutException)
    : FlowCollector<List<ListingItemDto>?> {

    override suspend fun emit(value: List<ListingItemDto>?) {
        // Null upstream data stays null. The message text is the exception's own and may be null.
        collector.emit(Resource.error(StatusCode.Timeout, value?.map { ListingItemMapper.instance.map(it) }, null, ex.message))
    }

}
