/*
 * A tagged log message with an extra-data string, serialized by Gson under matching keys.
 */
package ch.pelnebex.pelnebex.domain.model.log

import com.google.gson.annotations.SerializedName

data class Property(
    @SerializedName("tag")
    val tag: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("extraData")
    val extraData: String
)
