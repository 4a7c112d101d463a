/*
 * Voucher data in which every field has a default, so it can be built with no arguments.
 */
package ch.pelnebex.pelnebex.domain.model.insertion

data class BasketVoucher(
    val code: String = "",
    val balance: Float = 0f,
    val reduction: String = "",
    val description: String = "",
    val warningMessage: String = "",
)
