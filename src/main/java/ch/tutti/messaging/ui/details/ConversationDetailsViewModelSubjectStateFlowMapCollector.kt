/*
 * Receives each conversation from upstream and forwards exactly one subject state per value
 * downstream, so emissions keep upstream's order and count. The view model decides the state for
 * every conversation that is present.
 */
package ch.tutti.messaging.ui.details

import ch.tutti.messaging.domain.entities.Conversation
import ch.tutti.messaging.domain.entities.ConversationSubject
import ch.tutti.messaging.ui.common.ResourceState

import kotlinx.coroutines.flow.FlowCollector

internal class ConversationDetailsViewModelSubjectStateFlowMapCollector(
    private val collector: FlowCollector<ResourceState<out ConversationSubject>>,
    private val viewModel: ConversationDetailsViewModel,
) : FlowCollector<Conversation?> {
    /**
     * Runs in upstream's coroutine and suspends until downstream has handled the value, so a slow
     * consumer slows upstream.
     */
    override suspend fun emit(value: Conversation?) {
        // A conversation that is not there yet is reported as still loading.
        collector.emit(
            if (value == null) ResourceState.Loading
            else viewModel.mapConversationSubjectState(value)
        )
    }

}
