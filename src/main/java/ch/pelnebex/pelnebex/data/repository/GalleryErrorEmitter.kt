/*
 * Turns each list of listing DTOs from an upstream flow into an error resource that still carries
 * the mapped listings and the current paging info. Consumers therefore receive the failure
 * together with whatever listings the upstream flow holds.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.dto.listings.ListingItemDto
import ch.pelnebex.pelnebex.data.mapper.ListingItemMapper
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.serp.Serp
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class GalleryErrorEmitter(
    private val collector: FlowCollector<Resource<Serp?, Void?>>,
    private val response: Response<*>,
    private val errorString: String,
    private val pageInfo: Ref.ObjectRef<Serp.PagingInfo?>,
) : FlowCollector<List<ListingItemDto?>?> {
    override suspend fun emit(value: List<ListingItemDto?>?) {
        // The paging reference is read at emit time, so a value written by saveGalleryListings
        // beforehand is included. A null list gives a Serp with null listings, not an empty list.
        collector.emit(
            Resource.error(
                response.toStatusCode(),
                Serp(
                    value
                        ?.map(ListingItemMapper.instance::map),
                    pageInfo.element),
                null,
                errorString))
    }
}
