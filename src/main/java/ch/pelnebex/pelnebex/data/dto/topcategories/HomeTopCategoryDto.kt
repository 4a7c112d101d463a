package ch.pelnebex.pelnebex.data.dto.topcategories

import com.google.gson.annotations.SerializedName

/**
 * Gson bypasses this constructor, so a missing sortOrder becomes null and a missing id becomes 0.
 */
class HomeTopCategoryDto(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("iconUrl") val iconUrl: String?,
    @SerializedName("sortOrder") var sortOrder: Int? = 0,
)
