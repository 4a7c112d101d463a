/*
 * Holds a single integer setting for listings, the default prolong duration.
 */
package ch.pelnebex.pelnebex.domain.model.insertion

data class ListingSettings(
    val defaultProlongDuration: Int,
)
