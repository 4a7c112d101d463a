/*
 * Asks the search use case how many results the given search params produce.
 */
package ch.pelnebex.pelnebex.presentation.listing.viewmodel

import ch.pelnebex.pelnebex.domain.model.serp.search.SearchParams

internal suspend fun searchCountJob(
    model: ListingFilterViewModel, params: SearchParams
) = model.searchUseCase.getSearchCount(params)
