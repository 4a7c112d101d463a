/*
 * Keeps the inherited advertIdCache filled with favorite listing ids from FavoritesManager and
 * forwards add and remove requests to it. The constructor loads the ids and then registers
 * changeListener with the manager for later data changes. Adding and removing block the caller
 * while the work runs on Dispatchers.Default. Migration and the inactive-listing check run on
 * detached coroutines and return at once.
 */
package ch.pelnebex.pelnebex.wrapper

import ch.pelnebex.pelnebex.domain.interactor.listing.FavoritesManager
import ch.xmedia.mobile.xbasesdk.model.XBDatabaseManager
import ch.xmedia.mobile.xbasesdk.model.XBHistoryEntry
import ch.xmedia.mobile.xmkit.common.Log
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

@Singleton
class FavoritesWrapper @Inject constructor(
    private val favoritesManager: FavoritesManager
) : AdvertListWrapper() {

    companion object {
        private val TAG = FavoritesWrapper::class.java.simpleName
    }

    init {
        // runBlocking holds the constructing thread until the ids are loaded, so the cache is
        // filled before the instance can be used.
        runBlocking {
            withContext(Dispatchers.Default) {
                advertIdCache = favoritesManager.getListingIds()
            }
        }
        favoritesManager.addDataChangeListener(changeListener)
    }

    fun addFavorite(listingId: Int) {
        runBlocking {
            withContext(Dispatchers.Default) {
                favoritesManager.addListingId(listingId)
            }
        }
    }

    fun removeFavorite(listingId: Int) {
        runBlocking {
            withContext(Dispatchers.Default) {
                favoritesManager.removeFavorite(listingId)
            }
        }
    }

    fun migrateData() {
        // The new scope is not kept, so this job cannot be cancelled and the caller is not told
        // when migration finishes.
        CoroutineScope(Dispatchers.Default).launch {
            Log.d(TAG, "migrateData()")
            withContext(Dispatchers.Default) {
                // Moves favorites kept in the old history storage into the favorites manager
                val entries: List<XBHistoryEntry<*>?> =
                    XBDatabaseManager.instance().getAllHistoryEntriesByHistoryId("favorites0")

                for (entry in entries) {
                    if (entry == null) continue
                    // Entries whose data is not an Int are not added to favorites, but they are
                    // still removed below.
                    val listingId = entry.data as? Int
                    listingId?.let {
                        favoritesManager.addListingId(it)
                    }
                    // Every non-null entry is deleted after it is handled, so a later run finds
                    // nothing left to move.
                    XBDatabaseManager.instance().removeHistoryEntry(entry)
                }
            }
        }
    }

    fun checkForInactiveListings() {
        CoroutineScope(Dispatchers.Default).launch {
            favoritesManager.checkForInactiveListings()
        }
    }
}
