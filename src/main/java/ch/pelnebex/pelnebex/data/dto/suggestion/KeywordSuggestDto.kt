/*
 * Gson maps one keyword suggestion from its "name" key; the value is null when the key is missing.
 */
package ch.pelnebex.pelnebex.data.dto.suggestion

import com.google.gson.annotations.SerializedName

data class KeywordSuggestDto(
    @SerializedName("name") val name : String?
)
