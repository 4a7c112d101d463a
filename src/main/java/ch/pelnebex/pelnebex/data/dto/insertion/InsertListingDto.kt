/*
 * Gson-mapped listing record; each property binds to its annotated JSON key, with contact and
 * image data nested as their own types.
 */
package ch.pelnebex.pelnebex.data.dto.insertion

import ch.pelnebex.pelnebex.data.dto.listings.ImageDataDto
import com.google.gson.annotations.SerializedName

/**
 * The false defaults hold only when built in Kotlin; Gson skips this constructor, so a missing key
 * leaves flags null and id zero.
 */
data class InsertListingDto(
    @SerializedName("id") val id: Int,
    @SerializedName("description") val description: String?,
    @SerializedName("isActive") val isActive: Boolean? = false,
    @SerializedName("isInValidation") val isInValidation: Boolean? = false,
    @SerializedName("isImported") val isImported: Boolean? = false,
    @SerializedName("isErotic") val isErotic: Boolean? = false,
    @SerializedName("isMessengerEnabled") val isMessengerEnabled: Boolean? = false,
    @SerializedName("title") val title: String?,
    @SerializedName("titleGenerated") val titleGenerated: String?,
    @SerializedName("price") val price: Double?,
    @SerializedName("formattedPrice") val formattedPrice: String?,
    @SerializedName("contact") val contact: InsertionContactDto?,
    @SerializedName("imageData") val imageData: ImageDataDto?
)
