/*
 * Maps each title string to a category suggestion list. Each value marks data as changed, and
 * loading is shown while a title that passes validation is either saved as a partial listing or
 * checked against the listing-id cache. A failing title sets the title error instead, and a result
 * is emitted either way.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit

import androidx.lifecycle.MediatorLiveData

import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.CategorySuggestionViewData

import kotlinx.coroutines.flow.FlowCollector

internal class SuggestionLoadingCollector(
    private val collector: FlowCollector<List<CategorySuggestionViewData>>,
    private val model: ListingEditViewModel,
    private val data: MediatorLiveData<List<CategorySuggestionViewData>>
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        model._hasDataChanged = true
        var result = data.value
        // Only a single, already selected suggestion is kept
        if (result == null || result.size != 1 || !result[0].isSelected)
            result = listOf()
        // Without title view data any non-blank title passes, so "  " fails; with it, the view
        // data's evaluate decides on its own, blank or not.
        if (model._titleViewData == null && value.isNotBlank() || model._titleViewData != null && model._titleViewData!!.evaluate(value)) {
            model.setIsLoading(true)
            model._titleErrorText.value = null
            // Saving is used when title view data exists or modifyListingId is above zero; the
            // save outcome only updates view model state and does not change the result.
            result = if (model._titleViewData != null || model.modifyListingId > 0) {
                when (val listingDetailResult = model.savePartialListing(value)) {
                    is CallResult.Success -> {
                        val detail = model._listingDetail
                        model.showEscrowPage = listingDetailResult.data.showEscrowPage ?: false
                        detail.value = listingDetailResult.data
                    }
                    is CallResult.ModelFieldError -> model.handleFieldErrors(null, listingDetailResult.errorData)
                    is CallResult.ForbiddenError -> model.informListingNotAvailable()
                    is CallResult.Error -> model.processErrorMessageData(listingDetailResult)
                    null -> {}
                }
                // A kept selected suggestion is re-emitted instead of loading suggestions again.
                if (result.isEmpty())
                    model.loadCategorySuggestions()
                else
                    result
            } else when (model._listingIdCache.getOrAwait(value) <= 0) {
                true -> listOf<CategorySuggestionViewData>()
                else -> model.loadCategorySuggestions()
            }
            model.setIsLoading(false)
        } else
            model._titleErrorText.value = model._titleViewData?.errorText
        collector.emit(value = result)
    }
}
