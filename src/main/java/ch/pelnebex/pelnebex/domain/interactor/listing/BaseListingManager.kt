/*
 * Keeps an in-memory, observable list of cached listing IDs whose storage a subclass supplies
 * through the abstract load and remove methods and getMaxCount. On construction a GlobalScope
 * coroutine starts collecting the subclass's flow, so cachedListingIds follows storage. Each
 * change is also pushed as plain IDs to registered DataChangeListener callbacks. addListingId
 * trims stored IDs above the maximum count, and checkForInactiveListings asks ListingsRepo which
 * cached IDs are inactive, removes them, and runs at most once per ten minutes.
 */
package ch.pelnebex.pelnebex.domain.interactor.listing

import ch.pelnebex.pelnebex.domain.model.listing.CachedListingId
import ch.pelnebex.pelnebex.domain.repository.ListingsRepo
import ch.pelnebex.pelnebex.domain.repository.LoggerRepo
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

abstract class BaseListingManager(
    private val listingsRepo: ListingsRepo,
    private val log: LoggerRepo
) {

    /**
     * Resolved from the runtime class, so log lines carry the concrete subclass's name rather than
     * this base class's.
     */
    private val TAG = this::class.java.simpleName

    // backing state, exposed read-only through cachedListingIds
    internal val _cachedListingIds = MutableStateFlow(listOf<CachedListingId>())
    val cachedListingIds : StateFlow<List<CachedListingId>>
        get() = _cachedListingIds


    /**
     * A set, so registering the same listener twice keeps one entry and it is called once per
     * change.
     */
    private val dataChangeListeners = mutableSetOf<DataChangeListener>()
    /**
     * Starting at zero makes the first checkForInactiveListings call always pass the ten-minute
     * gate.
     */
    private var lastInactiveCheck: Long = 0

    protected fun currentTime() = System.currentTimeMillis()
    protected abstract fun getMaxCount(): Int

    init {
        GlobalScope.launch {
            delay(400)
            loadListingIdsFlow().collect {
                // Skips equal re-emissions so listeners are only notified when the list content
                // actually changes.
                if (_cachedListingIds.value != it) {
                    _cachedListingIds.value = it
                    notifyDataChanged()
                }
            }
        }
    }

    @Deprecated("We should check this by Repository instead (Room DB)", ReplaceWith("Room DB"))
    fun containsListing(listingId: Int): Boolean {
        // Answers from the current in-memory snapshot, which may lag storage until the collector
        // receives the next emission.
        return _cachedListingIds.value.any { it.listingId == listingId }
    }

    /**
     * Zero and negative IDs are rejected.
     */
    protected fun isValidListingId(listingId: Int) = listingId > 0


    open suspend fun addListingId(listingId: Int) {
        if (isValidListingId(listingId)) {
            log.d(TAG, "addListingId(): $listingId")
            // Trimming runs only for a valid ID.
            deleteSurplusListings()
        }
    }

    protected abstract suspend fun loadListingIds(): List<Int>
    protected abstract fun loadListingIdsFlow(): Flow<List<CachedListingId>>
    protected abstract suspend fun removeListingId(listingId: Int)





    @Deprecated("This one is not support Observable pattern, we should use cachedListingIds instead", ReplaceWith("cachedListingIds"))
    fun getListingIds() = _cachedListingIds.value.map { it -> it.listingId }

    @Deprecated("This one is not support Observable pattern, we should use cachedListingIds instead", ReplaceWith("cachedListingIds"))
    fun getListingCount() = _cachedListingIds.value.size

    private suspend fun deleteSurplusListings() {
        val ids = loadListingIds()
        // Example: 12 stored IDs with a max of 10 gives surplus 2; an empty or short list gives
        // zero or less and returns at once.
        val surplus = ids.size - getMaxCount()
        if (surplus <= 0) return
        // removes every listing beyond maxCount, starting from the end of the list
        for (index in ids.lastIndex downTo getMaxCount()) {
            // With 12 IDs and max 10 this removes ids[11] then ids[10], keeping the first ten in
            // loaded order.
            removeListingId(ids[index])
        }
        log.d(TAG, "deleteSurplusListings(): removed $surplus surplus listings")
    }

    @Deprecated("We should not use notifyDataChanged(), We should observe cachedListingIds variable instead")
    @Synchronized
    internal fun notifyDataChanged() {
        dataChangeListeners.forEach {
            // Each listener receives the IDs only, mapped from the snapshot at call time.
            it.onListChanged(_cachedListingIds.value.map { cachedListingId -> cachedListingId.listingId  })
        }
    }

    /**
     * Removes cached listings that are no longer active; runs at most once every ten minutes
     */
    suspend fun checkForInactiveListings() {
        val now = System.currentTimeMillis()
        // Strict comparison: a call exactly 600,000 ms after the last check does not run yet.
        if (now - lastInactiveCheck > TEN_MINUTES) {
            // Stamped before the repository call, so a call that throws still blocks another
            // attempt for ten minutes.
            lastInactiveCheck = now
            val activity = _cachedListingIds.value.map { it.listingId }
            val inactive = listingsRepo.getInactiveListings(activity)
            inactive.forEach { listingId ->
                removeListingId(listingId)
            }
            if (inactive.isNotEmpty()) {
                log.d(TAG, "checkForInactiveListings(): removed ${inactive.size} inactive listings")
            }
        }
    }

    @Deprecated("We should not use listener, We should observe cachedListingIds variable instead")
    @Synchronized
    fun addDataChangeListener(callback: DataChangeListener) = dataChangeListeners.add(callback)

    companion object {
        // 600,000 milliseconds, compared against System.currentTimeMillis differences.
        private const val TEN_MINUTES = 1000 * 60 * 10
    }
}
