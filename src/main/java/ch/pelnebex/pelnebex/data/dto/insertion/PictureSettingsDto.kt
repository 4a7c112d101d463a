/*
 * Holds two picture limits read from JSON; either one is null when its key is absent.
 */
package ch.pelnebex.pelnebex.data.dto.insertion

import com.google.gson.annotations.SerializedName

data class PictureSettingsDto(
    @SerializedName("maxNumberOfPictures")
    val maxNumberOfPictures: Int?,
    @SerializedName("maxNumberOfFreePictures")
    val maxNumberOfFreePictures: Int?
)
