/*
 * Gson target for a basket listing: numeric id, title and a separate titleGenerated string.
 */
package ch.pelnebex.pelnebex.data.dto.insertion

import com.google.gson.annotations.SerializedName

data class BasketListingDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("titleGenerated") val titleGenerated: String?
)
