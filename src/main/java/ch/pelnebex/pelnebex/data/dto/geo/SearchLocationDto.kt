/*
 * Gson target for one location search result, with match spans over its label and hint.
 */
package ch.pelnebex.pelnebex.data.dto.geo

import com.google.gson.annotations.SerializedName

data class SearchLocationDto(
    @SerializedName("label") val label: String?,
    @SerializedName("hint") val hint: String?,
    @SerializedName("typeLabel") val typeLabel: String?,
    @SerializedName("value") val value: String?,
    @SerializedName("labelMatches") val labelMatches: List<Match>?,
    @SerializedName("hintMatches") val hintMatches: List<Match>?
) {
    /**
     * An offset and length span within the label or hint; both may be null.
     */
    data class Match(
        @SerializedName("offset") val offset: Int?,
        @SerializedName("length") val length: Int?
    )
}
