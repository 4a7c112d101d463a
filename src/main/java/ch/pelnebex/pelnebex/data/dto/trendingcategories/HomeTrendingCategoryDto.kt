/*
 * Gson model and Room entity for one trending category, parsed from JSON and stored as a row of
 * table HomeTrendingCategory keyed by the JSON id.
 */
package ch.pelnebex.pelnebex.data.dto.trendingcategories

import ch.pelnebex.pelnebex.data.dto.listings.ImageDataDto
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * JSON sortOrder is stored in column sort, and because it is a var it can be changed after
 * parsing.
 */
@Entity(tableName = "HomeTrendingCategory")
data class HomeTrendingCategoryDto(

	@PrimaryKey @SerializedName("id") val id: Int,
	@SerializedName("imageData") val imageData: ImageDataDto?,
	@SerializedName("name") val name: String?,
	@SerializedName("url") val url: String?,
	@SerializedName("gtmData") val gtmTrackingData: GtmTrackingDataDto?,
	@ColumnInfo(name = "sort") @SerializedName("sortOrder") var sortOrder: Int? = 0,
)
