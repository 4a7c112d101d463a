/*
 * Holds a basket warning for Gson mapping, as a message and a separate display message.
 */
package ch.pelnebex.pelnebex.data.dto.insertion

import com.google.gson.annotations.SerializedName

data class BasketWarningDto(
    @SerializedName("warningMessage")
    val warningMessage: String?,
    @SerializedName("warningDisplayMessage")
    val warningDisplayMessage: String?,
)
