/*
 * Refreshes the filter screen's draft state for given search params by running filter, category
 * and count lookups in parallel. The category draft is applied alone; filter groups and the
 * result-count text wait for both the filter and count results, and a failure shows its error with
 * a zero count.
 */
package ch.pelnebex.pelnebex.presentation.listing.viewmodel

import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.serp.search.SearchParams
import ch.pelnebex.pelnebex.presentation.ext.postIfChanged
import ch.pelnebex.pelnebex.presentation.ext.setIfChanged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun ListingFilterViewModel.updateFilterElementsDraftJobs(
    coroutineScope: CoroutineScope,
    params: SearchParams
) {
    // All three jobs start before any await, so they run concurrently, sharing this view model and
    // params.
    val filtersJob = coroutineScope.async {
        getFiltersJob(this@updateFilterElementsDraftJobs, params)
    }
    val categoryJob = coroutineScope.async {
        searchCategoryJob(this@updateFilterElementsDraftJobs, params)
    }
    val countJob = coroutineScope.async {
        searchCountJob(this@updateFilterElementsDraftJobs, params)
    }
    // The category draft is set whenever its job succeeds, even if the other jobs fail.
    val categoryResult = categoryJob.await()
    if (categoryResult is CallResult.Success) {
        setIfChanged(
            liveData = _searchCategoryDraft,
            value = categoryResult.data
        )
    }
    val filtersCallResult = filtersJob.await()
    val countCallResult = countJob.await()
    if (filtersCallResult is CallResult.Success && countCallResult is CallResult.Success) {
        // Filter groups are rebuilt only when updateAttributes returns non-null.
        searchUseCase.updateAttributes(filtersCallResult.data)?.apply {
            postIfChanged(
                liveData = _filterGroupItems,
                value = getFilterGroupItems(
                    categoryId = paramFilter.categoryId,
                    attributeFilters = attrFilters
                )
            )
        }
        postIfChanged(
            liveData = _searchResultCountText,
            value = getFilterResultText(countCallResult.data)
        )
    } else if (filtersCallResult is CallResult.Error) {
        // If both jobs fail, only the filters error is processed, since this branch is checked
        // first.
        processErrorMessageData(filtersCallResult)
        postIfChanged(
            liveData = _searchResultCountText,
            value = getFilterResultText(0)
        )
    } else if (countCallResult is CallResult.Error) {
        processErrorMessageData(countCallResult)
        postIfChanged(
            liveData = _searchResultCountText,
            value = getFilterResultText(0)
        )
    }
}
