/*
 * Casts the body to SearchListingsDto, throwing if it is another type, and stores its listings;
 * null listings are skipped.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.dto.search.SearchListingsDto

suspend fun SearchRepoImpl.insertListingsFromBody(body: Any) {
    (body as SearchListingsDto).listings?.let { listings ->
        this.localDb.listingDao().insertListings(listings)
    }
}
