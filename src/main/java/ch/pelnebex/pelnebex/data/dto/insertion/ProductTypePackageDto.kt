/*
 * Describes a package product type parsed from JSON by Gson, grouping its frequency choices, week
 * options and a time offset in minutes.
 */
package ch.pelnebex.pelnebex.data.dto.insertion

import com.google.gson.annotations.SerializedName

data class ProductTypePackageDto(
    @SerializedName("type") val type: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("topFrequencyMinsOptions") val topFrequencyMinsOptions: List<ProductTopFrequencyMinsOptionDto>?,
    @SerializedName("topTimeOffsetMins") val topTimeOffsetMins: Int?,
    @SerializedName("weekOptions") val weekOptions: List<ProductWeekOptionDto>?
)
