package ch.tutti.messaging.ui.details

import ch.tutti.messaging.ui.common.ResourceState
import ch.tutti.messaging.ui.details.uimodels.Customer
import kotlinx.coroutines.flow.FlowCollector

// Emits Loading while the combined state is incomplete, otherwise the mapped customer state
internal suspend fun ConversationDetailsViewModel.emitCustomerState(
    collector: FlowCollector<ResourceState<Customer>>,
    state: CustomerCombinedFlowState?,
) {
    val flowFuture =
        if (state == null) {
            // Null means an input is still missing, so this is Loading, not an error.
            ResourceState.Loading
        } else {
            mapCustomerState(state = state)
        }
    collector.emit(value = flowFuture)
}

// Error handler: emits the error state
internal suspend fun FlowCollector<ResourceState<Customer>>.emitErrorState(error: Throwable) {
    // The throwable is dropped; collectors only get Error, without its cause.
    emit(value = ResourceState.Error)
}
