/*
 * Supplies the seller label as a function, reading it from the view model's text resources on each
 * call.
 */
package ch.pelnebex.pelnebex.presentation.listing.viewmodel

import ch.pelnebex.pelnebex.domain.model.TextResource

class ListingFilterViewModelTxtSeller(
    private val model: ListingFilterViewModel
) : () -> String {
    override fun invoke() = model.manager.trm.getText(TextResource::seller)
}
