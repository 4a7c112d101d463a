/*
 * Describes a single product type parsed from JSON by Gson, carrying its id, texts, prices, time
 * offset and lists of amount, frequency, week and month options.
 */
package ch.pelnebex.pelnebex.data.dto.insertion

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null instead of
 * failing the parse.
 */
data class ProductTypeSingleDto(
    @SerializedName("type") val type: String?,
    @SerializedName("productId") val productId: Int?,
    @SerializedName("description") val description: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("formattedPrice") val formattedPrice: String?,
    @SerializedName("displayPrice") val displayPrice: String?,
    @SerializedName("topTimeOffsetMins") val topTimeOffsetMins: Int?,
    @SerializedName("topAmountOptions") val topAmountOptions: List<ProductTopAmountOptionDto>?,
    @SerializedName("topFrequencyMinsOptions") val topFrequencyMinsOptions: List<ProductTopFrequencyMinsOptionDto>?,
    @SerializedName("weekOptions") val weekOptions: List<ProductWeekOptionDto>?,
    @SerializedName("monthOptions") val monthOptions: List<ProductMonthOptionDto>?
)
