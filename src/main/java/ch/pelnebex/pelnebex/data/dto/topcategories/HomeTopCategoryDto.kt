/*
 * Serves both as a Gson DTO and as a Room row in table HomeTopCategory, keyed by id, with
 * sortOrder stored in column "sort". Its default of 0 applies only when Kotlin code calls the
 * constructor; Gson may skip the constructor and leave it null.
 */
package ch.pelnebex.pelnebex.data.dto.topcategories

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "HomeTopCategory")
class HomeTopCategoryDto(
    @PrimaryKey @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("iconUrl") val iconUrl: String?,
    @ColumnInfo(name = "sort") @SerializedName("sortOrder") var sortOrder: Int? = 0,
)
