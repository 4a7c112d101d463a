package ch.pelnebex.pelnebex.data.dto.trendingsearches

import com.google.gson.annotations.SerializedName

/**
 * Gson can leave keyword null when absent, despite its non-null type.
 */
data class HomeTrendingSearchDto(

	@SerializedName("keyword") val keyword: String,
	@SerializedName("listingCountLabel") val listingCountLabel: String?,
	@SerializedName("categoryId") val categoryId: Int,
	@SerializedName("sortOrder") var sortOrder: Int? = 0,
)
