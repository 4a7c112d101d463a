/*
 * Wraps a downstream collector so pairs pass through only while the view model reports edit mode,
 * checked anew for each value; values arriving outside it are dropped, not buffered.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit

import ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel.CategoryBrowserType

import kotlinx.coroutines.flow.FlowCollector

internal class EditModePairCollector(
    private val collector: FlowCollector<Pair<Int, CategoryBrowserType>>,
    private val model: ListingEditViewModel
) : FlowCollector<Pair<Int, CategoryBrowserType>> {
    override suspend fun emit(value: Pair<Int, CategoryBrowserType>) {
        if (model._isInEditMode)
            collector.emit(value)
    }

}
