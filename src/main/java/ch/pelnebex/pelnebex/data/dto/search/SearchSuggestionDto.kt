/*
 * Gson maps one search suggestion into nullable fields; the search parameters arrive as one
 * string, and a missing key leaves its field null.
 */
package ch.pelnebex.pelnebex.data.dto.search

import com.google.gson.annotations.SerializedName

data class SearchSuggestionDto(
    @SerializedName("label")
    val label: String?,

    @SerializedName("hint")
    val hint: String?,

    @SerializedName("resultCount")
    val resultCount: Int?,

    @SerializedName("searchParameters")
    val searchParameters: String?,

    @SerializedName("categoryNames")
    val categoryNames: List<String>?
)
