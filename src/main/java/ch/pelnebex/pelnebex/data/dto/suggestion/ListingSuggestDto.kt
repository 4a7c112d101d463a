/*
 * Holds one suggested listing read by Gson, with its image data as a nested ImageDataDto. The
 * price is kept as preformatted text rather than a number, and any field may be null.
 */
package ch.pelnebex.pelnebex.data.dto.suggestion

import ch.pelnebex.pelnebex.data.dto.listings.ImageDataDto
import com.google.gson.annotations.SerializedName

data class ListingSuggestDto(
    @SerializedName("city") val city: String?,
    @SerializedName("formattedPrice") val formattedPrice: String?,
    @SerializedName("id") val id: Int?,
    @SerializedName("imageData") val imageData: ImageDataDto?,
    @SerializedName("title") val title: String?,
    @SerializedName("url") val url: String?
)
