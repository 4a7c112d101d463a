package ch.pelnebex.pelnebex.data.database.datastore

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * keyword is the primary key, so saving a keyword already stored is ignored: it returns -1 and
 * keeps the old lastAddedDate. Matching by = is exact and case-sensitive. Reads stop at 25 rows
 * but nothing trims the table; an empty list passed to deleteKeywordHistories deletes nothing.
 */
@Dao
interface KeywordHistoryDao {
    /**
     * Insert a row
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun saveKeywordHistory(keywordHistory: KeywordHistoryDto): Long

    /**
     * Select the 25 most recently added keywords
     *
     * Declaration:
     *      SELECT * FROM KeywordHistory ORDER BY lastAddedDate DESC LIMIT 25
     */
    @Query("SELECT * FROM ${KeywordHistoryDto.KEYWORD_HISTORY_TABLE_NAME} ORDER BY lastAddedDate DESC LIMIT 25")
    suspend fun getKeywordHistoryList() : List<KeywordHistoryDto>


    /**
     * param: keyword
     *
     * Declaration:
     *      DELETE FROM KeywordHistory WHERE keyword = :keyword
     */
    @Query("DELETE FROM ${KeywordHistoryDto.KEYWORD_HISTORY_TABLE_NAME} WHERE keyword = :keyword")
    suspend fun deleteKeywordHistory(keyword: String?) : Int

    /**
     * param: keyword
     *
     * Declaration:
     *      SELECT * FROM KeywordHistory WHERE keyword = :keyword
     */
    @Query("SELECT * FROM ${KeywordHistoryDto.KEYWORD_HISTORY_TABLE_NAME} WHERE keyword = :keyword")
    suspend fun getKeywordHistory(keyword: String?) : KeywordHistoryDto

    /**
     * param: keywords
     *
     * Declaration:
     *      DELETE FROM KeywordHistory WHERE keyword IN (:keywords)
     */
    @Query("DELETE FROM ${KeywordHistoryDto.KEYWORD_HISTORY_TABLE_NAME} WHERE keyword IN (:keywords)")
    suspend fun deleteKeywordHistories(keywords: List<String>)

    /**
     * Delete All
     *
     * Declaration:
     *      DELETE FROM KeywordHistory
     */
    @Query("DELETE FROM ${KeywordHistoryDto.KEYWORD_HISTORY_TABLE_NAME}")
    suspend fun deleteAllKeywordHistory()
}
