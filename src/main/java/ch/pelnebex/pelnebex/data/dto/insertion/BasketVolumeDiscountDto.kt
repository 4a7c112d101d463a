/*
 * Carries a basket's volume discount as Gson maps it, pairing the raw amount and percentage with a
 * preformatted amount and the texts for display.
 */
package ch.pelnebex.pelnebex.data.dto.insertion

import com.google.gson.annotations.SerializedName

/**
 * Three Kotlin names drop the volumeDiscount prefix of their JSON keys, and every property is
 * nullable, so an absent key leaves null.
 */
data class BasketVolumeDiscountDto(
    @SerializedName("discountAmount")
    val discountAmount: Float?,
    @SerializedName("discountPercentage")
    val discountPercentage: Float?,
    @SerializedName("formattedDiscountAmount")
    val formattedDiscountAmount: String?,
    @SerializedName("volumeDiscountText")
    val discountText: String?,
    @SerializedName("volumeDiscountMoreInformationAction")
    val moreInformationAction: String?,
    @SerializedName("volumeDiscountMoreInformationText")
    val moreInformationText: String?,
)
