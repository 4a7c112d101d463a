/*
 * Request body sending one required voucher code under the key voucherCode.
 */
package ch.pelnebex.pelnebex.data.dto.payload

import com.google.gson.annotations.SerializedName

data class VoucherParam(
    @SerializedName("voucherCode") val voucherCode: String
)
