/*
 * Fetches attribute filters by converting the search params to a map and passing it to the filter
 * use case.
 */
package ch.pelnebex.pelnebex.presentation.listing.viewmodel

import ch.pelnebex.pelnebex.domain.ext.toMap
import ch.pelnebex.pelnebex.domain.model.serp.search.SearchParams

internal suspend fun getFiltersJob(
    model: ListingFilterViewModel, params: SearchParams
) = model.filterUseCase.getAttrFilters(params.toMap())
