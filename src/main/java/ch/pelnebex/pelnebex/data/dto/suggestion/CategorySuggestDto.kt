/*
 * Gson maps one suggested category from the "id" and "name" keys; either is null when its key is
 * missing.
 */
package ch.pelnebex.pelnebex.data.dto.suggestion

import com.google.gson.annotations.SerializedName

data class CategorySuggestDto(
    @SerializedName("id") val id : Int?,
    @SerializedName("name") val name : String?
)
