/*
 * Unlike ErrorMapper, it takes its error text from the exception and uses one fixed status, since
 * it holds no response to derive a status from.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.dto.listings.ListingItemDto
import ch.pelnebex.pelnebex.data.mapper.ListingItemMapper
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.StatusCode
import ch.pelnebex.pelnebex.domain.model.listing.Listing
import javax.net.ssl.SSLException
import kotlinx.coroutines.flow.FlowCollector

// Reports an SSL failure as an error resource carrying the mapped cached listings.
internal class SslErrorMapper(
    private val collector:
        FlowCollector<Resource<out List<Listing>, Void?>>,
    private val ex: SSLException
) : FlowCollector<List<ListingItemDto>?> {

    override suspend fun emit(value: List<ListingItemDto>?) {
        val status = StatusCode.UnofficialSslHandshake

        // A null list stays null rather than becoming empty.
        val listings = value?.map(ListingItemMapper.instance::map)

        // The exception message can be null, and is passed on as the error text either way.
        collector.emit(Resource.error(
            status,
            listings,
            null,
            ex.message)
        )
    }
}
