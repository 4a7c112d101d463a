/*
 * Pushes each list from the local gallery listings query into a producer channel as a loading
 * resource. The list is mapped to domain listings and sent with the current paging info.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.dto.listings.ListingItemDto
import ch.pelnebex.pelnebex.data.mapper.ListingItemMapper
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.serp.Serp
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

internal class GalleryListingsEmitter(
    private val scope: ProducerScope<Resource<Serp?, Void?>>,
    private val pageInfo: Ref.ObjectRef<Serp.PagingInfo?>,
) : FlowCollector<List<ListingItemDto?>?> {
    override suspend fun emit(value: List<ListingItemDto?>?) {
        val listings = value
            ?.map(ListingItemMapper.instance::map)
        // send suspends while the channel is full, so a slow consumer throttles database
        // collection. It throws if the channel is already closed.
        scope.send(Resource.loading(Serp(listings, pageInfo.element), null))
    }
}
