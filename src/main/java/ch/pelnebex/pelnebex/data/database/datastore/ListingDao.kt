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

    @Query("DELETE FROM Listing WHERE gallery = 1")
    abstract fun deleteAllGalleryListings()

    @Query("DELETE FROM Listing WHERE isLastOfferItem = 1")
    abstract fun deleteAllLastOffers()

    @Query("SELECT * FROM Listing WHERE gallery = 1 ORDER BY sort LIMIT :count ")
    abstract fun getGalleryListings(count: Int): Flow<List<ListingItemDto>>

    @Query("SELECT * FROM Listing WHERE id IN(:ids)")
    abstract fun getListingsByIds(ids: List<Int>): Flow<List<ListingItemDto>>

    @Query("SELECT * FROM Listing WHERE isLastOfferItem = 1 ORDER BY sort LIMIT 6")
    abstract fun getLastOffers(): Flow<List<ListingItemDto>>

    @Query("SELECT * FROM Listing")
    abstract suspend fun getAll(): List<ListingItemDto>

    @Query("DELETE FROM Listing")
    abstract suspend fun deleteAll()

    /**
     * Delete and insert commit together, so observers never see the gallery half replaced; an
     * empty list just clears it.
     */
    @Transaction
    open fun updateGalleryListings(listings: List<ListingItemDto>) {
        deleteAllGalleryListings()

        // Mutates the caller's items: [a, b, c] get sortOrder 0, 1, 2. Rows whose key already
        // exists are ignored, not updated.
        insertListings(listings.mapIndexed { index, item ->
            item.apply { sortOrder = index }.apply { gallery = true }
        })
    }

    @Transaction
    open fun updateLastOffers(listings: List<ListingItemDto>) {
        deleteAllLastOffers()

        // Same ordering as the gallery: input position becomes sortOrder.
        insertListings(listings.mapIndexed { index, item ->
            item.apply { sortOrder = index }.apply { lastOffer = true }
        })
    }
}
