/*
 * Listing category with a tracking label and an erotic flag; the id defaults to zero.
 */
package ch.pelnebex.pelnebex.domain.model.listing

data class ListingCategory(
    val id: Int = 0,
    val name: String?,
    val labelTracking: String?,
    val isErotic: Boolean,
)
