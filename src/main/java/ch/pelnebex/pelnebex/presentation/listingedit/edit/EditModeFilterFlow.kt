/*
 * Filters a flow of attribute pairs by edit mode: collecting it collects the source through an
 * EditModeFilterCollector, so the view model's flag is checked as each value arrives, not once at
 * the start.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit

import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.AttributeViewData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EditModeFilterFlow(
    private val source: Flow<Pair<Any, AttributeViewData>>,
    private val viewModel: ListingEditViewModel
) :
    Flow<Pair<Any, AttributeViewData>> {
    override suspend fun collect(collector: FlowCollector<Pair<Any, AttributeViewData>>) {
        source.collect(
            EditModeFilterCollector(
                collector,
                viewModel
            )
        )
    }
}
