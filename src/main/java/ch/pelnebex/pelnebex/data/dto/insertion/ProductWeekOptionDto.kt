/*
 * Holds one week option parsed by Gson, combining a product id, description and formatted price
 * texts with a display text and integer value.
 */
package ch.pelnebex.pelnebex.data.dto.insertion

import com.google.gson.annotations.SerializedName

data class ProductWeekOptionDto(
    @SerializedName("productId") val productId: Int?,
    @SerializedName("description") val description: String?,
    @SerializedName("formattedPrice") val formattedPrice: String?,
    @SerializedName("formattedSavedAmount") val formattedSavedAmount: String?,
    @SerializedName("displayPrice") val displayPrice: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("value") val value: Int?
)
