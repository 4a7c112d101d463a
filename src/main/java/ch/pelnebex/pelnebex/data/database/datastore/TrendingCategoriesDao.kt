/*
 * Room cache of the home screen's trending categories, exposed as an observable list ordered by
 * the sort column and rewritten in full on each update.
 */
package ch.pelnebex.pelnebex.data.database.datastore

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import ch.pelnebex.pelnebex.data.dto.trendingcategories.HomeTrendingCategoryDto
import kotlinx.coroutines.flow.Flow

@Dao
abstract class TrendingCategoriesDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertAll(categories: List<HomeTrendingCategoryDto>)

    @Query("SELECT * FROM HomeTrendingCategory ORDER BY sort")
    abstract fun getAll(): Flow<List<HomeTrendingCategoryDto>>

    @Query("DELETE FROM HomeTrendingCategory")
    abstract fun deleteAll()

    /**
     * Delete and insert share one transaction, so the table is never left holding only part of the
     * old and new lists together.
     */
    @Transaction
    open fun updateTrendingCategories(trendingCategories: List<HomeTrendingCategoryDto>) {
        deleteAll()

        // sortOrder is set from list position on the caller's own objects. For example, the fourth
        // item gets 3.
        insertAll(trendingCategories.mapIndexed { index, item ->
            item.apply { sortOrder = index }
        })
    }
}
