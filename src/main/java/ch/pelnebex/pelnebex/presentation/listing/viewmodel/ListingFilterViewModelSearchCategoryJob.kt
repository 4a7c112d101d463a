/*
 * Fetches the search category for the params, passing the category id as an Int, or null if it is
 * absent or not numeric.
 */
package ch.pelnebex.pelnebex.presentation.listing.viewmodel

import ch.pelnebex.pelnebex.domain.model.serp.search.SearchParams

internal suspend fun searchCategoryJob(
    model: ListingFilterViewModel, params: SearchParams
) = model.fetchSearchCategory(
    params, params.paramFilter.categoryId?.toIntOrNull()
)
