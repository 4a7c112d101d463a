/*
 * Gson target for a basket: its items, raw and preformatted totals and VAT, plus optional volume
 * discount, voucher and warning objects.
 */
package ch.pelnebex.pelnebex.data.dto.insertion

import com.google.gson.annotations.SerializedName

/**
 * The JSON key formattedVAT maps to the Kotlin name formattedVat.
 */
data class BasketDto(
    @SerializedName("basketItems") val basketItems: List<BasketItemDto>?,
    @SerializedName("formattedTotalPrice") val formattedTotalPrice: String?,
    @SerializedName("formattedVAT") val formattedVat: String?,
    @SerializedName("totalPrice") val totalPrice: Double?,
    @SerializedName("vat") val vat: Double?,
    @SerializedName("volumeDiscount") val volumeDiscount: BasketVolumeDiscountDto?,
    @SerializedName("voucher") val voucher: BasketVoucherDto?,
    @SerializedName("warning") val warning: BasketWarningDto?
)
