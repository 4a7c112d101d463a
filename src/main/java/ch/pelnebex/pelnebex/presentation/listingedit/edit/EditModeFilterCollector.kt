/*
 * Forwards attribute pairs to a downstream collector only while the view model is in edit mode;
 * other pairs are dropped, not buffered.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit

import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.AttributeViewData

import kotlinx.coroutines.flow.FlowCollector

class EditModeFilterCollector(
    private val collector: FlowCollector<Pair<Any, AttributeViewData>>,
    private val viewModel: ListingEditViewModel
) :
    FlowCollector<Pair<Any, AttributeViewData>> {
    override suspend fun emit(value: Pair<Any, AttributeViewData>) {
        // The flag is read on every emission, so switching edit mode affects the next value.
        if (viewModel._isInEditMode) collector.emit(value)
    }
}
