/*
 * Holds one nullable list of integer media ids; data class equality treats a null list and an
 * empty list as different.
 */
package ch.pelnebex.pelnebex.domain.model.insertion

data class UpdateListing(
    val blacklistedMedia: List<Int>?,
)
