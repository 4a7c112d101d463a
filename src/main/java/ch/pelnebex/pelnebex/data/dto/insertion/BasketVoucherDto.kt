/*
 * Describes a voucher on a basket for Gson mapping: the numeric reduction with its preformatted
 * string, plus the remaining balance, code and description.
 */
package ch.pelnebex.pelnebex.data.dto.insertion

import com.google.gson.annotations.SerializedName

data class BasketVoucherDto(
    @SerializedName("reductionAmount")
    val reductionAmount: Float?,
    @SerializedName("formattedReductionAmount")
    val formattedReductionAmount: String?,
    @SerializedName("voucherBalance")
    val voucherBalance: Float?,
    @SerializedName("voucherCode")
    val voucherCode: String?,
    @SerializedName("voucherDescription")
    val voucherDescription: String?,
)
