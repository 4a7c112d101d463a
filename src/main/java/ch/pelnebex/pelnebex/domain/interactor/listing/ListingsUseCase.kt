/*
 * Keeps one in-memory list of listings plus paging state, filled either from a search-parameter
 * query or from a list of listing ids, and returns a ListChangeEvent after each load so the caller
 * can update its list view. Each load entry point resets the paging fields and replaces the list
 * only when the request succeeds. loadMoreListings then fetches the next page from whichever
 * source the last load set: paramsMap for queries, listingIds otherwise. Position-based getters
 * and add/remove work on the same list, so positions are only valid against the latest event.
 * Repository calls return CallResult, and each Error is logged and turned into null.
 */
package ch.pelnebex.pelnebex.domain.interactor.listing

import ch.pelnebex.pelnebex.domain.ext.toMap
import ch.pelnebex.pelnebex.domain.ext.toParamString
import ch.pelnebex.pelnebex.domain.interactor.tracking.TrackingManager
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.Ids
import ch.pelnebex.pelnebex.domain.model.ListChangeEvent
import ch.pelnebex.pelnebex.domain.model.listing.Listing
import ch.pelnebex.pelnebex.domain.model.serp.search.SearchParams
import ch.pelnebex.pelnebex.domain.repository.ListingsRepo
import ch.pelnebex.pelnebex.domain.repository.LoggerRepo
import ch.pelnebex.pelnebex.domain.repository.SearchRepo
import ch.pelnebex.pelnebex.domain.repository.SharedPrefsRepo

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class ListingsUseCase @Inject constructor(
    private val searchRepo: SearchRepo,
    private val listingRepo: ListingsRepo,
    private val sharedPrefsRepo: SharedPrefsRepo,
    private val loggerRepo: LoggerRepo,
    private val tracking: TrackingManager
) {

    companion object {
        private val TAG = ListingsUseCase::class.java.simpleName
        const val DEFAULT_PAGE_INDEX: Int = 1
        const val DEFAULT_PAGE_SIZE: Int = 20
    }

    fun useStandardListItemLayout(): Boolean = sharedPrefsRepo.getUseStandardListItemLayout()

    /**
     * For query loads this is the server's reported total. For id loads it starts as the id count
     * and drops for ids the server does not return. hasMore compares the loaded count against it,
     * e.g. 20 loaded of 45 gives true.
     */
    var totalItems: Int = 0
        private set

    private val listings = mutableListOf<Listing>()
    val loadedItemCount: Int get() = listings.size
    val hasMore: Boolean get() = loadedItemCount < totalItems

    /**
     * listingIds and paramsMap pick the paging source for loadMoreListings. The params load nulls
     * listingIds and the id load nulls paramsMap.
     */
    private var listingIds: List<Int>? = null
    private var paramsMap: Map<String, String>? = null

    /**
     * This is the last page fetched. The params path overwrites it with the server's page index
     * whenever paging info carries one.
     */
    var pageIndex: Int = DEFAULT_PAGE_INDEX
        private set
    private val pageSize: Int = DEFAULT_PAGE_SIZE

    suspend fun loadListings(newParams: SearchParams): ListChangeEvent? {
        val newArgs = newParams.toMap()
        return loadListings(newArgs)
    }

    suspend fun loadListings(newParams: Map<String, String>): ListChangeEvent? {
        loggerRepo.d(TAG, "loadListings(): $paramsMap --> $newParams")
        return when {
            // A reload is skipped only when the same map was already used and it produced a
            // nonzero total. An earlier empty or failed load leaves totalItems at 0, so the same
            // params are fetched again.
            paramsMap != null && totalItems > 0 && paramsMap == newParams -> {
                loggerRepo.d(TAG, "loadListings(): do not load, totalItems > 0 params are equal")
                null
            }

            else -> {
                // State is reset before the request. If the request fails, the total stays 0 and
                // null is returned, but the old items are not cleared, because listings is only
                // replaced inside the let.
                paramsMap = newParams
                totalItems = 0
                pageIndex = DEFAULT_PAGE_INDEX
                listingIds = null
                sharedPrefsRepo.setLastSearchParams(newParams.toParamString())
                tracking.trackSearch(newParams.toParamString())
                loadListingsByParams(pageIndex)?.let {
                    listings.clear()
                    listings.addAll(it)
                    ListChangeEvent(ListChangeEvent.EventType.AllChanged, 0, listings.size)
                }
            }
        }
    }

    suspend fun loadListings(newListingIds: List<Int>): ListChangeEvent? {
        // Keeps its own copy of the ids, so later changes to the caller's list do not shift the
        // page offsets.
        listingIds = newListingIds.toList()
        totalItems = newListingIds.size
        pageIndex = DEFAULT_PAGE_INDEX
        paramsMap = null
        return loadListingsById(pageIndex)?.let {
            listings.clear()
            listings.addAll(it)
            ListChangeEvent(ListChangeEvent.EventType.AllChanged, 0, listings.size)
        }
    }

    suspend fun loadMoreListings(): ListChangeEvent? {
        return when {
            // The id path is taken only when paramsMap is null. loadSingleListing and
            // loadAllListings set listingIds without clearing paramsMap, so an earlier query still
            // wins here.
            paramsMap == null && listingIds != null -> loadListingsById(pageIndex + 1)
            paramsMap != null -> loadListingsByParams(pageIndex + 1)
            else -> null
        }?.let { moreListings ->
            val itemCountBeforeAdd = listings.size
            // Duplicates are dropped by id, so the event counts only new items. For example, with
            // 20 loaded and a page of 20 that repeats 2 of them, the result is ItemRangeInserted
            // at 20 with count 18. An empty list before the add gives Inserted instead.
            val existingIds = listings.map { it.id }
            moreListings.filterNot { existingIds.contains(it.id) }.forEach { listings.add(it) }
            ListChangeEvent(
                if (itemCountBeforeAdd == 0) ListChangeEvent.EventType.Inserted else ListChangeEvent.EventType.ItemRangeInserted,
                itemCountBeforeAdd,
                listings.size - itemCountBeforeAdd
            )
        }
    }

    /**
     * Returns -1 when no loaded listing has this id.
     */
    fun getListingPos(id: Int): Int {
        return listings.indexOfFirst { it.id == id }
    }

    fun getListingByPos(position: Int): Listing? {
        return listings.getOrNull(position)
    }

    /**
     * Out-of-range or empty cases return null instead of throwing.
     */
    fun removeListingByPos(position: Int): Listing? {
        val item = listings.let {
            if (it.isEmpty() || position < 0 || position >= it.size) {
                null
            } else {
                val listing = it[position]
                it.removeAt(position)
                listing
            }
        }
        return item
    }

    /**
     * MutableList.add throws IndexOutOfBoundsException when the position is outside 0..size.
     */
    fun addListingByPos(listing: Listing, position: Int) {
        listings.add(position, listing)
    }

    private suspend fun loadListingsByParams(queryPageIndex: Int): List<Listing>? {
        // With no paramsMap, null is returned without a request. Page keys are added to a copy, so
        // paramsMap stays comparable with the next call's params at the equality check. sdesc is
        // the negation of the title-only switch.
        val query = paramsMap?.let { map ->
            map.toMutableMap().apply {
                this["pi"] = "$queryPageIndex"
                this["ps"] = "$pageSize"
                this["sdesc"] = "${!getSearchInTitleSwitchState()}"
            }
        }
        query?.let {
            loggerRepo.d(TAG, "loadListingsByParams() query: $it")
            return when (val result = searchRepo.getListings(it)) {
                is CallResult.Success -> {
                    result.data.pagingInfo?.let { paging ->
                        paging.pageIndex?.let { pageIndex->
                            this.pageIndex = pageIndex.toInt()
                        }
                        // A missing total becomes 0, which makes hasMore false.
                        totalItems = paging.totalItems ?: 0
                    }
                    result.data.listings
                }
                is CallResult.Error -> {
                    loggerRepo.e(TAG, result.message)
                    null
                }
            }
        } ?: return null
    }

    /**
     * isOnlyActive chooses searchRepo.getListing; otherwise the first result from
     * listingRepo.getListings is used. When nothing comes back, the total becomes 0 and an
     * AllChanged event with count 0 is returned instead of null.
     */
    suspend fun loadSingleListing(id: Int, isOnlyActive: Boolean): ListChangeEvent? {
        listingIds = listOf(id)
        totalItems = 1
        return if (isOnlyActive) {
            getActiveListing(id)
        } else {
            getListings(Ids(listOf(id)))?.firstOrNull()
        }?.let {
            listings.clear()
            listings.add(it)
            ListChangeEvent(ListChangeEvent.EventType.AllChanged, 0, listings.size)
        } ?: run {
            totalItems = 0
            ListChangeEvent(ListChangeEvent.EventType.AllChanged, 0, 0)
        }
    }

    /**
     * Fetches every id in one request, ignoring pageSize, and leaves pageIndex unchanged.
     */
    suspend fun loadAllListings(newListingIds: List<Int>): ListChangeEvent? {
        listingIds = newListingIds.toList()
        totalItems = newListingIds.size
        return searchListings(Ids(newListingIds))?.let {
            listings.clear()
            listings.addAll(it)
            ListChangeEvent(ListChangeEvent.EventType.AllChanged, 0, listings.size)
        }
    }

    private suspend fun getActiveListing(id: Int): Listing? {
        return when (val result = searchRepo.getListing(id)) {
            is CallResult.Success -> {
                result.data
            }
            is CallResult.Error -> {
                loggerRepo.e(TAG, result.message)
                null
            }
        }
    }

    private suspend fun loadListingsById(queryPageIndex: Int): List<Listing>? {
        val ids = listingIds
        return ids?.let {
            // With pageSize 20 and 45 ids, page 2 slices 20 until 40, page 3 slices 40 until 45,
            // and page 4 starts at 60, which is beyond the size, so null is returned.
            val start = (queryPageIndex - 1) * pageSize
            val end = if (start + pageSize <= ids.size) start + pageSize else ids.size
            if (start > ids.size || start > end) null // end of list
            else
                Ids(ids.subList(start, end)).let { idToQuery ->
                    searchListings(idToQuery)?.let { newListings ->
                        pageIndex = queryPageIndex

                        // If some requested listings were not returned, subtract them from totalItems;
                        // listingIds stays whole so the page offsets do not shift
                        if (idToQuery.ids.size != newListings.size) {
                            // Each requested id missing from the results decrements the total
                            // once. For example, 20 requested and 18 returned lowers totalItems by
                            // 2, so hasMore stops once all returned listings are loaded.
                            for (id in idToQuery.ids) {
                                var present: Boolean = false
                                for (listing in newListings) {
                                    if (listing.id == id) {
                                        present = true
                                        break
                                    }
                                }

                                if (!present) {
                                    totalItems--
                                }
                            }
                        }

                        newListings
                    }
                }
        }
    }

    /**
     * This is public and is also the fetch used by loadAllListings and loadListingsById.
     */
    suspend fun searchListings(ids: Ids): List<Listing>? {
        return when (val result = searchRepo.getListingsById(ids)) {
            is CallResult.Success -> result.data.listings
            is CallResult.Error -> {
                loggerRepo.e(TAG, result.message)
                null
            }
        }
    }

    private suspend fun getListings(ids: Ids): List<Listing>? {
        return when (val result = listingRepo.getListings(ids)) {
            is CallResult.Success -> result.data
            is CallResult.Error -> {
                loggerRepo.e(TAG, result.message)
                null
            }
        }
    }

    /**
     * Returns the server's copy of the listing but does not replace the entry in the local list.
     */
    suspend fun updateListing(listing: Listing): Listing? {
        return when (val result = searchRepo.updateListing(listing)) {
            is CallResult.Success -> {
                loggerRepo.d(TAG, "updateListing() ${result.data.id} successful")
                result.data
            }
            is CallResult.Error -> {
                loggerRepo.e(TAG, result.message)
                null
            }
        }
    }

    /**
     * coroutineScope suspends until the launched child finishes, so this returns only after the
     * hit is posted, and the returned Job is already complete.
     */
    suspend fun postListingHit(listingId: Int): Job = coroutineScope {
        launch {
            searchRepo.postListingHit(listingId)
        }
    }

    /**
     * The switch is read on each params page request, so toggling it changes later pages of the
     * same search. It does not affect the equality check in loadListings, because paramsMap is
     * stored without sdesc.
     */
    private fun getSearchInTitleSwitchState(): Boolean {
        return sharedPrefsRepo.getSearchInTitleOnlySwitchState()
    }
}
