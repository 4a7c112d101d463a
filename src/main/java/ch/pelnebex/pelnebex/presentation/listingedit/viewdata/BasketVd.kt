/*
 * Models the rows of a basket screen as a sealed set of data classes, so a `when` over BasketVd
 * can cover every row kind without an else branch. All labels and amounts are Strings, formatted
 * before construction.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

sealed class BasketVd {

    data class WarningBanner(
        val message: String,
        val txtGotIt: String
    ) : BasketVd()

    data class ListTitle(
        val txtOrder: String,
        val txtUnit: String
    ) : BasketVd()

    /**
     * Groups the product items belonging to the listing identified by listingId.
     */
    data class ListingProducts(
        val listingId: Int,
        val description: String,
        val productItems: List<BasketProductItem>,
        val txtModify: String,
        val txtDelete: String
    ) : BasketVd()

    /**
     * Voucher and discount amounts are passed as already-formatted text, not numbers.
     */
    data class DiscountAndVoucher(
        val voucherCode: String,
        val voucherPriceMinus: String,
        val voucherDescription: String,
        val discountPriceMinus: String,
        val discountDescription: String,
        val discountMoreInfoTitle: String,
        val discountMoreInfoHtml : String
    ) : BasketVd()

    data class TotalAndTax(
        val totalValue: String,
        val formattedTax: String,
        val txtTotal: String,
        val txtUseAVoucher: String
    ) : BasketVd()
}
