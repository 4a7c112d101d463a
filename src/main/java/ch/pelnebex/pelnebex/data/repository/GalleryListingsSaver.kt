/*
 * Stores a search result: paging info goes into the shared reference read by the emitters, and
 * listings go to the gallery table.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.dto.search.SearchListingsDto
import ch.pelnebex.pelnebex.domain.model.serp.Serp
import kotlin.jvm.internal.Ref

internal suspend fun SearchRepoImpl.saveGalleryListings(
    dto: SearchListingsDto,
    pageInfo: Ref.ObjectRef<Serp.PagingInfo?>,
) {
    // update paging data
    pageInfo.element = dto.pagingInfo?.asPagingInfo()
    // insert into database
    dto.listings?.let {
        // A null listings field leaves stored rows untouched, while paging info above is still
        // overwritten, possibly with null.
        localDb.listingDao().updateGalleryListings(it)
    }
}
