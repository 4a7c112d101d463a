package ch.pelnebex.pelnebex.data.dto.blog

import ch.pelnebex.pelnebex.data.dto.listings.ImageDataDto
import com.google.gson.annotations.SerializedName

/**
 * id has no SerializedName, so Gson reads the JSON key "id".
 */
data class HomeBlogDto(
    val id: Int,
    @SerializedName("imageData") val imageData: ImageDataDto?,
    @SerializedName("title") val title: String?,
    @SerializedName("link") val link: String?,
)
