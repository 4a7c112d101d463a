/*
 * Cached favorite listing whose status is optional and may be null.
 */
package ch.pelnebex.pelnebex.domain.model.listing

data class Favorite(
    override var listingId: Int,
    var status: Status? = null,
    override var dateModified: Long,
) : CachedListingId(listingId, dateModified) {
    /**
     * Each status carries its own explicit numeric id.
     */
    enum class Status(val id: Int) {
        ADDED(0),
        DELETED(1),
        SYNCED(2);
    }
}
