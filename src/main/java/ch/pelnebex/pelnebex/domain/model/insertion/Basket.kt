/*
 * Basket of listing items with preformatted total and VAT, plus an optional voucher and discount.
 */
package ch.pelnebex.pelnebex.domain.model.insertion

data class Basket(
    val items: List<BasketItem>,
    val formattedTotalPrice: String,
    val formattedVat: String,
    val voucher: BasketVoucher?,
    val discount: BasketDiscount?
)
