/*
 * Gson-mapped server reply carrying a success flag and an optional "eh" string.
 */
package ch.pelnebex.pelnebex.data.dto

import com.google.gson.annotations.SerializedName

data class GenericResponseDto(
    @SerializedName("success") val success: Boolean,
    @SerializedName("eh") val eh: String?
)
