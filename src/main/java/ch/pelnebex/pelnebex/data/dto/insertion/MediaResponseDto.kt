/*
 * Wraps the list of media items from a response; the list itself may be null.
 */
package ch.pelnebex.pelnebex.data.dto.insertion

import com.google.gson.annotations.SerializedName

data class MediaResponseDto(
    @SerializedName("mediaData")
    val mediaData: List<MediaDataDto>?
)
