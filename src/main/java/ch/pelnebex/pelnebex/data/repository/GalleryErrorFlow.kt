/*
 * Wraps a flow of listing DTO lists so that collecting it yields error resources. Each collection
 * binds a new GalleryErrorEmitter to the downstream collector, response, message and paging
 * reference.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.dto.listings.ListingItemDto
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.serp.Serp
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class GalleryErrorFlow(
    private val upstream: Flow<List<ListingItemDto?>?>,
    private val response: Response<*>,
    private val errorString: String,
    private val pageInfo: Ref.ObjectRef<Serp.PagingInfo?>,
) : Flow<Resource<Serp?, Void?>> {
    override suspend fun collect(collector: FlowCollector<Resource<Serp?, Void?>>) {
        // Nothing runs until collect is called, and upstream is collected again for every
        // downstream collector.
        upstream.collect(GalleryErrorEmitter(collector, response, errorString, pageInfo))
    }
}
