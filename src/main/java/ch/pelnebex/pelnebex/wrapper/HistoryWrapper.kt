/*
 * Keeps the inherited advert id cache loaded from HistoryManager and registers for the manager's
 * data changes. Adding and clearing history block the calling thread until the manager finishes on
 * the Default dispatcher, while the inactive-listing check runs in a detached coroutine and
 * returns at once.
 */
package ch.pelnebex.pelnebex.wrapper

import ch.pelnebex.pelnebex.domain.interactor.listing.HistoryManager
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

@Singleton
class HistoryWrapper @Inject constructor(
    private val historyManager: HistoryManager
) : AdvertListWrapper() {
    init {
        // Fill the id cache synchronously before listening for changes
        runBlocking {
            withContext(Dispatchers.Default) {
                advertIdCache = historyManager.getListingIds()
            }
        }

        historyManager.addDataChangeListener(changeListener)
    }

    fun addToHistory(listingId: Int) {
        runBlocking {
            withContext(Dispatchers.Default) {
                historyManager.addListingId(listingId)
            }
        }
    }

    @Throws(InterruptedException::class)
    fun clearHistory() {
        runBlocking {
            withContext(Dispatchers.Default) {
                historyManager.deleteAllHistory()
            }
        }
    }

    fun checkForInactiveListings() {
        // The scope is not stored, so this job cannot be cancelled from here, and its failures
        // never reach the caller.
        CoroutineScope(Dispatchers.Default).launch {
            historyManager.checkForInactiveListings()
        }
    }
}
