/*
 * Room access to the blogs table: updateHomeBlog replaces the stored home blog in one transaction,
 * and getHomeBlog streams it as a Flow.
 */
package ch.pelnebex.pelnebex.data.database.datastore

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import ch.pelnebex.pelnebex.data.dto.blog.HomeBlogDto
import kotlinx.coroutines.flow.Flow

@Dao
abstract class BlogDao {

    @Transaction
    open fun updateHomeBlog(homeBlog: HomeBlogDto) {
        // Deleting first makes the table hold only the new blog afterwards.
        deleteAll()
        insert(homeBlog)
    }

    @Query("DELETE FROM blogs")
    abstract fun deleteAll()

    @Query("SELECT * FROM blogs")
    abstract fun getHomeBlog(): Flow<HomeBlogDto>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(blog: HomeBlogDto)
}
