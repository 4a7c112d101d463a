/*
 * Groups a product id, a month count and an already formatted price string.
 */
package ch.pelnebex.pelnebex.domain.model.insertion

data class CheckAutoProlongError(
    val productId: Int,
    val months: Int,
    val formattedPrice: String
)
