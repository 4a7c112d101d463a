/*
 * Holds a nullable list of integer IDs serialized under blacklistedMedia.
 */
package ch.pelnebex.pelnebex.data.dto.insertion

import com.google.gson.annotations.SerializedName

data class UpdateListingDto(
    @SerializedName("blacklistedMedia")
    val blacklistedMedia: List<Int>?
)
