/*
 * Base type holding a listing id and modification timestamp, both open so subclasses can override
 * them.
 */
package ch.pelnebex.pelnebex.domain.model.listing

open class CachedListingId(open var listingId: Int, open var dateModified: Long)
