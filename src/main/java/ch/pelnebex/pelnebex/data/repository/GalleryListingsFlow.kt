/*
 * Adapts a flow of cached listing DTO lists into a flow of search resources by collecting the
 * source with a GalleryListingsCollector built from the downstream collector and the shared
 * pageInfo holder.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.dto.listings.ListingItemDto
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.serp.Serp
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GalleryListingsFlow(
    private val source: Flow<List<ListingItemDto>?>,
    private val pageInfo: Ref.ObjectRef<Serp.PagingInfo>,
) : Flow<Resource<Serp, Void>> {
    override suspend fun collect(collector: FlowCollector<Resource<Serp, Void>>) {
        source.collect(GalleryListingsCollector(collector, pageInfo))
    }
}
