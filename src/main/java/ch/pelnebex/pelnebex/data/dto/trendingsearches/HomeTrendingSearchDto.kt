/*
 * Gson model and Room row for one trending search in table HomeTrendingSearch; the keyword is the
 * primary key, so a repeated keyword maps to one row.
 */
package ch.pelnebex.pelnebex.data.dto.trendingsearches

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "HomeTrendingSearch")
data class HomeTrendingSearchDto(

	@PrimaryKey @SerializedName("keyword") val keyword: String,
	@SerializedName("listingCountLabel") val listingCountLabel: String?,
	@SerializedName("categoryId") val categoryId: Int,
	@ColumnInfo(name = "sort") @SerializedName("sortOrder") var sortOrder: Int? = 0,
)
