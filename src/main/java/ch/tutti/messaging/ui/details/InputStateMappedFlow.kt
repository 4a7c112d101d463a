package ch.tutti.messaging.ui.details

import ch.tutti.messaging.ui.common.ResourceState
import ch.tutti.messaging.ui.details.uimodels.InputState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that collects from the upstream conversation flow and, for each emitted conversation,
 * emits [ResourceState.Loading] for `null` or [ResourceState.Loaded] with the result of
 * [ConversationDetailsViewModel.mapInputState].
 */
internal class InputStateMappedFlow(
    private val flow: Flow<Any?>,
    private val model: ConversationDetailsViewModel,
) : Flow<ResourceState<InputState>> {

    /**
     * Each collection starts a fresh upstream collection; exceptions from the cast or
     * mapInputState propagate to the caller rather than becoming Error here.
     */
    override suspend fun collect(collector: FlowCollector<ResourceState<InputState>>) {
        flow.collect(InputStateEmitter(collector, model))
    }
}
