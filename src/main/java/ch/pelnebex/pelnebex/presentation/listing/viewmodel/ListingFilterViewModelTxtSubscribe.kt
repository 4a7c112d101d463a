/*
 * Supplies the subscribe label by reading the notificationenable entry from the view model's text
 * resources on each call.
 */
package ch.pelnebex.pelnebex.presentation.listing.viewmodel

import ch.pelnebex.pelnebex.domain.model.TextResource

class ListingFilterViewModelTxtSubscribe(
    private val model: ListingFilterViewModel
) : () -> String {
    override fun invoke() = model.manager
        .trm.getText(TextResource::notificationenable)
}
