/*
 * Supplies the title, message and back-action texts for a listing-not-found screen, each fetched
 * from the manager's text lookup by a TextResource property reference.
 */
package ch.pelnebex.pelnebex.presentation.listing.viewmodel

import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.utils.Manager

import javax.inject.Inject

class ListingNotFoundViewModel @Inject constructor(private val manager: Manager) :
    BaseJobViewModel(manager) {

    /**
     * Each text is lazy, so its lookup runs only on first read and that result is reused
     * afterwards.
     */
    val txtNotFoundTitle by lazy {
        manager.trm.getText(TextResource::messengerListingNotFoundTitle)
    }

    val txtNotFoundMessage by lazy {
        manager.trm.getText(TextResource::nolistings)
    }

    val txtAction by lazy {
        manager.trm.getText(TextResource::actionback)
    }

}
