/*
 * Discount shown in a basket; every text field defaults to an empty string.
 */
package ch.pelnebex.pelnebex.domain.model.insertion

data class BasketDiscount(
    val formattedAmount: String = "",
    val description: String = "",
    val moreInfoTitle: String = "",
    val moreInfoHtml: String = ""
)
