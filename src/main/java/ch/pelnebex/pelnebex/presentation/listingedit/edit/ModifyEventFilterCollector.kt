/*
 * Forwards product-modified events downstream only when the view model has a positive
 * modifyListingId and _modifyingProduct is false.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit

import ch.pelnebex.pelnebex.domain.model.insertion.ProdModifiedEvent

import kotlinx.coroutines.flow.FlowCollector

class ModifyEventFilterCollector(
    private val collector: FlowCollector<ProdModifiedEvent>,
    private val viewModel: ListingEditViewModel
) : FlowCollector<ProdModifiedEvent> {
    override suspend fun emit(value: ProdModifiedEvent) {
        // For example, a modifyListingId of 0 or -1 drops the event, and an id of 5 still drops it
        // while _modifyingProduct is true.
        if (viewModel.modifyListingId > 0 && !viewModel._modifyingProduct)
            collector.emit(value)
    }

}
