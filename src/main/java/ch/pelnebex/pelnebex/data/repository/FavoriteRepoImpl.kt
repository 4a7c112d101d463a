/*
 * Keeps the user's favorite listings in a local DataStore-backed store and mirrors them on the
 * server through the API. Local methods read and write FavoriteDto rows through the favorites DAO
 * and map them to domain Favorite objects. Remote methods wrap API calls in apiHelper.safeCall and
 * return a CallResult. Remote add and remove turn "already done" HTTP errors into success, so
 * repeating either still reports success. Remote favorites come from the current user's profile,
 * so a failed or invalid user lookup yields an empty list.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.database.datastore.DataStoreDatabase
import ch.pelnebex.pelnebex.data.database.datastore.FavoriteDto
import ch.pelnebex.pelnebex.data.mapper.FavoriteMapper
import ch.pelnebex.pelnebex.data.mapper.GenericResponseMapper
import ch.pelnebex.pelnebex.data.mapper.UserMapper
import ch.pelnebex.pelnebex.data.network.PelnebexApi
import ch.pelnebex.pelnebex.data.network.ApiHelper
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.GenericResponse
import ch.pelnebex.pelnebex.domain.model.listing.Favorite
import ch.pelnebex.pelnebex.domain.model.users.User
import ch.pelnebex.pelnebex.domain.repository.FavoriteRepo
import ch.pelnebex.pelnebex.domain.repository.IdentityTokenRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class FavoriteRepoImpl @Inject constructor(
    private val localDb: DataStoreDatabase,
    private val pelnebexApi: PelnebexApi,
    private val identityTokenRepo: IdentityTokenRepo,
    private val apiHelper: ApiHelper,
) : FavoriteRepo {
    companion object {
        private val TAG = FavoriteRepoImpl::class.java.simpleName
    }

    /**
     * Returns null when no local row exists for the listing; otherwise maps the stored row.
     */
    override suspend fun getFavorite(listingId: Int): Favorite? {
        return localDb.favoritesDao().getFavorite(listingId)?.let {
            FavoriteMapper.instance.toFavorite(it)
        }
    }

    /**
     * Takes only the first emission of the DAO's flow, giving a one-time snapshot rather than live
     * updates; getLocalFavoritesFlow gives those.
     */
    override suspend fun getLocalFavorites(): List<Favorite> {
        return FavoriteMapper.instance.toFavoriteList(
            localDb.favoritesDao().getAll().first()
        )
    }

    override suspend fun getRemoteFavorites(): List<Int> {
        // Runs on the Default dispatcher; a missing user or a null favorites list yields an empty
        // list, not an error.
        return withContext(Dispatchers.Default) {

            val user = getUser()

            user?.favoriteListings ?: listOf()
        }
    }

    /**
     * Status and date are stored as given; updateLocalFavorite builds the same DTO but goes
     * through the DAO's update call instead of save.
     */
    override suspend fun addLocalFavorite(listingId: Int, status: Favorite.Status, date: Long) {
        localDb.favoritesDao().saveFavorite(
            FavoriteDto(listingId, status, date)
        )
    }

    override suspend fun addRemoteFavorite(listingId: Int): CallResult<GenericResponse> {
        val callResult = apiHelper.safeCall(
            { pelnebexApi.postFavoriteListing(listingId) },
            GenericResponseMapper.instance
        )
        // A conflict means the listing is already a favorite on the server
        return if (callResult is CallResult.Error && callResult.httpCode == 409) {
            // The substituted response carries true and an empty message, so callers cannot tell
            // it from a fresh add.
            CallResult.Success(GenericResponse(true, ""))
        } else {
            callResult
        }
    }

    override suspend fun removeLocalFavorite(listingId: Int) {
        localDb.favoritesDao().deleteFavoriteByListingId(listingId)
    }

    override suspend fun removeRemoteFavorite(listingId: Int): CallResult<GenericResponse> {
        val callResult = apiHelper.safeCall(
            { pelnebexApi.deleteFavoriteListing(listingId) },
            GenericResponseMapper.instance
        )
        // Not found means the favorite is already gone on the server
        return if (callResult is CallResult.Error && callResult.httpCode == 404) {
            CallResult.Success(GenericResponse(true, ""))
        } else {
            callResult
        }
    }

    /**
     * The row is deleted before the id is returned, so the caller receives an id that is no longer
     * stored locally.
     */
    override suspend fun removeLastFavorite(): Int? {
        val listingId = localDb.favoritesDao().selectLastFavorite()
        localDb.favoritesDao().deleteFavoriteByListingId(listingId)
        return listingId
    }

    override suspend fun updateLocalFavorite(listingId: Int, status: Favorite.Status, date: Long) {
        localDb.favoritesDao().updateFavorite(
            FavoriteDto(listingId, status, date)
        )
    }

    /**
     * Removes only the rows the DAO selects as synced, whereas cleanLocalFavorites below drops
     * every row.
     */
    override suspend fun cleanSyncedFavorites() {
        localDb.favoritesDao().deleteSyncedFavorites()
    }

    override suspend fun cleanLocalFavorites() {
        localDb.favoritesDao().deleteAllFavorites()
    }

    /**
     * Each emission of the DAO flow is mapped anew, so collectors see every later change to local
     * favorites.
     */
    override fun getLocalFavoritesFlow(): Flow<List<Favorite>> {
        return localDb.favoritesDao().getAll().map {
            FavoriteMapper.instance.toFavoriteList(it)
        }
    }

    private suspend fun getUser(retry: Boolean = true): User? {
        // Any result that is not a Success falls through to null.
        return when (val result = apiHelper.safeCall({ pelnebexApi.getCurrentUser() }, UserMapper.instance)) {
            is CallResult.Success -> {
                // A successful call whose userId is zero or below, e.g. 0, is treated like a
                // failure and returns null.
                if (result.data.userId > 0) {
                    result.data
                } else {
                    null
                }
            }

            else -> {
                null
            }
        }
    }
}
