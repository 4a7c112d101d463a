/*
 * Converts each list of listing DTOs into a successful resource marked as cached, pairing the
 * mapped listings with the paging info in the shared reference.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.dto.listings.ListingItemDto
import ch.pelnebex.pelnebex.data.mapper.ListingItemMapper
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.StatusCode
import ch.pelnebex.pelnebex.domain.model.serp.Serp
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class GalleryListingsCollector(
    private val collector: FlowCollector<Resource<Serp, Void>>,
    private val pageInfo: Ref.ObjectRef<Serp.PagingInfo>,
) : FlowCollector<List<ListingItemDto>?> {
    override suspend fun emit(value: List<ListingItemDto>?) {
        val serp =
            Serp(
                value?.map { ListingItemMapper.instance.map(it) },
                pageInfo.element,
            )
        // The status is always StatusCode.Cached, unlike the emitters that derive it from a
        // response. A null list gives a Serp with null listings.
        collector.emit(Resource.success(StatusCode.Cached, serp, null))
    }
}
