package ch.pelnebex.pelnebex.domain.interactor.listing

import ch.pelnebex.pelnebex.domain.model.listing.CachedListingId
import ch.pelnebex.pelnebex.domain.model.listing.Favorite
import ch.pelnebex.pelnebex.domain.repository.FavoriteRepo
import ch.pelnebex.pelnebex.domain.repository.ListingsRepo
import ch.pelnebex.pelnebex.domain.repository.LoggerRepo
import ch.pelnebex.pelnebex.domain.repository.RemoteSettingsRepo
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * Keeps favorites in a local store with a status; while logged in each change is also sent to the
 * server, otherwise rows are marked ADDED for a later sync.
 */
@Singleton
class FavoritesManager @Inject constructor(
    listingsRepo: ListingsRepo,
    private val favoriteRepo: FavoriteRepo,
    private val log: LoggerRepo,
    private val remoteRepo: RemoteSettingsRepo
) : BaseListingManager(listingsRepo, log) {

    companion object {
        private val TAG = FavoritesManager::class.java.simpleName
    }

    /**
     * Decides whether new rows are stored as SYNCED or ADDED and whether writes also go to the
     * server.
     */
    private var isLoggedIn: Boolean = false

    override fun getMaxCount(): Int {
        // Uses 1000 when the remote setting has no value.
        return remoteRepo.getMaxFavorites() ?: 1000
    }

    override fun loadListingIdsFlow(): Flow<List<CachedListingId>> {
        return favoriteRepo.getLocalFavoritesFlow()
            .map { f -> f.map { CachedListingId(it.listingId, it.dateModified) }.distinct() }
    }

    override suspend fun loadListingIds(): List<Int> {
        // distinct() returns a listing stored twice only once.
        return favoriteRepo.getLocalFavorites().map { it.listingId }.distinct()
    }

    override suspend fun addListingId(listingId: Int) {
        // early check if listingId is a valid listing id
        if (!isValidListingId(listingId)) {
            return
        }
        internalAddListingId(listingId)
        super.addListingId(listingId)
    }

    private suspend fun internalAddListingId(listingId: Int) {
        val savedFavorite = favoriteRepo.getFavorite(listingId)

        // An existing row is updated rather than added again, so each id keeps one row with a
        // refreshed timestamp.
        if (savedFavorite == null) { // new -> add entry
            if (isLoggedIn) {
                // if logged in -> add as synced
                favoriteRepo.addLocalFavorite(listingId, Favorite.Status.SYNCED, currentTime())
            } else {
                // if NOT logged in -> add for later sync
                favoriteRepo.addLocalFavorite(listingId, Favorite.Status.ADDED, currentTime())
            }
        } else { // exists -> update status
            if (isLoggedIn) {
                // if logged in -> add as synced
                favoriteRepo.updateLocalFavorite(listingId, Favorite.Status.SYNCED, currentTime())
            } else {
                // if NOT logged in -> add for later sync
                favoriteRepo.updateLocalFavorite(listingId, Favorite.Status.ADDED, currentTime())
            }
        }

        // if logged in -> add to server
        if (isLoggedIn) {
            // The local row is written first, so it stays if this remote call throws.
            favoriteRepo.addRemoteFavorite(listingId)
        }
    }

    override suspend fun removeListingId(listingId: Int) {
        internalRemoveListingId(listingId)
    }

    private suspend fun internalRemoveListingId(listingId: Int) {
        favoriteRepo.removeLocalFavorite(listingId)

        // When logged out, removal is local only and nothing is kept for later removal on the
        // server.
        if (!isLoggedIn) {
            return
        }

        favoriteRepo.removeRemoteFavorite(listingId)
    }

    /**
     * Unlike setLoggedInStatus, there is no early return here, so startup syncs whenever the flag
     * is true.
     */
    suspend fun initLoggedIn(isLoggedIn: Boolean) {
        log.d(TAG, "initLoggedIn = $isLoggedIn")
        this.isLoggedIn = isLoggedIn
        if (isLoggedIn) {
            syncServerFavorites()
        }
    }

    suspend fun setLoggedInStatus(isLoggedIn: Boolean) {
        log.d(TAG, "setLoggedInStatus(): before = ${this.isLoggedIn}, now = $isLoggedIn")
        // Skips a repeated sync or cleanup when the status has not changed.
        if (this.isLoggedIn == isLoggedIn) return
        this.isLoggedIn = isLoggedIn
        if (isLoggedIn) {
            syncServerFavorites()
        } else {
            cleanSyncedFavorites()
        }
    }

    suspend fun toggleFavorite(listingId: Int) {
        when {
            favoriteRepo.getFavorite(listingId) != null -> { // if already exists remove
                removeFavorite(listingId)
            }
            else -> { // if not exists add
                addListingId(listingId)
            }
        }
    }

    suspend fun removeFavorite(listingId: Int) {
        removeListingId(listingId)
    }

    private suspend fun cleanSyncedFavorites() {
        favoriteRepo.cleanSyncedFavorites()
    }

    private suspend fun syncServerFavorites() {
        coroutineScope {
            // Returns early if the status went false before this runs.
            if (!isLoggedIn) return@coroutineScope

            // load from server
            // load rows -> in server, not in local -> save to local as SYNCED
            // load rows -> in server, in local -> set to SYNCED, flag (excluded from the step after)
            // load local rows ADDED, not flagged -> to local -> SYNCED, to remote -> SYNCED
            // load local rows not ADDED, not flagged -> remove from local

            // load from server
            val fromServerRows = withContext(Dispatchers.Default) {
                favoriteRepo.getRemoteFavorites()
            }
            // load from local
            val localRows = favoriteRepo.getLocalFavorites().toMutableList()

            // load rows -> in server, not in local -> save to local as SYNCED
            // load rows -> in server, in local -> to local as SYNCED, flag
            val syncedLocalRows = mutableListOf<Favorite>()
            // Example: server {1,2} and local {2 ADDED, 3 ADDED, 4 SYNCED} give 1 added as SYNCED,
            // 2 and 3 set to SYNCED, 3 pushed to the server, and 4 removed.
            fromServerRows.forEach { servId ->
                var idFoundInLocal = false
                localRows.forEach { locFav ->
                    if (locFav.listingId == servId) {
                        idFoundInLocal = true
                        // mark as synced
                        if (locFav.status != Favorite.Status.SYNCED) {
                            // Keeps the row's original dateModified, while server-only rows get
                            // the current time.
                            favoriteRepo.updateLocalFavorite(servId, Favorite.Status.SYNCED, locFav.dateModified)
                        }
                        // flag as already handled
                        syncedLocalRows.add(locFav)
                    }
                }
                if (!idFoundInLocal) {
                    favoriteRepo.addLocalFavorite(servId, Favorite.Status.SYNCED, currentTime())
                }
            }

            // keep only local rows not found on the server
            localRows.removeAll(syncedLocalRows)

            var syncedRemovedCount = 0
            // load local rows, not flagged
            localRows.forEach {
                when (it.status) {
                    Favorite.Status.ADDED -> {
                        // to local -> SYNCED
                        favoriteRepo.updateLocalFavorite(it.listingId, Favorite.Status.SYNCED, it.dateModified)
                        // to remote -> SYNCED
                        favoriteRepo.addRemoteFavorite(it.listingId)
                    }
                    // A SYNCED row the server no longer has is dropped locally.
                    Favorite.Status.SYNCED -> {
                        // remove from local
                        favoriteRepo.removeLocalFavorite(it.listingId)
                        syncedRemovedCount++
                    }
                    else -> {
                        // remove from local
                        favoriteRepo.removeLocalFavorite(it.listingId)
                    }
                }
            }
        }
    }

}
