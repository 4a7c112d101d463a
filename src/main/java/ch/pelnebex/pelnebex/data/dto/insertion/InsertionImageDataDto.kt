/*
 * Gson-mapped image block: a baseUrl plus a nullable MediaDataDto list.
 */
package ch.pelnebex.pelnebex.data.dto.insertion

import com.google.gson.annotations.SerializedName

data class InsertionImageDataDto(
    @SerializedName("baseUrl") val baseUrl: String?,
    @SerializedName("images") val images: List<MediaDataDto>?
)
