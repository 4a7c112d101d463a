/*
 * Adapts a flow of possibly missing conversations into a flow of subject load states, like a map
 * operator: collecting it collects upstream once and passes each value through the collector
 * wrapper defined alongside.
 */
package ch.tutti.messaging.ui.details

import ch.tutti.messaging.domain.entities.Conversation
import ch.tutti.messaging.domain.entities.ConversationSubject
import ch.tutti.messaging.ui.common.ResourceState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ConversationDetailsViewModelSubjectStateFlowMap(
    private val upstream: Flow<Conversation?>,
    private val viewModel: ConversationDetailsViewModel,
) : Flow<ResourceState<out ConversationSubject>> {
    /**
     * Suspends until upstream completes and buffers nothing, so each new collection restarts
     * upstream.
     */
    override suspend fun collect(collector: FlowCollector<ResourceState<out ConversationSubject>>) {
        return upstream.collect(
            ConversationDetailsViewModelSubjectStateFlowMapCollector(
                collector, viewModel
            )
        )
    }

}
