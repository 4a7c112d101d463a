/*
 * Carries one block reason that Gson reads from the JSON fields reasonId, description and order.
 */
package ch.pelnebex.pelnebex.data.dto.messenger

import com.google.gson.annotations.SerializedName

data class BlockReasonDto(
    @SerializedName("reasonId") val reasonId: String,
    @SerializedName("description") val description: String,
    @SerializedName("order") val order: Int
)
