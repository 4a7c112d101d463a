/*
 * Room access to cached listings, where gallery rows and last-offer rows share one table and are
 * told apart by flags. Each update method runs in a transaction that clears the rows carrying its
 * flag and then inserts the new list with the flag set and each item's list position as sortOrder.
 * The Flow queries return those rows back in that order.
 */
package ch.pelnebex.pelnebex.data.database.datastore

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import ch.pelnebex.pelnebex.data.dto.listings.ListingItemDto
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ListingDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertListings(listings: List<ListingItemDto>)

    @Query("DELETE FROM ListingItemDto WHERE isGallery = 1")
    abstract fun deleteAllGalleryListings()

    @Query("DELETE FROM ListingItemDto WHERE isLastOffer = 1")
    abstract fun deleteAllLastOffers()

    /**
     * count caps how many gallery rows are returned, while the last-offer query always caps at 6.
     */
    @Query("SELECT * FROM ListingItemDto WHERE isGallery = 1 ORDER BY sortOrder LIMIT :count ")
    abstract fun getGalleryListings(count: Int): Flow<List<ListingItemDto>>

    @Query("SELECT * FROM ListingItemDto WHERE id IN(:ids)")
    abstract fun getListingsByIds(ids: List<Int>): Flow<List<ListingItemDto>>

    @Query("SELECT * FROM ListingItemDto WHERE isLastOffer = 1 ORDER BY sortOrder LIMIT 6")
    abstract fun getLastOffers(): Flow<List<ListingItemDto>>

    @Query("SELECT * FROM ListingItemDto")
    abstract suspend fun getAll(): List<ListingItemDto>

    @Query("DELETE FROM ListingItemDto")
    abstract suspend fun deleteAll()

    @Transaction
    open fun updateGalleryListings(listings: List<ListingItemDto>) {
        deleteAllGalleryListings()

        // apply changes the caller's own objects. For example, the third item gets sortOrder 2 and
        // isGallery true.
        insertListings(listings.mapIndexed { index, item ->
            item.apply { sortOrder = index }.apply { isGallery = true }
        })
    }

    @Transaction
    open fun updateLastOffers(listings: List<ListingItemDto>) {
        deleteAllLastOffers()

        insertListings(listings.mapIndexed { index, item ->
            item.apply { sortOrder = index }.apply { isLastOffer = true }
        })
    }
}
