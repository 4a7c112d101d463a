/*
 * Supplies the unsubscribe label from the notificationenabled entry, which differs from the
 * notificationenable entry that the subscribe label reads.
 */
package ch.pelnebex.pelnebex.presentation.listing.viewmodel

import ch.pelnebex.pelnebex.domain.model.TextResource

class ListingFilterViewModelTxtUnsubscribe(
    private val model: ListingFilterViewModel
) : () -> String {
    override fun invoke() = model.manager
        .trm.getText(TextResource::notificationenabled)
}
