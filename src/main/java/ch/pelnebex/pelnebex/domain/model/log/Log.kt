package ch.pelnebex.pelnebex.domain.model.log

import com.google.gson.annotations.SerializedName

/**
 * One client log entry; timestamp is epoch milliseconds as a decimal string.
 */
data class Log(
    @SerializedName("timestamp")
    val timestamp: String,
    @SerializedName("level")
    val level: LogLevel,
    @SerializedName("message")
    val message: String,
    @SerializedName("isException")
    val isException: Boolean,
    @SerializedName("properties")
    val properties: List<Property>
)
