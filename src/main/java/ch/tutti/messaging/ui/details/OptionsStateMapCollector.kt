/*
 * Converts each conversation state into an options resource state: non-null values go through the
 * view model's mapOptionsState, null becomes Loading.
 */
package ch.tutti.messaging.ui.details

import ch.tutti.messaging.domain.entities.ConversationState
import ch.tutti.messaging.ui.common.ResourceState
import ch.tutti.messaging.ui.details.uimodels.Options
import kotlinx.coroutines.flow.FlowCollector

class OptionsStateMapCollector(
   private val collector: FlowCollector<ResourceState<out Options>>,
   private val viewModel: ConversationDetailsViewModel) : FlowCollector<ConversationState?> {
   override suspend fun emit(value: ConversationState?) {
      // Example: upstream emits null then a state, so the collector sees Loading, then the mapped
      // result.
      val optionsState = value?.let(viewModel::mapOptionsState) ?: ResourceState.Loading
      collector.emit(optionsState)
   }
}
