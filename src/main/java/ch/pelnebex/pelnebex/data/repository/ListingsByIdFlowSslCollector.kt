/*
 * Turns each upstream DTO list into a Resource.error tagged StatusCode.UnofficialSslHandshake. SSL
 * failures therefore carry a fixed status instead of one read from an HTTP response.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.dto.listings.ListingItemDto
import ch.pelnebex.pelnebex.data.mapper.ListingItemMapper
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.StatusCode
import ch.pelnebex.pelnebex.domain.model.listing.Listing
import kotlinx.coroutines.flow.FlowCollector
import javax.net.ssl.SSLException

class ListingsByIdFlowSslCollector(private val collector: FlowCollector<Resource<List<Listing>?, Void>>,
                                   private val ex: SSLException)
    : FlowCollector<List<ListingItemDto>?> {

    override suspend fun emit(value: List<ListingItemDto>?) {
        // The exception's message can be null, and then the error text is null too. Null data
        // likewise passes through without mapping.
        collector.emit(Resource.error(StatusCode.UnofficialSslHandshake, value?.map { ListingItemMapper.instance.map(it) }, null, ex.message))
    }

}
