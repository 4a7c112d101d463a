/*
 * Gson target for one basket product line, carrying its price both as a Double and as preformatted
 * text.
 */
package ch.pelnebex.pelnebex.data.dto.insertion

import com.google.gson.annotations.SerializedName

data class BasketProductDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("productTypeName") val productTypeName: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("formattedPrice") val formattedPrice: String?,
    @SerializedName("price") val price: Double?
)
