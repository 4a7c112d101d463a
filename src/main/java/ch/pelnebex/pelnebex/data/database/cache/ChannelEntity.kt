/*
 * Row of the Channels table, keyed by the channel sid. The session, listing and last message date
 * columns are indexed for queries, and the Channel object is stored as JSON.
 */
package ch.pelnebex.pelnebex.data.database.cache

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import ch.pelnebex.pelnebex.domain.model.messenger.Channel

/**
 * Every field has a default, so Kotlin also generates a no-argument constructor that Room can use.
 */
@Entity(tableName = ChannelEntity.TABLE_NAME)
data class ChannelEntity(
    @PrimaryKey
    var sid: String = "",
    @ColumnInfo(name = "sessionId", index = true)
    var sessionId: String = "",
    @ColumnInfo(name = "listingId", index = true)
    var listingId: String = "",
    @ColumnInfo(name = "lastMsgDate", index = true)
    var lastMsgDate: Long? = null,
    @ColumnInfo(name = "channel")
    var channel: Channel? = null,
    @ColumnInfo(name = "updatedAt")
    var updatedAt: Long? = null
) {
    companion object {
        const val TABLE_NAME = "Channels"
    }
}
