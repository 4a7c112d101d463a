/*
 * Dagger module that supplies one shared instance each of the data store and cache Room databases.
 * Each is opened through RoomHelper, so its migrations are registered before build.
 */
package ch.pelnebex.pelnebex.data.database

import android.content.Context

import ch.pelnebex.pelnebex.data.database.cache.CACHE_DB_NAME
import ch.pelnebex.pelnebex.data.database.cache.CacheDatabase
import ch.pelnebex.pelnebex.data.database.datastore.DataStoreDatabase

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
class DatabaseModule {
    @Provides
    @Singleton
    fun provideDataStoreDatabase(@ApplicationContext context: Context): DataStoreDatabase = RoomHelper
        .dataStoreDatabaseBuilder(context, DataStoreDatabase::class.java, "dataStore.sqlite")
        .build()

    @Provides
    @Singleton
    fun provideCacheDatabase(@ApplicationContext context: Context): CacheDatabase = RoomHelper
        .cacheDatabaseBuilder(context, CacheDatabase::class.java, CACHE_DB_NAME)
        .build()
}
