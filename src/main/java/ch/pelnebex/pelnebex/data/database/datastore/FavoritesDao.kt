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

    @Query("SELECT * FROM $TABLE_NAME WHERE id = :listingId")
    suspend fun getFavorite(listingId: Int): FavoriteDto

    /**
     * A favorite with the same primary key overwrites the whole stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveFavorite(favoriteDto: FavoriteDto)

    @Update
    suspend fun updateFavorite(favoriteDto: FavoriteDto)

    @Query("DELETE FROM $TABLE_NAME WHERE id = :listingId")
    suspend fun deleteFavoriteByListingId(listingId: Int?)

    /**
     * Unsynced favorites survive this delete; isSynced is stored as 1 for true.
     */
    @Query("DELETE FROM $TABLE_NAME WHERE isSynced = 1")
    suspend fun deleteSyncedFavorites()

    @Query("DELETE FROM $TABLE_NAME")
    suspend fun deleteAllFavorites()

    /**
     * Null when the table is empty, otherwise the id with the latest date.
     */
    @Query("SELECT id FROM $TABLE_NAME ORDER BY date DESC LIMIT 1")
    suspend fun selectLastFavorite(): Int?
}
