/*
 * Groups the keyword, listing and category suggestion lists from one JSON object; a list whose key
 * is missing stays null rather than empty.
 */
package ch.pelnebex.pelnebex.data.dto.suggestion

import com.google.gson.annotations.SerializedName

data class KeywordSearchSuggestDto(
    @SerializedName("keywords") val keywords : List<KeywordSuggestDto>?,
    @SerializedName("listings") val listings : List<ListingSuggestDto>?,
    @SerializedName("categories") val categories : List<CategorySuggestDto>?
)
