/*
 * Room access to saved favorites: an observable list of all rows, lookup and removal by listing
 * id, insert-or-replace and update of single rows, and bulk deletes by status or of everything.
 */
package ch.pelnebex.pelnebex.data.database.datastore

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface FavoritesDao {

    companion object {
        const val TABLE_NAME = "Favorites"
    }

    @Query("SELECT * FROM $TABLE_NAME")
    fun getAll(): Flow<List<FavoriteDto>>

    /**
     * Returns null when no row has this listing id.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE listingId = :listingId")
    suspend fun getFavorite(listingId: Int): FavoriteDto?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveFavorite(favoriteDto: FavoriteDto)

    @Update
    suspend fun updateFavorite(favoriteDto: FavoriteDto)

    /**
     * A null argument compares as SQL NULL, so no row matches and nothing is deleted.
     */
    @Query("DELETE FROM $TABLE_NAME WHERE listingId = :listingId")
    suspend fun deleteFavoriteByListingId(listingId: Int?)

    /**
     * Unsynced favorites survive this delete; status SYNCED is stored as 2.
     */
    @Query("DELETE FROM $TABLE_NAME WHERE status = 2")
    suspend fun deleteSyncedFavorites()

    @Query("DELETE FROM $TABLE_NAME")
    suspend fun deleteAllFavorites()

    /**
     * Takes the most recently modified row, or returns null when the table is empty.
     */
    @Query("SELECT listingId FROM $TABLE_NAME ORDER BY dateModified DESC LIMIT 1")
    suspend fun selectLastFavorite(): Int?
}
