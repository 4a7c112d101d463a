/*
 * Maps a search response's selected category id and name, plus its path as a nested CategoryDto,
 * from JSON.
 */
package ch.pelnebex.pelnebex.data.dto.search

import ch.pelnebex.pelnebex.data.dto.category.CategoryDto
import com.google.gson.annotations.SerializedName

data class SearchCategoryDto(
    @SerializedName("selectedCategoryId")
    val selectedCategoryId: Int,
    @SerializedName("selectedCategoryName")
    val selectedCategoryName: String,
    @SerializedName("categoryPath")
    val categoryPath: CategoryDto
)
