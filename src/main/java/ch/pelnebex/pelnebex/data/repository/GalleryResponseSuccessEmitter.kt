/*
 * Maps each list of listing DTOs into a success resource whose status code comes from the network
 * response. The mapped listings are combined with the paging info in the shared reference.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.dto.listings.ListingItemDto
import ch.pelnebex.pelnebex.data.mapper.ListingItemMapper
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.serp.Serp
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class GalleryResponseSuccessEmitter(
    private val collector: FlowCollector<Resource<Serp?, Void?>>,
    private val response: Response<*>,
    private val pageInfo: Ref.ObjectRef<Serp.PagingInfo?>,
) : FlowCollector<List<ListingItemDto?>?> {
    override suspend fun emit(value: List<ListingItemDto?>?) {
        // The paging reference is read on each emit, so a value set earlier by saveGalleryListings
        // is used. A null list gives null listings, and null items go to the mapper as they are.
        collector.emit(
            Resource.success(
                response.toStatusCode(),
                Serp(
                    value
                        ?.map(ListingItemMapper.instance::map),
                    pageInfo.element),
                null))
    }
}
