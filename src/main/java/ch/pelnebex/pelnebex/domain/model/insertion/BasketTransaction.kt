/*
 * Sealed type with two payment outcomes: full payment details, or just the reference number of a
 * payment already done.
 */
package ch.pelnebex.pelnebex.domain.model.insertion

sealed class BasketTransaction {
    data class PaymentInfo(
        val amount: Int,
        val currency: String,
        val merchantId: String,
        val refNo: String,
        val sign: String,
        val userId: Int,
        val isProduction: Boolean,
    ) : BasketTransaction()

    /**
     * Carries only refNo, none of PaymentInfo's payment details.
     */
    data class PaymentAlreadyDone(
        val refNo: String,
    ) : BasketTransaction()
}
