/*
 * Carries one media item parsed by Gson; each property maps to the JSON key in its annotation.
 */
package ch.pelnebex.pelnebex.data.dto.insertion

import com.google.gson.annotations.SerializedName

data class MediaDataDto(
    @SerializedName("mediaId")
    val mediaId: Int,
    @SerializedName("baseUrl")
    val baseUrl: String?,
    @SerializedName("mediaUrl")
    val mediaUrl: String?,
    @SerializedName("isMain")
    val isMain: Boolean? = false
)
