/*
 * Emits ResourceState.Error for any throwable it receives, ignoring the throwable's type and
 * message.
 */
package ch.tutti.messaging.ui.details

import ch.tutti.messaging.ui.common.ResourceState
import ch.tutti.messaging.ui.details.uimodels.InputState
import kotlinx.coroutines.flow.FlowCollector

internal class InputStateErrorHandler {
    suspend fun invoke(collector: FlowCollector<ResourceState<InputState>>, throwable: Throwable) {
        collector.emit(ResourceState.Error)
    }
}
