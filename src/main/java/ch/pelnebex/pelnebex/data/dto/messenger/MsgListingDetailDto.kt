/*
 * Maps a JSON listing detail through Gson. Only id and detailUrls are declared non-null, while
 * title, price, image URL and location are nullable.
 */
package ch.pelnebex.pelnebex.data.dto.messenger

import com.google.gson.annotations.SerializedName

data class MsgListingDetailDto(
    @SerializedName("id") val id: Int,
    @SerializedName("detailUrls") val detailUrls: List<String>,
    @SerializedName("title") val title: String?,
    @SerializedName("formattedPrice") val formattedPrice: String?,
    @SerializedName("mainImageUrl") val mainImageUrl: String?,
    @SerializedName("location") val location: LocationDto?
) {
    /**
     * The nested location object carries only a nullable city.
     */
    data class LocationDto(
        @SerializedName("city") val city: String?
    )
}
