/*
 * Streams the cached gallery listings from the local database into this producer, handing each
 * list the query emits to a GalleryListingsEmitter that shares the caller's paging reference.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.serp.Serp
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<Resource<Serp?, Void?>>.collectGalleryListings(
    repo: SearchRepoImpl,
    pageSize: Int,
    pageInfo: Ref.ObjectRef<Serp.PagingInfo?>,
) {
    // collect suspends here for as long as the DAO flow keeps emitting, so the producer stays busy
    // until then.
    repo.localDb.listingDao()
        // Return flow result as loading resources
        .getGalleryListings(pageSize)
        .collect(GalleryListingsEmitter(this, pageInfo))
}
