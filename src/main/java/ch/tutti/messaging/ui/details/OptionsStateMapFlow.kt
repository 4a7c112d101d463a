/*
 * Exposes a nullable conversation-state flow as an options flow; each collect subscribes upstream
 * anew with a fresh OptionsStateMapCollector, converting every value as it arrives.
 */
package ch.tutti.messaging.ui.details

import ch.tutti.messaging.domain.entities.ConversationState
import ch.tutti.messaging.ui.common.ResourceState
import ch.tutti.messaging.ui.details.uimodels.Options
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OptionsStateMapFlow(
   private val upstream: Flow<ConversationState?>,
   private val viewModel: ConversationDetailsViewModel) : Flow<ResourceState<out Options>> {
   override suspend fun collect(collector: FlowCollector<ResourceState<out Options>>) {
      upstream.collect(OptionsStateMapCollector(collector, viewModel))
   }
}
