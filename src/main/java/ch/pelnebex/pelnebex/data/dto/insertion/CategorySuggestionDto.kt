/*
 * Holds a Gson-mapped category suggestion: an id, its label parts and whether it is a leaf.
 */
package ch.pelnebex.pelnebex.data.dto.insertion

import com.google.gson.annotations.SerializedName

/**
 * Only categoryId is non-nullable.
 */
data class CategorySuggestionDto(
    @SerializedName("categoryId")
    val categoryId: Int,
    @SerializedName("labelParts")
    val labelParts: List<String>?,
    @SerializedName("isLeaf")
    val isLeaf: Boolean? = false,
)
