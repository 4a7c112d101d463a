/*
 * Maps a listing category's JSON fields through Gson; only id is non-null.
 */
package ch.pelnebex.pelnebex.data.dto.listings

import com.google.gson.annotations.SerializedName

/**
 * isErotic falls back to false when the constructor is called without it.
 */
data class ListingCategoryDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("trackingLabel")
    val trackingLabel: String?,
    @SerializedName("isErotic")
    val isErotic: Boolean = false
)
