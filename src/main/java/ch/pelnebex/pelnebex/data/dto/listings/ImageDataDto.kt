/*
 * Pairs a nullable base URL with a nullable list of image strings.
 */
package ch.pelnebex.pelnebex.data.dto.listings

import com.google.gson.annotations.SerializedName

data class ImageDataDto(
    @SerializedName("baseUrl")
    val baseUrl: String?,
    @SerializedName("images")
    val images: List<String>?,

)
