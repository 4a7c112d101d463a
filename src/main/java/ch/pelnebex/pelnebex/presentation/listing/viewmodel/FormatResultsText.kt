/*
 * Returns the show-results text for several categories, actionShowResultsFromCategoriesN, read
 * through model.manager.trm on each invocation.
 */
package ch.pelnebex.pelnebex.presentation.listing.viewmodel

import ch.pelnebex.pelnebex.domain.model.TextResource

private class FormatResultsText(private val model: ListingFilterViewModel) : () -> String {
    override fun invoke(): String =
        model.manager.trm.getText(TextResource::actionShowResultsFromCategoriesN)

}
