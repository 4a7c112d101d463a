/*
 * Room entity for one searched keyword, keyed by the keyword text itself and stamped with the date
 * it was last added.
 */
package ch.pelnebex.pelnebex.data.database.datastore

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = KeywordHistoryDto.KEYWORD_HISTORY_TABLE_NAME)
data class KeywordHistoryDto(

    @PrimaryKey
    var keyword: String,

    val lastAddedDate: Date
)
{
    companion object{
        const val KEYWORD_HISTORY_TABLE_NAME = "KeywordHistory"
    }
}
