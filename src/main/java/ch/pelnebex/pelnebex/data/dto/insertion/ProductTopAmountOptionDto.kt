/*
 * One top-amount choice for a product, with the same fields as the month option: product id, two
 * price strings, label and value.
 */
package ch.pelnebex.pelnebex.data.dto.insertion

import com.google.gson.annotations.SerializedName

data class ProductTopAmountOptionDto(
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
