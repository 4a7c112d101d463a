/*
 * Groups five optional settings sections under one JSON object, and Gson maps each key named in
 * @SerializedName onto its own DTO type. The image size section is the ImageSizeVariantsDto from
 * this package.
 */
package ch.pelnebex.pelnebex.data.dto.statics

import ch.pelnebex.pelnebex.data.dto.insertion.ListingSettingsDto
import ch.pelnebex.pelnebex.data.dto.insertion.PictureSettingsDto
import ch.pelnebex.pelnebex.data.dto.messenger.MessengerSettingsDto
import ch.pelnebex.pelnebex.data.dto.users.UserSettingsDto

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null, so callers must null-check any section that the JSON omits. Nested
 * objects are filled through the annotations on their own classes.
 */
data class StaticsDto(
    @SerializedName("imageSizeVariants")
    val imageSizeVariants: ImageSizeVariantsDto? = null,
    @SerializedName("messengerSettings")
    val messengerSettings: MessengerSettingsDto? = null,
    @SerializedName("userSettings")
    val userSettings: UserSettingsDto? = null,
    @SerializedName("listingSettings")
    val listingSettings: ListingSettingsDto? = null,
    @SerializedName("pictureSettings")
    val pictureSettings: PictureSettingsDto? = null
)
