/*
 * One month choice for a product, pairing a product id with two price strings, a label and an
 * integer value.
 */
package ch.pelnebex.pelnebex.data.dto.insertion

import com.google.gson.annotations.SerializedName

data class ProductMonthOptionDto(
    @SerializedName("productId")
    val productId: Int?,
    @SerializedName("formattedPrice")
    val formattedPrice: String?,
    @SerializedName("displayPrice")
    val displayPrice: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("value")
    val value: Int?
)
