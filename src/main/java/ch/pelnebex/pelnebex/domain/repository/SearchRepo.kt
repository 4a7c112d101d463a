/*
 * Declares search and listing calls. Suspend methods return one CallResult for listings, counts,
 * categories, sorting options, hits, reports and updates. Flow methods emit Resource values for
 * listings by id, last offers and gallery pages.
 */
package ch.pelnebex.pelnebex.domain.repository

import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.GenericResponse
import ch.pelnebex.pelnebex.domain.model.Ids
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.listing.Listing
import ch.pelnebex.pelnebex.domain.model.serp.Serp
import ch.pelnebex.pelnebex.domain.model.serp.search.ReportReason
import ch.pelnebex.pelnebex.domain.model.serp.search.SearchCategory
import ch.pelnebex.pelnebex.domain.model.sorting.SortingOption
import kotlinx.coroutines.flow.Flow

interface SearchRepo {
    /**
     * A String-to-String params map, also taken by getListingsCount, getSearchCategory and
     * getSortingOptions.
     */
    suspend fun getListings(params: Map<String, String>): CallResult<Serp>
    suspend fun getListingsCount(params: Map<String, String>): CallResult<Int>
    suspend fun getListing(id: Int): CallResult<Listing>
    suspend fun getListingsById(listingIds: Ids): CallResult<Serp>
    suspend fun getSearchCategory(params: Map<String, String>): CallResult<SearchCategory>
    suspend fun getSortingOptions(params: Map<String, String>): CallResult<List<SortingOption>>
    suspend fun postListingHit(id: Int): CallResult<String>
    /**
     * categoryId is the only nullable argument; every other report field is required.
     */
    suspend fun reportListing(listingId: Int, fromEmail: String, reasonId: Int, reasonName: String, attributeId: Int, message: String, categoryId: Int?): CallResult<GenericResponse>

    /**
     * ReportReason here is the serp.search type, not the messenger one.
     */
    suspend fun loadReportReasons(categoryId: Int): CallResult<List<ReportReason>>

    fun getListingsByIdFlow(listingIds: Ids): Flow<Resource<List<Listing>, Any>>
    fun getLastOffers(isForced: Boolean): Flow<Resource<List<Listing>, Any>>
    suspend fun updateListing(listing: Listing): CallResult<Listing>
    fun getGalleryListings(pageIndex: Int, pageSize: Int): Flow<Resource<Serp, Any>>

    /**
     * Takes the same pageIndex and pageSize as getGalleryListings and returns the same Flow type.
     */
    fun getMoreGalleryListings(pageIndex: Int, pageSize: Int): Flow<Resource<Serp, Any>>

}
