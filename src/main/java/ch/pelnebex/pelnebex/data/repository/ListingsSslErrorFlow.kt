/*
 * A cold flow: each collect runs the listings source again and passes every value to an
 * SslErrorMapper built from the caller's collector and the SSL exception.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.dto.listings.ListingItemDto
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.listing.Listing
import javax.net.ssl.SSLException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Unlike ErrorFlow, this takes no response. Every source emission is reported with the exception's
 * message.
 */
internal class ListingsSslErrorFlow(
    private val flow: Flow<List<ListingItemDto>?>,
    private val ex: SSLException
) : Flow<Resource<out List<Listing>, Void?>> {

    override suspend fun collect(
        collector:
            FlowCollector<Resource<out List<Listing>, Void?>>
    ) {
        // No buffering or context switch happens here, so source values reach the mapper in the
        // collecting coroutine.
        flow.collect(
            SslErrorMapper(
                collector,
                ex))
    }
}
