/*
 * Returns the show-results text for exactly one category, actionShowResultsFromCategories1, read
 * through model.manager.trm on each invocation.
 */
package ch.pelnebex.pelnebex.presentation.listing.viewmodel

import ch.pelnebex.pelnebex.domain.model.TextResource

private class Format1ResultText(private val model: ListingFilterViewModel) : () -> String {
    override fun invoke(): String =
        model.manager.trm.getText(TextResource::actionShowResultsFromCategories1)

}
