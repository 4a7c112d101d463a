/*
 * Holds one option parsed by Gson, pairing display text with an integer value.
 */
package ch.pelnebex.pelnebex.data.dto.insertion

import com.google.gson.annotations.SerializedName

data class ProductTopFrequencyMinsOptionDto(
    @SerializedName("text") val text: String?,
    @SerializedName("value") val value: Int?
)
