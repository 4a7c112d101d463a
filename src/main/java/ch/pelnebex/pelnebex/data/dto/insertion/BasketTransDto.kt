/*
 * Holds the payment values for a basket that Gson maps to and from JSON: amount, currency,
 * merchant, reference number, signature, user and environment flag.
 */
package ch.pelnebex.pelnebex.data.dto.insertion

import com.google.gson.annotations.SerializedName

/**
 * The merchantId property maps to the JSON key datatransMerchantId, and every property is
 * nullable.
 */
data class BasketTransDto(
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("datatransMerchantId")
    val merchantId: Long?,
    @SerializedName("refNo")
    val refNo: String?,
    @SerializedName("sign")
    val sign: String?,
    @SerializedName("userId")
    val userId: Int?,
    @SerializedName("isProduction")
    val isProduction: Boolean? = false,
)
