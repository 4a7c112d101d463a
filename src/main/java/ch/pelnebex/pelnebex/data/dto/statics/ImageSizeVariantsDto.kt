/*
 * Holds optional string values, one per named image size, which Gson fills from the JSON keys
 * given in each @SerializedName. Every property defaults to null, so any key missing from the JSON
 * leaves its value null.
 */
package ch.pelnebex.pelnebex.data.dto.statics

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor for this
 * class.
 */
data class ImageSizeVariantsDto(
    @SerializedName("belowNormalHigh")
    val belowNormalHigh: String? = null,
    @SerializedName("hugeHigh")
    val hugeHigh: String? = null,
    @SerializedName("largeHigh")
    val largeHigh: String? = null,
    @SerializedName("largerHigh")
    val largerHigh: String? = null,
    @SerializedName("mediumHigh")
    val mediumHigh: String? = null,
    @SerializedName("normalHigh")
    val normalHigh: String? = null,
    @SerializedName("small")
    val small: String? = null,
    @SerializedName("smallerLow")
    val smallerLow: String? = null,
    @SerializedName("thumb")
    val thumb: String? = null,
    @SerializedName("tiny")
    val tiny: String? = null
)
