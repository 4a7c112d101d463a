/*
 * Room database for the messaging cache, with channel, message and offline message tables.
 * Converters stores Channel and Message values there as JSON text.
 */
package ch.pelnebex.pelnebex.data.database.cache

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(
    entities = [ChannelEntity::class, MessageEntity::class, OfflineMessageEntity::class],
    exportSchema = true,
    version = CACHE_DB_VERSION
)
@TypeConverters(Converters::class)
abstract class CacheDatabase : RoomDatabase() {
    abstract fun messengerDao(): MessengerDao
}
