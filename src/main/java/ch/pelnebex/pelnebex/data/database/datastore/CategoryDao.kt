/*
 * Keeps a per-language history of recently used categories in Room. updateCategory saves a
 * category, replacing any row with the same id. It then trims that language's rows to the newest
 * BuildConfig.HISTORY_LIST_SIZE by timestamp. The Java-callable variants launch the same suspend
 * calls in GlobalScope, so they return before the work finishes.
 */
package ch.pelnebex.pelnebex.data.database.datastore

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ch.pelnebex.pelnebex.BuildConfig
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Dao
abstract class CategoryDao {

    @Query("SELECT * FROM categories WHERE lngIso = :langIso ORDER BY timestamp DESC")
    abstract suspend fun getHistoryCategories(langIso: String): List<CategoryEntity> // gets all saved Categories

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveHistoryCategory(categoryEntity: CategoryEntity) // saves the category if an entry with this id exists it replaces it

    /**
     * The subquery picks the newest rows of the language by timestamp; every other row of that
     * language is deleted, and other languages are untouched.
     */
    @Query("DELETE FROM categories WHERE lngIso = :langIso AND id NOT IN (SELECT id FROM categories WHERE lngIso = :langIso ORDER BY timestamp DESC LIMIT ${BuildConfig.HISTORY_LIST_SIZE})") // deletes all categories over HISTORY_LIST_SIZE
    abstract suspend fun cleanUp(langIso: String)

    @Query("DELETE FROM categories")
    abstract suspend fun deleteAll()

    // categories with an id up to 1 are not kept in the history
    suspend fun updateCategory(categoryEntity: CategoryEntity) {
        if (categoryEntity.id > 1) {
            // cleanUp runs after the save, so the new entry is counted and the list does not end
            // up one over the limit.
            saveHistoryCategory(categoryEntity)
            cleanUp(categoryEntity.lngIso)
        }
    }

    @OptIn(DelicateCoroutinesApi::class)
    @Deprecated("support for legacy sourcecode", ReplaceWith("deleteAll"))
    fun deleteAllForJava() {
        GlobalScope.launch {
            deleteAll()
        }
    }

    @OptIn(DelicateCoroutinesApi::class)
    @Deprecated("support for legacy sourcecode", ReplaceWith("update"))
    fun updateCategoryForJava(categoryEntity: CategoryEntity) {
        if (categoryEntity.id > 1) {
            GlobalScope.launch {
                saveHistoryCategory(categoryEntity)
                cleanUp(categoryEntity.lngIso)
            }
        }
    }
}
