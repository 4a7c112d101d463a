/*
 * Stores a message that is queued locally, keyed by its send-click timestamp string. Each row is
 * tagged with a session id and a channel sid so the DAO can filter and delete by either.
 */
package ch.pelnebex.pelnebex.data.database.cache

import androidx.room.Entity
import androidx.room.PrimaryKey
import ch.pelnebex.pelnebex.domain.model.messenger.Message

@Entity(tableName = OfflineMessageEntity.TABLE_NAME)
data class OfflineMessageEntity(
    @PrimaryKey
    var sendButtonClickTimeStamp: String, //Primary key
    var sessionId: String = "",
    var channelSid: String = "",
    var message: Message? = null
) {
    companion object {
        const val TABLE_NAME = "OfflineMessages"
    }
}
