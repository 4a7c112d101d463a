/*
 * Turns a flow of title strings into a flow of category suggestion lists: each collection runs the
 * source through SuggestionLoadingCollector, handing it the view model and the suggestion LiveData
 * it reads.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit

import androidx.lifecycle.MediatorLiveData

import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.CategorySuggestionViewData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SuggestionLoadingFlow(
    private val flow: Flow<String>,
    private val model: ListingEditViewModel,
    private val data: MediatorLiveData<List<CategorySuggestionViewData>>
) : Flow<List<CategorySuggestionViewData>> {
    override suspend fun collect(collector: FlowCollector<List<CategorySuggestionViewData>>) = flow.collect(SuggestionLoadingCollector(collector, model, data))
}
