/*
 * Caches chat channels, their messages and queued offline messages in Room, scoped by session id
 * and channel sid. Channels and messages are upserted by inserting with conflicts ignored, then
 * updating only the rows whose insert was skipped. Reads fetch channels by session, sid or listing
 * id, and fetch messages as windows over their idx column. Deletes clear data per session, per
 * channel or per id list.
 */
package ch.pelnebex.pelnebex.data.database.cache

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface MessengerDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertChannels(channels: List<ChannelEntity>): List<Long>

    @Update(onConflict = OnConflictStrategy.IGNORE)
    suspend fun updateChannels(channels: List<ChannelEntity>)

    /**
     * Running the insert and the follow-up update in one transaction means other readers never see
     * the batch half-applied.
     */
    @Transaction
    suspend fun insertOrUpdateChannels(channels: List<ChannelEntity>) {
        // Room returns -1 for each row that IGNORE skipped because it conflicted, in the same
        // order as the input. For example, inserting [a, b, c] that returns [5, -1, 7] updates
        // only b.
        insertChannels(channels).mapIndexed { index, id ->
            if(id == -1L) channels[index]
            else null
        }.filterNotNull().takeIf {
            // When every row was newly inserted, the list is empty and the update call is skipped.
            it.isNotEmpty()
        }?.let {
            updateChannels(it)
        }
    }

    @Transaction
    suspend fun insertOrUpdateMessages(messages: List<MessageEntity>) {
        // Works the same way as the channel upsert: messages whose insert returned -1 already
        // existed and are updated instead.
        insertMessages(messages).mapIndexed { index, id ->
            if(id == -1L) messages[index]
            else null
        }.filterNotNull().takeIf {
            it.isNotEmpty()
        }?.let {
            updateMessages(it)
        }
    }

    @Query("SELECT * FROM ${ChannelEntity.TABLE_NAME} WHERE sessionId = :sessionId")
    suspend fun getChannels(sessionId: String): List<ChannelEntity>

    @Query("SELECT * FROM ${ChannelEntity.TABLE_NAME} WHERE sessionId = :sessionId AND sid = :channelSid")
    suspend fun getChannelBySid(sessionId: String, channelSid: String): ChannelEntity

    @Query("SELECT * FROM ${ChannelEntity.TABLE_NAME} WHERE sessionId = :sessionId AND listingId = :listingId")
    suspend fun getChannelByListingId(sessionId: String, listingId: String): ChannelEntity

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertMessages(messages: List<MessageEntity>): List<Long>

    @Update(onConflict = OnConflictStrategy.IGNORE)
    suspend fun updateMessages(messages: List<MessageEntity>)

    /**
     * BETWEEN includes both ends, so fromIdx 10 and toIdx 20 can return up to 11 rows.
     */
    @Query(
        "SELECT * FROM ${MessageEntity.TABLE_NAME} " +
        "WHERE channelSid = :channelSid " +
        "AND idx BETWEEN :fromIdx AND :toIdx"
    )
    suspend fun getMessagesInRange(channelSid: String, fromIdx: Long, toIdx: Long): List<MessageEntity>

    /**
     * Only rows with idx strictly below index are returned, highest idx first. With index 50 and
     * count 20, a gap-free channel yields idx 49 down to 30.
     */
    @Query("SELECT * FROM ${MessageEntity.TABLE_NAME} " +
            "WHERE channelSid = :channelSid " +
            "AND idx < :index " +
            "ORDER BY idx DESC LIMIT :count")
    suspend fun getBeforeMessages(
        channelSid: String,
        index: Long,
        count: Int
    ): List<MessageEntity>

    /**
     * Returns the count highest-idx messages of the channel, highest first.
     */
    @Query(""" 
                SELECT * FROM ${MessageEntity.TABLE_NAME} 
                WHERE `channelSid` = :channelSid
                ORDER BY `idx` DESC
                LIMIT :count
            """)
    suspend fun getLastMessages(
        channelSid: String,
        count: Int
    ): List<MessageEntity>

    @Query("DELETE FROM ${ChannelEntity.TABLE_NAME} WHERE sessionId = :sessionId")
    suspend fun deleteChannels(sessionId: String)

    @Query("DELETE FROM ${MessageEntity.TABLE_NAME} WHERE sessionId = :sessionId")
    suspend fun deleteMessages(sessionId: String)

    @Query("DELETE FROM ${MessageEntity.TABLE_NAME} WHERE channelSid = :channelSid")
    suspend fun deleteMessagesInChannel(channelSid: String)

    /**
     * GROUP BY returns each session id that owns at least one channel exactly once.
     */
    @Query("SELECT sessionId FROM ${ChannelEntity.TABLE_NAME} GROUP BY sessionId")
    suspend fun getAllSessionIds(): List<String>

    @Query("SELECT sessionId FROM ${ChannelEntity.TABLE_NAME} WHERE sessionId != :excludeId GROUP BY sessionId")
    suspend fun getOtherSessionIds(excludeId: String): List<String>

    /**
     * Deletes every channel whose sid is in ids, in any session. Messages of those channels are
     * not removed by this query.
     */
    @Query("DELETE FROM ${ChannelEntity.TABLE_NAME} WHERE sid IN (:ids)")
    suspend fun deleteChannels(ids: List<String>)

    @Query("DELETE FROM ${ChannelEntity.TABLE_NAME} WHERE sid = :channelSid")
    suspend fun deleteChannel(channelSid: String)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertOfflineMessage(offlineMessage: OfflineMessageEntity)

    @Query("SELECT * FROM ${OfflineMessageEntity.TABLE_NAME} WHERE channelSid = :channelSid")
    suspend fun getOfflineMessages(channelSid: String): List<OfflineMessageEntity>

    /**
     * The send-click timestamp is the offline message's primary key, so at most one row matches.
     */
    @Query("DELETE FROM ${OfflineMessageEntity.TABLE_NAME} WHERE sendButtonClickTimeStamp = :sendButtonClickTimeStamp")
    suspend fun deleteOfflineMsg(sendButtonClickTimeStamp: String)

    @Query("DELETE FROM ${OfflineMessageEntity.TABLE_NAME} WHERE channelSid = :channelSid")
    suspend fun deleteOfflineMsgsByChannelSid(channelSid: String)

    @Query("DELETE FROM ${OfflineMessageEntity.TABLE_NAME} WHERE sessionId = :sessionId")
    suspend fun deleteOfflineMsgsBySessionId(sessionId: String)

    /**
     * Ordering is ascending, so this returns the earliest queued messages first. The timestamp is
     * a String, so rows sort as text, not as numbers.
     */
    @Query(""" 
                SELECT * FROM ${OfflineMessageEntity.TABLE_NAME} 
                WHERE `channelSid` = :channelSid
                ORDER BY `sendButtonClickTimeStamp` ASC
                LIMIT :count
            """)
    suspend fun getLastOfflineMessages(
        channelSid: String,
        count: Int
    ): List<OfflineMessageEntity>
}
