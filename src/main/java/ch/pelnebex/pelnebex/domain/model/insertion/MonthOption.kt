/*
 * Describes one selectable month option tied to a product id, with optional price strings, a text
 * and an integer value.
 */
package ch.pelnebex.pelnebex.domain.model.insertion

data class MonthOption(
    val productId: Int,
    val formattedPrice: String?,
    val fakePrice: String?,
    val text: String,
    val value: Int
)
