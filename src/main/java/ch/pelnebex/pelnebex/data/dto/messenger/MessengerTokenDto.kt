/*
 * Holds an integer identity and a string token that Gson reads from or writes to JSON.
 */
package ch.pelnebex.pelnebex.data.dto.messenger

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MessengerTokenDto(
    @Expose @SerializedName("identity") var identity: Int = 0,
    @Expose @SerializedName("token") var token: String = ""
)
