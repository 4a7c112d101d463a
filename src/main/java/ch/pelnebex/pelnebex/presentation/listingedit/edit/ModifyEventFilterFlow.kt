/*
 * Wraps a flow of product-modified events so that collecting it passes each event through a
 * ModifyEventFilterCollector, which checks the view model's listing id and modifying flag for each
 * event.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit

import ch.pelnebex.pelnebex.domain.model.insertion.ProdModifiedEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ModifyEventFilterFlow(
    private val source: Flow<ProdModifiedEvent>,
    private val viewModel: ListingEditViewModel
) : Flow<ProdModifiedEvent> {
    override suspend fun collect(collector: FlowCollector<ProdModifiedEvent>) {
        source.collect(
            ModifyEventFilterCollector(
                collector,
                viewModel
            )
        )
    }
}
