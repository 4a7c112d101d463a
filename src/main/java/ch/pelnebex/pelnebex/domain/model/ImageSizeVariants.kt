/*
 * Holds one optional string per named image size; every field is mutable and defaults to null, so
 * any variant can be filled in later.
 */
package ch.pelnebex.pelnebex.domain.model

data class ImageSizeVariants(
    var hugeHigh: String? = null,
    var largerHigh: String? = null,
    var largeHigh: String? = null,
    var mediumHigh: String? = null,
    var normalHigh: String? = null,
    var belowNormalHigh: String? = null,
    var small: String? = null,
    var smallerLow: String? = null,
    var tiny: String? = null,
    var thumb: String? = null
)
