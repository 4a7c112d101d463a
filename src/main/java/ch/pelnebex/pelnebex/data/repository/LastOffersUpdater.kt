/*
 * Stores the given listing DTOs as the last offers through the repository's local database.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.dto.listings.ListingItemDto

internal class LastOffersUpdater(
    private val items: List<ListingItemDto>,
    private val repo: SearchRepoImpl
) {
    suspend fun run() {
        repo.localDb.listingDao().updateLastOffers(items)
    }
}
