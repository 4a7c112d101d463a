/*
 * Escrow status read from JSON: an on/off state plus its shipping costs.
 */
package ch.pelnebex.pelnebex.data.dto.escrow

import com.google.gson.annotations.SerializedName

data class EscrowStateDto(
    @SerializedName("state") val state: Boolean,
    @SerializedName("shippingCosts") val shippingCosts: Double
)
