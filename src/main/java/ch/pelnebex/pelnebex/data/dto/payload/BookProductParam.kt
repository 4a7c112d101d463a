/*
 * Payload that names a product by integer id and adds an optional Config, which stays null unless
 * the caller passes one.
 */
package ch.pelnebex.pelnebex.data.dto.payload

import com.google.gson.annotations.SerializedName

data class BookProductParam(
    @SerializedName("id") val id: Int,
    @SerializedName("config") val config: Config? = null,
) {
    /**
     * Every field is nullable and has no default, so each must be passed explicitly, even as null.
     */
    data class Config(
        @SerializedName("weeks") val weeks: Int?,
        @SerializedName("months") val months: Int?,
        @SerializedName("topDailyTime") val topDailyTime: String?,
        @SerializedName("topFrequencyMins") val topFrequencyMins: Int?,
        @SerializedName("topAmount") val topAmount: Int?,
    )
}
