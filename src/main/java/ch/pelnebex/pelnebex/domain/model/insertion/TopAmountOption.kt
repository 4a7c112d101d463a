/*
 * Immutable option record that pairs a product id with non-null price strings, display text and an
 * integer value.
 */
package ch.pelnebex.pelnebex.domain.model.insertion

data class TopAmountOption(
    val productId: Int,
    val formattedPrice: String,
    val fakePrice: String,
    val text: String,
    val value: Int
)
