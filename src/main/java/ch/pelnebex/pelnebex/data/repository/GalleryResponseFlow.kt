/*
 * Wraps a flow of listing DTO lists so that collecting it yields success resources whose status
 * comes from the given response. Each collection gets its own GalleryResponseSuccessEmitter.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.dto.listings.ListingItemDto
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.serp.Serp
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class GalleryResponseFlow(
    private val upstream: Flow<List<ListingItemDto?>?>,
    private val response: Response<*>,
    private val pageInfo: Ref.ObjectRef<Serp.PagingInfo?>,
) : Flow<Resource<Serp?, Void?>> {
    override suspend fun collect(collector: FlowCollector<Resource<Serp?, Void?>>) {
        // Each downstream collection re-collects upstream. The response is fixed at construction,
        // so every resource carries the same status.
        upstream.collect(GalleryResponseSuccessEmitter(collector, response, pageInfo))
    }
}
