/*
 * Listing history entry holding only the inherited listing id and modification timestamp.
 */
package ch.pelnebex.pelnebex.domain.model.listing

data class History(
    override var listingId: Int,
    override var dateModified: Long,
) : CachedListingId(
    listingId = listingId,
    dateModified = dateModified
)
