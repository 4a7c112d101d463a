/*
 * Option record like TopAmountOption, except that both price strings are nullable here, so callers
 * must handle them being absent.
 */
package ch.pelnebex.pelnebex.domain.model.insertion

data class WeekOption(
    val productId: Int,
    val formattedPrice: String?,
    val fakePrice: String?,
    val text: String,
    val value: Int
)
