/*
 * Groups a listing's unpaid products with flags for whether a purchase is required and whether the
 * listing is active.
 */
package ch.pelnebex.pelnebex.domain.model.insertion

data class ListingUnpaidProducts(
    val unpaidProducts: List<UnpaidProduct>,
    val isPurchaseRequired: Boolean,
    val isActiveListing: Boolean
)
