package ch.pelnebex.pelnebex.data.database.datastore

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Model class to store the History listings
 *
 * @param listingId : listing id
 * @param dateModified: last date the item was modified
 */
@Entity(tableName = HistoryDto.HISTORY_TABLE_NAME)
data class HistoryDto(

    @PrimaryKey
    var listingId: Int,

    var dateModified: Long
)
{
    companion object {
        /**
         * HistoryDao builds its SQL from this, so entity and queries keep one table name.
         */
        const val HISTORY_TABLE_NAME = "History"
    }
}
