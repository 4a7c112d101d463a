/*
 * Serves home screen data from SearchRepo. It fetches listings for cached ids and orders them by
 * each id's modification date, newest first. Last offers and gallery pages are passed through
 * unchanged.
 */
package ch.pelnebex.pelnebex.domain.interactor.listing

import ch.pelnebex.pelnebex.domain.model.Ids
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.listing.CachedListingId
import ch.pelnebex.pelnebex.domain.model.listing.Listing
import ch.pelnebex.pelnebex.domain.model.serp.Serp
import ch.pelnebex.pelnebex.domain.repository.SearchRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class HomeListingsUseCase @Inject constructor(private val searchRepo: SearchRepo) {

    /**
     * The status passes through unchanged and null data stays null. For example, inputs (id 3,
     * date 5) and (id 7, date 9) yield listing 7 then listing 3. A listing whose id is not among
     * the inputs sorts with date 0.
     */
    fun searchListingsFlow(listingIds: List<CachedListingId>): Flow<Resource<List<Listing>, Any?>> =
        searchRepo.getListingsByIdFlow(Ids(listingIds.map { it.listingId })).map { result ->
            Resource(
                result.status,
                result.data?.map { Pair(it, getDateModifiedById(it.id, listingIds)) }
                    ?.sortedByDescending { it.second }
                    ?.map { it.first }
            )
        }

    fun loadLastOffers(isForced: Boolean) = searchRepo.getLastOffers(isForced)

    fun loadGalleryListings(pageIndex: Int, pageSize: Int) =
        searchRepo.getGalleryListings(pageIndex, pageSize)

    fun loadMoreGalleryListings(pageIndex: Int, pageSize: Int) =
        searchRepo.getMoreGalleryListings(pageIndex, pageSize)

    /**
     * Searches the input list once per returned listing. A missing id yields 0.
     */
    private fun getDateModifiedById(id: Int, listingIds: List<CachedListingId>) =
        listingIds.find { it.listingId == id }?.dateModified ?: 0
}
