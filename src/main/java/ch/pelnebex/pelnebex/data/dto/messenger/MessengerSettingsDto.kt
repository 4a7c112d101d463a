package ch.pelnebex.pelnebex.data.dto.messenger

import com.google.gson.annotations.SerializedName

/** Model to get the messenger settings.
 */
data class MessengerSettingsDto(
    @SerializedName("channelLimit") val channelLimit: Int = 0,
    @SerializedName("channelAbsoluteLimit") val channelAbsoluteLimit: Int = 0,
    @SerializedName("enableSendbird") val enableSendbird: Boolean = false,
    @SerializedName("hiddenRetryButton") val hiddenRetryButton: Boolean = false
)
