/*
 * Holds a product's configuration parsed by Gson; every field is nullable, so callers must handle
 * any key being absent or null.
 */
package ch.pelnebex.pelnebex.data.dto.insertion

import com.google.gson.annotations.SerializedName

data class ProductConfigDto(
    @SerializedName("weeks")
    val weeks: Int?,
    @SerializedName("months")
    val months: Int?,
    @SerializedName("voucherValue")
    val voucherValue: String?,
    @SerializedName("topDailyTime")
    val topDailyTime: String?,
    @SerializedName("topFrequencyMins")
    val topFrequencyMins: Int?,
    @SerializedName("topAmount")
    val topAmount: Int?
)
