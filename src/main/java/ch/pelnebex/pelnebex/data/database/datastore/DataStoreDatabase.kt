/*
 * Declares the Room database that keeps all ten entity tables in one SQLite file, with Converters
 * applied to column types Room cannot store natively. Room generates the implementation behind
 * each abstract DAO accessor.
 */
package ch.pelnebex.pelnebex.data.database.datastore

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import ch.pelnebex.pelnebex.data.dto.blog.HomeBlogDto
import ch.pelnebex.pelnebex.data.dto.listings.ListingItemDto
import ch.pelnebex.pelnebex.data.dto.topcategories.HomeTopCategoryDto
import ch.pelnebex.pelnebex.data.dto.trendingcategories.HomeTrendingCategoryDto
import ch.pelnebex.pelnebex.data.dto.trendingsearches.HomeTrendingSearchDto

const val DATA_STORE_DB_NAME: String = "dataStore.sqlite"
/**
 * Room compares this with the version stored in the file when opening, so it has to be raised
 * whenever a listed entity's schema changes.
 */
const val DATA_STORE_DB_VERSION = 6

/**
 * With exportSchema false, no schema JSON is written at build time.
 */
@Database(
    entities = [
        KeywordHistoryDto::class,
        CategoryEntity::class,
        HomeTrendingSearchDto::class,
        HomeBlogDto::class,
        HomeTrendingCategoryDto::class,
        HomeTopCategoryDto::class,
        FavoriteDto::class,
        ListingItemDto::class,
        HistoryDto::class,
        SubscriptionDto::class
    ],
    version = DATA_STORE_DB_VERSION,
    exportSchema = false
)

@TypeConverters(
    Converters::class
)

abstract class DataStoreDatabase : RoomDatabase() {

    abstract fun keywordHistoryDao(): KeywordHistoryDao
    abstract fun categoryDao(): CategoryDao
    abstract fun trendingSearchesDao(): TrendingSearchesDao
    abstract fun blogDao(): BlogDao
    abstract fun trendingCategoriesDao(): TrendingCategoriesDao
    abstract fun topCategoryDao(): TopCategoryDao
    abstract fun favoritesDao(): FavoritesDao
    abstract fun listingDao(): ListingDao
    abstract fun listingHistoryDao(): HistoryDao
    abstract fun subscriptionsDao(): SubscriptionsDao
}
