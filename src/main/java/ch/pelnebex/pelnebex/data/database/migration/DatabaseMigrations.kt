package ch.pelnebex.pelnebex.data.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migrates the data store database from version 1 to 2.
 * Adds the new table `CategoryEntity`.
 */
val MIGRATION_DATA_STORE_1_2: Migration = object : Migration(1, 2) {

    // The primary key is (id, lngIso), so one category id is stored once per language. Room checks
    // the table against the entity after migrating, so names, types and nullability here must
    // match the entity exactly.
    override fun migrate(database: SupportSQLiteDatabase) {
        // Add 'CategoryEntity' table
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `CategoryEntity` (`id` INTEGER NOT NULL, `name` " +
                "TEXT NOT NULL, `trackingLabel` TEXT NOT NULL, `searchCount` INTEGER NOT NULL, " +
                "`isErotic` INTEGER NOT NULL, `isTopCategory` INTEGER NOT NULL, " +
                "`isSelected` INTEGER NOT NULL, `hasChildren` INTEGER NOT NULL, " +
                "`sortNumber` INTEGER, `timestamp` INTEGER NOT NULL, `catPath` TEXT, " +
                "`lngIso` TEXT NOT NULL, PRIMARY KEY(`id`, `lngIso`))"
        )
    }

}

/**
 * Migrates the data store database from version 2 to 3.
 * Adds the new columns `catTrackingLabelPath` and `catIdPath` to the table `CategoryEntity`.
 */
val MIGRATION_DATA_STORE_2_3: Migration = object : Migration(2, 3) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // Add new column to 'CategoryEntity' table
        database.execSQL("ALTER TABLE `CategoryEntity` ADD COLUMN `catTrackingLabelPath` TEXT")
        // SQLite's ALTER TABLE adds one column per statement. Both columns are nullable, so
        // existing category rows read NULL in each.
        database.execSQL("ALTER TABLE `CategoryEntity` ADD COLUMN `catIdPath` TEXT")
    }

}

/**
 * Migrates the data store database from version 3 to 4.
 * Drops and recreates the tables `Favorites` and `History` and adds the tables
 * `ListingItemDto`, `HomeTopCategoryDto` and `HomeBlogDto`.
 */
val MIGRATION_DATA_STORE_3_4: Migration = object : Migration(3, 4) {

    // Listing rows are keyed by (id, isGallery, isLastOffer), so the same listing can be stored
    // once per flag combination. HomeBlogDto ids come from AUTOINCREMENT rather than from the
    // data.
    override fun migrate(database: SupportSQLiteDatabase) {

        // Remove old collection tables
        database.execSQL("DROP TABLE `Favorites`")
        // Old Favorites and History rows are dropped, not copied, so upgrading from version 3
        // empties both lists. Both tables must exist in a version 3 database, or the DROP fails
        // and the migration aborts.
        database.execSQL("DROP TABLE `History`")

        // Create new database collection tables
        database.execSQL("CREATE TABLE IF NOT EXISTS `Favorites` (`listingId` INTEGER NOT NULL, `status` INTEGER, `dateModified` INTEGER NOT NULL, PRIMARY KEY(`listingId`))")
        // The recreated tables hold at most one row per listingId.
        database.execSQL("CREATE TABLE IF NOT EXISTS `History` (`listingId` INTEGER NOT NULL, `dateModified` INTEGER NOT NULL, PRIMARY KEY(`listingId`))")

        // Create database listing table
        database.execSQL("CREATE TABLE IF NOT EXISTS `ListingItemDto` (`id` INTEGER NOT NULL, `title` TEXT, `titleGenerated` TEXT, `detailsExtraLarge` TEXT, `detailsExtraSmall` TEXT, `detailsMainLarge` TEXT, `detailsMainSmall` TEXT, `isHighlight` INTEGER NOT NULL, `truncatedDescription` TEXT, `imageData` TEXT, `price` REAL, `formattedPrice` TEXT, `isGallery` INTEGER NOT NULL, `isLastOffer` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`id`, `isGallery`, `isLastOffer`))")

        // Create database top category table
        database.execSQL("CREATE TABLE IF NOT EXISTS `HomeTopCategoryDto` (`id` INTEGER NOT NULL, `name` TEXT, `url` TEXT, `iconUrl` TEXT, `sortOrder` INTEGER, PRIMARY KEY(`id`))")

        // Create database blog table
        database.execSQL("CREATE TABLE IF NOT EXISTS `HomeBlogDto` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imageData` TEXT, `title` TEXT, `link` TEXT)")

    }

}

/**
 * Migrates the data store database from version 4 to 5.
 */
val MIGRATION_DATA_STORE_4_5: Migration = object : Migration(4, 5) {

    // Both new columns are nullable, so rows that existed before the upgrade read NULL.
    override fun migrate(database: SupportSQLiteDatabase) {
        // Add new column and new database trending category table
        database.execSQL("ALTER TABLE `ListingItemDto` ADD COLUMN `escrowPermalink` TEXT")
        database.execSQL("CREATE TABLE IF NOT EXISTS `HomeTrendingCategoryDto` (`id` INTEGER NOT NULL, `imageData` TEXT, `name` TEXT, `url` TEXT, `sortOrder` INTEGER, PRIMARY KEY(`id`))")
    }

}

/**
 * Migrates the data store database from version 5 to 6.
 */
val MIGRATION_DATA_STORE_5_6: Migration = object : Migration(5, 6) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // Add new column and new trending searches table
        database.execSQL("ALTER TABLE `HomeTrendingCategoryDto` ADD COLUMN `gtmTrackingData` TEXT")
        // keyword alone is the primary key, so two entries with the same keyword cannot coexist,
        // even with different categoryId values.
        database.execSQL("CREATE TABLE IF NOT EXISTS `HomeTrendingSearchDto` (`keyword` TEXT NOT NULL, `listingCountLabel` TEXT, `categoryId` INTEGER NOT NULL, `sortOrder` INTEGER, PRIMARY KEY(`keyword`))")
    }

}

/**
 * Migrates the cache database from version 1 to 2.
 * Adds the new table `OfflineMessages`.
 */
val MIGRATION_CACHE_1_2: Migration = object : Migration(1, 2) {

    // This numbering belongs to the cache database and is independent of the data store versions
    // above. sendButtonClickTimeStamp is the primary key, so two messages with the same timestamp
    // text conflict.
    override fun migrate(database: SupportSQLiteDatabase) {
        // Create database offline message table
        database.execSQL("CREATE TABLE IF NOT EXISTS `OfflineMessages` (`sendButtonClickTimeStamp` TEXT NOT NULL,`sessionId` TEXT NOT NULL, `channelSid` TEXT NOT NULL, `messageJson` TEXT, PRIMARY KEY(`sendButtonClickTimeStamp`))")
    }

}
