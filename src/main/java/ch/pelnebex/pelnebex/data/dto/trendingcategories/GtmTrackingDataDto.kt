/*
 * Holds category ids plus local and global category names for levels 1 to 3, all as nullable
 * Strings read by Gson. isTopCategory is also a String, not a Boolean, so it has to be compared as
 * text. Every field is a var and can be changed after parsing.
 */
package ch.pelnebex.pelnebex.data.dto.trendingcategories

import com.google.gson.annotations.SerializedName

data class GtmTrackingDataDto(
	@SerializedName("categoryLevelId1") var categoryLevelId1 : String?,
	@SerializedName("categoryLevelId2") var categoryLevelId2 : String?,
	@SerializedName("categoryLevelId3") var categoryLevelId3 : String?,
	@SerializedName("categoryLevelNameLocal1") var categoryLevelNameLocal1 : String?,
	@SerializedName("categoryLevelNameLocal2") var categoryLevelNameLocal2 : String?,
	@SerializedName("categoryLevelNameLocal3") var categoryLevelNameLocal3 : String?,
	@SerializedName("categoryLevelNameGlobal1") var categoryLevelNameGlobal1 : String?,
	@SerializedName("categoryLevelNameGlobal2") var categoryLevelNameGlobal2 : String?,
	@SerializedName("categoryLevelNameGlobal3") var categoryLevelNameGlobal3 : String?,
	@SerializedName("isTopCategory") var isTopCategory : String?
)
