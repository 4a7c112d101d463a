/*
 * Feedback payload serialized with Gson, each field mapped to a JSON key of the same name.
 */
package ch.pelnebex.pelnebex.domain.model

import com.google.gson.annotations.SerializedName

/**
 * userAgent and deviceId default to empty strings when built in Kotlin, but Gson deserialization
 * can still leave them null.
 */
data class Feedback(
    @SerializedName("rating")
    val rating: Int,
    @SerializedName("email")
    val email: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("channel")
    val channel: Int,
    @SerializedName("userId")
    val userId: Int,
    @SerializedName("apiVersion")
    val apiVersion: String,
    @SerializedName("created")
    val created: String,
    @SerializedName("userAgent")
    val userAgent: String? = "",
    @SerializedName("deviceId")
    val deviceId: String? = ""
)
