/*
 * Supplies the search-keyword label as a function, reading it from the view model's text resources
 * each time it is invoked.
 */
package ch.pelnebex.pelnebex.presentation.listing.viewmodel

import ch.pelnebex.pelnebex.domain.model.TextResource

class ListingFilterViewModelTxtSearchKeyword(
    private val model: ListingFilterViewModel
) : () -> String {
    override fun invoke() = model.manager.trm.getText(TextResource::searchkeyword)
}
