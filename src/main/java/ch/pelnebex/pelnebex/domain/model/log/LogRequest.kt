/*
 * Gson request body carrying a batch of logs plus the client's identity and version; logs defaults
 * to an empty list.
 */
package ch.pelnebex.pelnebex.domain.model.log

import com.google.gson.annotations.SerializedName

data class LogRequest(
    @SerializedName("logs")
    val logs: List<Log> = listOf(),
    @SerializedName("tempUserId")
    val tempUserId: String,
    @SerializedName("userAgent")
    val userAgent: String,
    @SerializedName("application")
    val application: Int,
    @SerializedName("applicationVersion")
    val applicationVersion: String,
)
