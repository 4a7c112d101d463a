/*
 * Groups a listing's integer id and title with its basket products.
 */
package ch.pelnebex.pelnebex.domain.model.insertion

data class BasketItem(
    val listingId: Int,
    val title: String,
    val products: List<BasketProductItem>
)
