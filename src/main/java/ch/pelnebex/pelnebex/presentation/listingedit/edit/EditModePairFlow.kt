/*
 * Wraps a flow of integer and browser-type pairs so each collection filters values through
 * EditModePairCollector, passing them on only while the view model is in edit mode.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit

import ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel.CategoryBrowserType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EditModePairFlow(
    private val flow: Flow<Pair<Int, CategoryBrowserType>>,
    private val model: ListingEditViewModel
) : Flow<Pair<Int, CategoryBrowserType>> {
    override suspend fun collect(collector: FlowCollector<Pair<Int, CategoryBrowserType>>) = flow.collect(EditModePairCollector(collector, model))
}
