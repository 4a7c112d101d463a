/*
 * Request body pairing a nullable device token and search parameter; deviceType and type default
 * to "android" and "push" when callers omit them.
 */
package ch.pelnebex.pelnebex.data.dto.payload

import com.google.gson.annotations.SerializedName

data class SubscriptionParam(
    @SerializedName("deviceToken")      val deviceToken: String?,
    @SerializedName("searchParameter")  val searchParameter: String?,
    @SerializedName("deviceType")       val deviceType: String = "android",
    @SerializedName("type")             val type: String = "push"
)
