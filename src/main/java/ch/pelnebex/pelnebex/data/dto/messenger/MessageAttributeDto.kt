package ch.pelnebex.pelnebex.data.dto.messenger

import com.google.gson.annotations.SerializedName

/** Model to retrieve the message's attributes.
 */
data class MessageAttributeDto(
    @SerializedName("sendButtonClickTimeStamp")
    val sendButtonClickTimeStamp: String?
)
