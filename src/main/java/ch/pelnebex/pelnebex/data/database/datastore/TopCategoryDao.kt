/*
 * Room cache of the home screen's top categories, read as an observable list ordered by the sort
 * column and replaced as a whole.
 */
package ch.pelnebex.pelnebex.data.database.datastore

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import ch.pelnebex.pelnebex.data.dto.topcategories.HomeTopCategoryDto
import kotlinx.coroutines.flow.Flow

@Dao
abstract class TopCategoryDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertAll(categories: List<HomeTopCategoryDto>)

    @Query("SELECT * FROM HomeTopCategory ORDER BY sort")
    abstract fun getAll(): Flow<List<HomeTopCategoryDto>>

    @Query("DELETE FROM HomeTopCategory")
    abstract fun deleteAll()

    /**
     * Runs as one transaction, so all old rows go before the new list is inserted, and an empty
     * list leaves the table empty.
     */
    @Transaction
    open fun updateTopCategories(topCategories: List<HomeTopCategoryDto>) {
        deleteAll()

        // Each item's index becomes its sortOrder. For example, the first category gets 0.
        insertAll(topCategories.mapIndexed { index, item ->
            item.apply { sortOrder = index }
        })
    }
}
