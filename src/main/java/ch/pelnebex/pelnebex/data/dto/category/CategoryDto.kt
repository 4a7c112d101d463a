/*
 * Describes one category as parsed from JSON by Gson, with nested subcategories held in the same
 * type so a category and its children form a tree.
 */
package ch.pelnebex.pelnebex.data.dto.category

import com.google.gson.annotations.SerializedName

/**
 * Only id and name have no Kotlin default; hasChildren is its own field, separate from the
 * children list.
 */
data class CategoryDto(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("trackingLabel") val trackingLabel: String = "",
    @SerializedName("searchCount") val searchCount: Int = 0,

    // Booleans & Collections
    @SerializedName("isErotic") val isErotic: Boolean = false,
    @SerializedName("isTopCategory") val isTopCategory: Boolean = false,
    @SerializedName("isSelected") val isSelected: Boolean = false,
    @SerializedName("hasChildren") val hasChildren: Boolean = false,
    @SerializedName("children") val children: List<CategoryDto>? = null
)
