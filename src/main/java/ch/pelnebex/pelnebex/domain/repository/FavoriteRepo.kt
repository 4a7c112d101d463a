/*
 * Declares favorites kept in two places: a local store, readable as a Flow or through suspending
 * reads, and a remote side reached through CallResult calls. Local entries carry a status and a
 * timestamp, while remote favorites come back only as listing ids.
 */
package ch.pelnebex.pelnebex.domain.repository

import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.GenericResponse
import ch.pelnebex.pelnebex.domain.model.listing.Favorite
import kotlinx.coroutines.flow.Flow

interface FavoriteRepo {
    /**
     * Flow counterpart of getLocalFavorites.
     */
    fun getLocalFavoritesFlow(): Flow<List<Favorite>>

    suspend fun addLocalFavorite(
        listingId: Int,
        status: Favorite.Status,
        addedDate: Long
    )

    suspend fun updateLocalFavorite(
        listingId: Int,
        status: Favorite.Status,
        modifiedDate: Long
    )

    suspend fun getLocalFavorites(): List<Favorite>

    /**
     * The result is nullable, so a listing id with no favorite is a valid case.
     */
    suspend fun getFavorite(listingId: Int): Favorite?

    suspend fun removeLocalFavorite(listingId: Int)

    suspend fun cleanSyncedFavorites()

    suspend fun cleanLocalFavorites()

    /**
     * Yields a nullable Int, so callers must handle getting no id back.
     */
    suspend fun removeLastFavorite(): Int?

    suspend fun getRemoteFavorites():List<Int>

    suspend fun addRemoteFavorite(listingId: Int): CallResult<GenericResponse>

    suspend fun removeRemoteFavorite(listingId: Int): CallResult<GenericResponse>
}
