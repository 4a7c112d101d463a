/*
 * Records which listing ids were added to the history in HistoryRepo, giving them to
 * BaseListingManager as a live flow of ids with modification dates or as a one-off id list. Adding
 * an id refreshes the timestamp of an existing history row or saves a new one, then runs the base
 * class logic. Removing one id or clearing the whole history goes straight to the repository, and
 * the base class gets a limit of 50 items.
 */
package ch.pelnebex.pelnebex.domain.interactor.listing

import ch.pelnebex.pelnebex.domain.model.listing.CachedListingId
import ch.pelnebex.pelnebex.domain.repository.HistoryRepo
import ch.pelnebex.pelnebex.domain.repository.ListingsRepo
import ch.pelnebex.pelnebex.domain.repository.LoggerRepo
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class HistoryManager @Inject constructor(
    listingsRepo: ListingsRepo,
    private val historyRepo: HistoryRepo,
    log: LoggerRepo
) : BaseListingManager(listingsRepo, log) {

    /**
     * Each history row becomes a CachedListingId, and distinct() drops entries that compare equal,
     * so rows sharing an id but differing in date may both remain.
     */
    override fun loadListingIdsFlow(): Flow<List<CachedListingId>> =
        historyRepo.getHistoryListFlow().map { list ->
            list.map { CachedListingId(it.listingId, it.dateModified) }.distinct()
        }

    /**
     * Unlike the flow, only ids are kept here, so duplicates collapse by id alone.
     */
    override suspend fun loadListingIds() =
        historyRepo.getHistoryList().map { it.listingId }.distinct()

    override suspend fun addListingId(listingId: Int) {
        // Ids rejected by isValidListingId are ignored before the repository is touched.
        if (!isValidListingId(listingId)) return

        // Refresh the timestamp of a known entry, otherwise store a new one
        val history = historyRepo.getHistoryById(listingId)
        if (history != null)
            historyRepo.updateHistory(listingId, currentTime())
        else
            historyRepo.saveHistory(listingId, currentTime())

        // The base class call runs only after the history row is written or refreshed.
        super.addListingId(listingId)
    }

    /**
     * Only the history row is deleted; the base class implementation is not called here.
     */
    override suspend fun removeListingId(listingId: Int) {
        historyRepo.deleteHistoryById(listingId)
    }

    suspend fun deleteAllHistory() {
        historyRepo.deleteAllHistory()
    }

    override fun getMaxCount() = MAX_HISTORY_ITEMS

    companion object {
        private val TAG = HistoryManager::class.java.simpleName
        private const val MAX_HISTORY_ITEMS = 50
    }
}
