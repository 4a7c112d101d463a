package ch.tutti.messaging.ui.details

import ch.tutti.messaging.domain.entities.ConversationState
import ch.tutti.messaging.ui.common.ResourceState
import ch.tutti.messaging.ui.details.uimodels.InputState
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector used by the input state `map` step.
 *
 * For each emitted conversation:
 * - `null` (conversation not yet loaded) → emits [ResourceState.Loading]
 * - non-null conversation → delegates to [ConversationDetailsViewModel.mapInputState] and wraps
 *   the result in [ResourceState.Loaded]
 */
internal class InputStateEmitter(
    private val collector: FlowCollector<ResourceState<InputState>>,
    private val model: ConversationDetailsViewModel,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Throws ClassCastException for a non-null value of another type; null passes the cast.
        val conversation = value as ConversationState?
        val resourceState = when (conversation) {
            // Null means the conversation is not loaded yet, so mapInputState is never called with
            // null.
            null -> ResourceState.Loading
            else -> ResourceState.Loaded(model.mapInputState(conversation))
        }
        collector.emit(resourceState)
    }
}
