/*
 * Request body for enabling escrow, carrying only the shipping costs.
 */
package ch.pelnebex.pelnebex.data.dto.escrow

import com.google.gson.annotations.SerializedName

data class EnableEscrowParam(
    @SerializedName("shippingCosts") val shippingCosts: Double
)
