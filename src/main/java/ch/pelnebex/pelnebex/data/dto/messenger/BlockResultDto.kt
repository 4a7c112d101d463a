/*
 * Carries a single Gson-parsed JSON boolean, blocked, as its only field.
 */
package ch.pelnebex.pelnebex.data.dto.messenger

import com.google.gson.annotations.SerializedName

data class BlockResultDto(
    @SerializedName("blocked") val blocked: Boolean
)
