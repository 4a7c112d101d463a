/*
 * Supplies the label for SMS-validated sellers as a function, reading the smsvalidated entry from
 * the view model's text resources on each call.
 */
package ch.pelnebex.pelnebex.presentation.listing.viewmodel

import ch.pelnebex.pelnebex.domain.model.TextResource

class ListingFilterViewModelTxtSellerSmsVerified(
    private val model: ListingFilterViewModel
) : () -> String {
    override fun invoke(): String {
        return model.manager.trm.getText(TextResource::smsvalidated)
    }
}
