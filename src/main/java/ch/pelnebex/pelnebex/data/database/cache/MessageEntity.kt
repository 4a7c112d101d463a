/*
 * Row of the Messages table, keyed by the message sid. Session and channel sid columns are
 * indexed, idx is not, and the Message object is stored as JSON through Converters.
 */
package ch.pelnebex.pelnebex.data.database.cache

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import ch.pelnebex.pelnebex.domain.model.messenger.Message

@Entity(tableName = MessageEntity.TABLE_NAME)
data class MessageEntity(
    @PrimaryKey
    var sid: String = "",
    @ColumnInfo(name = "sessionId", index = true)
    var sessionId: String = "",
    @ColumnInfo(name = "channelSid", index = true)
    var channelSid: String = "",
    @ColumnInfo(name = "idx")
    var idx: Long? = null,
    @ColumnInfo(name = "message")
    var message: Message? = null,
    @ColumnInfo(name = "updatedAt")
    var updatedAt: Long? = null
) {
    companion object {
        const val TABLE_NAME = "Messages"
    }
}
