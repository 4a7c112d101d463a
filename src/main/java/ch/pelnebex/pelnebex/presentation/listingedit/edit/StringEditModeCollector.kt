/*
 * Forwards strings downstream only while the view model is in edit mode, checked per value; others
 * are discarded.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit

import kotlinx.coroutines.flow.FlowCollector

internal class StringEditModeCollector(
    private val collector: FlowCollector<String>,
    private val model: ListingEditViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (model._isInEditMode)
            collector.emit(value)
    }

}
