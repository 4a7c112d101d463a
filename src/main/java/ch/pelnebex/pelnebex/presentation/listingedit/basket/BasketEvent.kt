/*
 * Closed set of basket screen events: the objects carry no data, while the data classes carry the
 * listing id, payment arguments or HTML arguments that the handler needs.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.basket

import ch.pelnebex.pelnebex.presentation.listingedit.payment.PaymentInputArgs

sealed class BasketEvent {
    object ScrollToTop : BasketEvent()
    object InputVoucher : BasketEvent()
    object CreateListing : BasketEvent()
    object PaymentSucceed : BasketEvent()
    object EmptyBasket : BasketEvent()
    data class ModifyProducts(val listingId: Int) : BasketEvent()
    data class StartPurchase(val paymentArgs: PaymentInputArgs) : BasketEvent()
    data class OpenHtml(val htmlArgs: HtmlArgs) : BasketEvent()
}
