/*
 * Turns a flow of listing DTO lists into a NoNetwork error flow. Collecting it collects the
 * upstream through a collector that holds the given UnknownHostException, so each upstream list
 * becomes one error resource.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.dto.listings.ListingItemDto
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.listing.Listing
import java.net.UnknownHostException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ListingsByIdNoNetworkFlow(
    private val upstream: Flow<List<ListingItemDto>?>,
    private val ex: UnknownHostException
) : Flow<Resource<List<Listing>?, Void?>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<Listing>?, Void?>>) {
        upstream.collect(
            ListingsByIdNoNetworkCollector(
                collector,
                ex
            )
        )
    }
}
