/*
 * Room cache of the home screen's trending searches, observed as a list ordered by the sort column
 * and swapped out entirely on each update.
 */
package ch.pelnebex.pelnebex.data.database.datastore

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import ch.pelnebex.pelnebex.data.dto.trendingsearches.HomeTrendingSearchDto
import kotlinx.coroutines.flow.Flow

@Dao
abstract class TrendingSearchesDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertAll(searches: List<HomeTrendingSearchDto>)

    @Query("SELECT * FROM HomeTrendingSearch ORDER BY sort")
    abstract fun getAll(): Flow<List<HomeTrendingSearchDto>>

    @Query("DELETE FROM HomeTrendingSearch")
    abstract fun deleteAll()

    /**
     * Inside one transaction every old row is removed before the new rows go in, so passing an
     * empty list clears the cache.
     */
    @Transaction
    open fun updateTrendingSearches(trendingSearches: List<HomeTrendingSearchDto>) {
        deleteAll()

        // apply writes the index into each caller-owned item. For example, the second search gets
        // sortOrder 1.
        insertAll(trendingSearches.mapIndexed { index, item ->
            item.apply { sortOrder = index }
        })
    }
}
