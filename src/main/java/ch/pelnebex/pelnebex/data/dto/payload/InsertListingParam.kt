/*
 * Payload for inserting a listing, carrying a nullable title and a nullable youtubeId string.
 */
package ch.pelnebex.pelnebex.data.dto.payload

import com.google.gson.annotations.SerializedName

data class InsertListingParam(
    @SerializedName("title") val title: String?,
    @SerializedName("youtubeId") val youtubeId: String?,
)
