/*
 * Wraps a flow of optional listing DTO lists so that collecting it yields success resources, each
 * built by a SuccessMapper from the upstream value and the stored response.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.dto.listings.ListingItemDto
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.listing.Listing
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class SuccessFlow(
    private val flow: Flow<List<ListingItemDto>?>,
    private val response: Response<*>) : Flow<Resource<out List<Listing>, Void?>> {

    override suspend fun collect(
        collector:
            FlowCollector<Resource<out List<Listing>, Void?>>) {

        // Each collect call collects the upstream flow again.
        flow.collect(
            SuccessMapper(collector,response))
    }
}
