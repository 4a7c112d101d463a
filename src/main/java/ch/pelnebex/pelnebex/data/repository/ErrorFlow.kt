/*
 * Wraps a flow of optional listing DTO lists so that collecting it yields error resources, each
 * built by an ErrorMapper from the upstream value, the stored response and the error text.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.dto.listings.ListingItemDto
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.listing.Listing
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class ErrorFlow(
    private val flow: Flow<List<ListingItemDto>?>,
    private val response: Response<*>,
    private val errorString: String) : Flow<Resource<out List<Listing>, Void?>> {

    override suspend fun collect(
        collector:
            FlowCollector<Resource<out List<Listing>, Void?>>) {

        // Nothing runs until collect is called, and each call collects the upstream flow again.
        flow.collect(
                ErrorMapper(
                    collector,
                    response,
                    errorString))
    }
}
