package ch.pelnebex.pelnebex.data.database.datastore

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

/**
 * Inserting a listingId that already exists is ignored, so its dateModified stays old;
 * updateHistory changes an existing row. getHistoryList only caps what is read at 25, and older
 * rows stay stored.
 */
@Dao
interface HistoryDao {

    /**
     * Insert a row
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun saveHistory(listing: HistoryDto)

    /**
     * Update a row
     */
    @Update
    suspend fun updateHistory(listing: HistoryDto)

    /**
     * Select the 25 most recently modified history entries
     *
     * Declaration:
     *      SELECT * FROM History ORDER BY dateModified DESC LIMIT 25
     */
    @Query("SElECT * FROM ${HistoryDto.HISTORY_TABLE_NAME} ORDER BY dateModified DESC LIMIT 25")
    fun getHistoryList() : Flow<List<HistoryDto>>

    /**
     * Get row by listingId
     * param: listingId
     * return: historyDto
     *
     * Declaration:
     *      SELECT * FROM History WHERE listingId = :listingId
     */
    @Query("SElECT * FROM ${HistoryDto.HISTORY_TABLE_NAME} WHERE listingId = :listingId")
    suspend fun getHistoryById(listingId: Int) : HistoryDto

    /**
     * param: listingId
     *
     * Declaration:
     *      DELETE FROM History WHERE listingId = :listingId
     */
    @Query("DELETE FROM ${HistoryDto.HISTORY_TABLE_NAME} WHERE listingId = :listingId")
    suspend fun deleteHistoryById(listingId: Int?)

    /**
     * Returns how many rows were removed, 0 when the table was already empty.
     */
    @Query("DELETE FROM ${HistoryDto.HISTORY_TABLE_NAME}")
    suspend fun deleteAllHistory() : Int
}
