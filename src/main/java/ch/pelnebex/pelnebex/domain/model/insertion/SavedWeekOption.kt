/*
 * Immutable record for an option that carries a product id, display strings for price and saved
 * amount, and an integer value; equality compares all seven fields.
 */
package ch.pelnebex.pelnebex.domain.model.insertion

data class SavedWeekOption(
    val productId: Int,
    val description: String,
    val formattedPrice: String,
    val formattedSavedAmount: String,
    val fakePrice: String,
    val text: String,
    val value: Int
)
