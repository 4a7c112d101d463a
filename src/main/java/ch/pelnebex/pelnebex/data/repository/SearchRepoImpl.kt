package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.database.datastore.DataStoreDatabase
import ch.pelnebex.pelnebex.data.dto.payload.ReportListingParam
import ch.pelnebex.pelnebex.data.dto.listings.ListingItemDto
import ch.pelnebex.pelnebex.data.dto.search.SearchListingsDto
import ch.pelnebex.pelnebex.data.mapper.GenericResponseMapper
import ch.pelnebex.pelnebex.data.mapper.ListingItemMapper
import ch.pelnebex.pelnebex.data.mapper.ListingDetailMapper
import ch.pelnebex.pelnebex.data.mapper.ListingsCountMapper
import ch.pelnebex.pelnebex.data.mapper.ReportReasonMapper
import ch.pelnebex.pelnebex.data.mapper.ResponseBodyMapper
import ch.pelnebex.pelnebex.data.mapper.SearchCategoryMapper
import ch.pelnebex.pelnebex.data.mapper.SearchListingsMapper
import ch.pelnebex.pelnebex.data.mapper.SortOptionsDataMapper
import ch.pelnebex.pelnebex.data.network.PelnebexApi
import ch.pelnebex.pelnebex.data.network.ApiHelper
import ch.pelnebex.pelnebex.data.utils.RateLimiter
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.GenericResponse
import ch.pelnebex.pelnebex.domain.model.Ids
import ch.pelnebex.pelnebex.domain.model.Resource
import ch.pelnebex.pelnebex.domain.model.listing.Listing
import ch.pelnebex.pelnebex.domain.model.serp.Serp
import ch.pelnebex.pelnebex.domain.model.serp.search.ReportReason
import ch.pelnebex.pelnebex.domain.model.serp.search.SearchCategory
import ch.pelnebex.pelnebex.domain.model.sorting.SortingOption
import ch.pelnebex.pelnebex.domain.repository.SearchRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import retrofit2.HttpException
import java.io.IOException
import java.net.UnknownHostException
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SearchRepoImpl @Inject constructor(
    internal val pelnebexApi: PelnebexApi,
    private val apiHelper: ApiHelper,
    internal val localDb: DataStoreDatabase
) : SearchRepo {

    override suspend fun getListings(params: Map<String, String>): CallResult<Serp> {
        return apiHelper.safeCall(
            call = { pelnebexApi.getSearchListings(params) },
            mapper = SearchListingsMapper.instance
        )
    }

    override suspend fun getListingsById(listingIds: Ids): CallResult<Serp> {
        return apiHelper.safeCall(
            call = { pelnebexApi.getSearchListingsById(listingIds) },
            mapper = SearchListingsMapper.instance
        )
    }

    override suspend fun getListing(id: Int): CallResult<Listing> {
        return apiHelper.safeCall(
            call = { pelnebexApi.getListing(id) },
            mapper = ListingDetailMapper.instance
        )
    }

    /**
     * Refetches by the listing's id; the passed listing goes to safeCall as the model that the
     * fresh response is mapped into.
     */
    override suspend fun updateListing(listing: Listing): CallResult<Listing> {
        return apiHelper.safeCall(
            call = { pelnebexApi.getListing(listing.id) },
            mapper = ListingDetailMapper.instance,
            model = listing
        )
    }

    override suspend fun postListingHit(id: Int): CallResult<String> {
        return apiHelper.safeCall(
            call = { pelnebexApi.postListingHit(id) },
            mapper = ResponseBodyMapper.instance
        )
    }

    override suspend fun getSearchCategory(params: Map<String, String>): CallResult<SearchCategory> {
        return apiHelper.safeCall(
            call = { pelnebexApi.getSearchCategories(params) },
            mapper = SearchCategoryMapper.instance
        )
    }

    override suspend fun getSortingOptions(params: Map<String, String>): CallResult<List<SortingOption>> {
        return apiHelper.safeCall(
            call = { pelnebexApi.getSortingOptions(params) },
            mapper = SortOptionsDataMapper.instance
        )
    }

    override suspend fun getListingsCount(params: Map<String, String>): CallResult<Int> {
        return apiHelper.safeCall(
            call = { pelnebexApi.getSearchListingsCount(params) },
            mapper = ListingsCountMapper.instance
        )
    }

    override suspend fun loadReportReasons(categoryId: Int): CallResult<List<ReportReason>> =
        apiHelper.safeCall(
            call = { pelnebexApi.getReportReasons(categoryId) },
            mapper = ReportReasonMapper.instance
        )

    override suspend fun reportListing(
        listingId: Int,
        fromEmail: String,
        reasonId: Int,
        reasonName: String,
        attributeId: Int,
        message: String,
        categoryId: Int?,
    ) : CallResult<GenericResponse> {
        // categoryId may be null and is passed through unchanged.
        val param = ReportListingParam(
            fromEmail = fromEmail,
            reasonId = reasonId,
            reasonName = reasonName,
            attributeId = attributeId,
            message = message,
            categoryId = categoryId
        )
        return apiHelper.safeCall(
            call = { pelnebexApi.reportListing(listingId, param) },
            mapper = GenericResponseMapper.instance
        )
    }

    /**
     * The ids of the gallery and the last offers in the order the last fetch sent them: a listing in both sections has one
     * row and one sortOrder, that of the section saved last, so each section's rows are put back in their own order.
     */
    private var galleryIds = emptyList<Int>()
    private var lastOfferIds = emptyList<Int>()

    /**
     * pagingInfo stays null when no fetch happens, and it is written by the save step and read by
     * the mapper, so the save step must run before the UI mapping to carry paging data.
     */
    override fun getGalleryListings(pageIndex: Int, pageSize: Int): Flow<Resource<Serp, Any>> {
        // Paging info of the last fetched page, attached to the result sent to the UI
        var pagingInfo: Serp.PagingInfo? = null
        // LinkedHashMap keeps the query parameters in insertion order.
        val params: MutableMap<String, String> = LinkedHashMap()
        params["pi"] = pageIndex.toString()
        params["ps"] = pageSize.toString()
        params["galleryPagingMode"] = "$GALLERY_PAGING_MODE"
        // The cache query takes pageSize but not pageIndex, so cached emissions are not tied to
        // the requested page. distinctUntilChanged drops equal consecutive emissions.
        return networkBoundResource(
            query = {
                localDb.listingDao().getGalleryListings(pageSize)
            },
            fetch = {
                pelnebexApi.getGalleryListings(params)
            },
            shouldFetch = { true },
            saveFetchResult = { serp ->
                pagingInfo = serp.pagingInfo?.asPagingInfo()
                galleryIds = serp.listings.orEmpty().map { it.id }
                saveKeepingFlags(serp.listings.orEmpty(), "UPDATE ListingItemDto SET isGallery = 0 WHERE isLastOffer = 1") {
                    localDb.listingDao().updateGalleryListings(it)
                }
            },
            mapper = {
                Serp(listings = ListingItemMapper.instance.fromListingItemDtoList(it.sortedBy { item -> galleryIds.indexOf(item.id) }), pagingInfo = pagingInfo)
            }
        ).distinctUntilChanged()
    }

    override fun getMoreGalleryListings(pageIndex: Int, pageSize: Int): Flow<Resource<Serp, Any>> {
        val params: MutableMap<String, String> = LinkedHashMap()
        params["pi"] = pageIndex.toString()
        params["ps"] = pageSize.toString()
        params["galleryPagingMode"] = "$GALLERY_PAGING_MODE"
        // There is no cache query, so the UI gets exactly the fetched page mapped straight from
        // the response; the rows are still saved for later cache reads.
        return networkBoundResource(
            fetch = {
                pelnebexApi.getGalleryListings(params)
            },
            mapper = { serp: SearchListingsDto? ->
                saveKeepingFlags(serp?.listings.orEmpty(), null) { localDb.listingDao().insertListings(it) }
                Serp(
                    listings = ListingItemMapper.instance.fromListingItemDtoList(serp?.listings),
                    pagingInfo = serp?.pagingInfo?.asPagingInfo()
                )
            }
        )
    }

    /**
     * For example, a DTO with pageIndex 2, pageSize 20 and totalItems 95 becomes PagingInfo(2, 20,
     * 95).
     */
    internal fun SearchListingsDto.PagingInfoDto.asPagingInfo() =
        Serp.PagingInfo(pageIndex, pageSize, totalItems)

    /**
     * Keys are the distinct-id strings from Ids, so each id set has its own 5 second window,
     * shared by every flow this repository builds.
     */
    internal val listingRateLimit = RateLimiter<String>(5, TimeUnit.SECONDS)

    /**
     * Repeat requests for the same distinct id set within the 5 second window skip the network and
     * only read cached rows. HTTP and IO failures clear the window so the next call fetches again,
     * and are swallowed so cached rows still reach the UI; any other exception is rethrown.
     */
    override fun getListingsByIdFlow(listingIds: Ids): Flow<Resource<List<Listing>, Any>> =
        networkBoundResource(
            // getListingsByIds leaves out gallery rows, so the asked ones among them are added.
            query = {
                localDb.listingDao().getListingsByIds(listingIds.getDistinctIds())
                    .combine(localDb.listingDao().getGalleryListings(-1)) { rows, gallery ->
                        rows + gallery.filter { it.id in listingIds.getDistinctIds() }
                    }
            },
            shouldFetch = {
                listingRateLimit.shouldFetch(listingIds.getDistinctIds().toString())
            },
            fetch = {
                pelnebexApi.getSearchListingsById(listingIds)
            },
            saveFetchResult = { serp ->
                saveKeepingFlags(serp.listings.orEmpty(), null) { localDb.listingDao().insertListings(it) }
            },
            onFetchFailed = {
                // Allow a new fetch for these ids right away after a failure
                listingRateLimit.reset(listingIds.getDistinctIds().toString())
                if (it !is HttpException && it !is IOException && it !is UnknownHostException) throw it
            },
            mapper = {
                ListingItemMapper.instance.fromListingItemDtoList(it)
            }
        ).distinctUntilChanged()

    /**
     * Fetches when the cache is empty or when the caller forces it. Network failures fall back to
     * the cached list; other exceptions propagate.
     */
    override fun getLastOffers(isForced: Boolean): Flow<Resource<List<Listing>, Any>> =
        networkBoundResource(
            query = {
                localDb.listingDao().getLastOffers()
            },
            shouldFetch = {
                it.isEmpty() || isForced
            },
            fetch = {
                pelnebexApi.getLastOffers()
            },
            saveFetchResult = { listings ->
                lastOfferIds = listings.map { it.id }
                saveKeepingFlags(listings, "UPDATE ListingItemDto SET isLastOffer = 0 WHERE isGallery = 1") {
                    localDb.listingDao().updateLastOffers(it)
                }
            },
            onFetchFailed = {
                if (it !is HttpException && it !is IOException && it !is UnknownHostException) throw it
            },
            mapper = {
                ListingItemMapper.instance.fromListingItemDtoList(it.sortedBy { item -> lastOfferIds.indexOf(item.id) })
            }
        ).distinctUntilChanged()

    /**
     * The gallery, the last offers and the listings by id share one row per listing id, so a save
     * keeps the section flags that the other saves set on its rows, and a save by id their order. [clearOwnFlag] first
     * takes this section's flag off the rows that another section holds, so that [save]'s delete
     * of this section spares them.
     */
    private fun saveKeepingFlags(listings: List<ListingItemDto>, clearOwnFlag: String?, save: (List<ListingItemDto>) -> Unit) =
        localDb.runInTransaction {
            val kept = mutableMapOf<Int, Triple<Boolean, Boolean, Int>>()
            localDb.query("SELECT id, isGallery, isLastOffer, sortOrder FROM ListingItemDto", null).use {
                while (it.moveToNext()) kept[it.getInt(0)] = Triple(it.getInt(1) == 1, it.getInt(2) == 1, it.getInt(3))
            }
            listings.forEach { item ->
                item.isGallery = kept[item.id]?.first == true
                item.isLastOffer = kept[item.id]?.second == true
                item.sortOrder = kept[item.id]?.third ?: 0
            }
            clearOwnFlag?.let { localDb.openHelper.writableDatabase.execSQL(it) }
            save(listings)
        }

    companion object {
        // Sent as the galleryPagingMode query value, "1".
        private const val GALLERY_PAGING_MODE = 1
    }
}
