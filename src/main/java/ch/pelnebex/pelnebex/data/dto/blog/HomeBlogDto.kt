/*
 * Holds one blog entry for the home screen, parsed from JSON by Gson and stored by Room as a row
 * of the "blogs" table.
 */
package ch.pelnebex.pelnebex.data.dto.blog

import ch.pelnebex.pelnebex.data.dto.listings.ImageDataDto
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Each row is keyed by id, so a second entry with the same id names the same row.
 */
@Entity(tableName = "blogs")
data class HomeBlogDto(
    @PrimaryKey val id: Int,
    @SerializedName("imageData") val imageData: ImageDataDto?,
    @SerializedName("title") val title: String?,
    @SerializedName("link") val link: String?,
)
