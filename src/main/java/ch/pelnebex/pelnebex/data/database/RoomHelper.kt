/*
 * Creates Room database builders that already have each database's migrations registered, so
 * callers only add options and call build. The builders are generic over the database class, and
 * the name argument picks the file. The data store set chains versions one through six, and the
 * cache set goes from one to two.
 */
package ch.pelnebex.pelnebex.data.database

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase

import ch.pelnebex.pelnebex.data.database.migration.MIGRATION_CACHE_1_2
import ch.pelnebex.pelnebex.data.database.migration.MIGRATION_DATA_STORE_1_2
import ch.pelnebex.pelnebex.data.database.migration.MIGRATION_DATA_STORE_2_3
import ch.pelnebex.pelnebex.data.database.migration.MIGRATION_DATA_STORE_3_4
import ch.pelnebex.pelnebex.data.database.migration.MIGRATION_DATA_STORE_4_5
import ch.pelnebex.pelnebex.data.database.migration.MIGRATION_DATA_STORE_5_6

class RoomHelper {
    companion object {
        /**
         * Returns an unbuilt builder. A stored file at any version from one to five is upgraded by
         * running the chained steps in order. A gap in that chain would make Room fail on open,
         * unless a destructive fallback is added.
         */
        @JvmStatic
        fun <T : RoomDatabase> dataStoreDatabaseBuilder(context: Context, klass: Class<T>, name: String): RoomDatabase.Builder<T> {
            val builder = Room.databaseBuilder(context, klass, name)
            // add all migrations here
            builder.addMigrations(MIGRATION_DATA_STORE_1_2)
            builder.addMigrations(MIGRATION_DATA_STORE_2_3)
            builder.addMigrations(MIGRATION_DATA_STORE_3_4)
            builder.addMigrations(MIGRATION_DATA_STORE_4_5)
            builder.addMigrations(MIGRATION_DATA_STORE_5_6)
            return builder
        }

        /**
         * Works like the data store builder but registers only the cache step from version one to
         * two, which matches CACHE_DB_VERSION.
         */
        @JvmStatic
        fun <T : RoomDatabase> cacheDatabaseBuilder(context: Context, klass: Class<T>, name: String): RoomDatabase.Builder<T> {
            val builder = Room.databaseBuilder(context, klass, name)
            // add all migrations here
            builder.addMigrations(MIGRATION_CACHE_1_2)
            return builder
        }
    }
}
