/*
 * Picks the options stream from the latest resource state: Error and Loading each become one
 * matching value, while Loaded hands off to OptionsStateMapFlow over the view model's
 * _conversationState.
 */
package ch.tutti.messaging.ui.details

import ch.tutti.messaging.ui.common.ResourceState
import ch.tutti.messaging.ui.common.ResourceWithLatestData
import ch.tutti.messaging.ui.details.uimodels.Options
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * emitAll suspends until the chosen flow completes, so Loaded keeps emitting while upstream does.
 */
internal suspend fun ConversationDetailsViewModel.emitOptionsState(collector: FlowCollector<ResourceState<out Options>>, latest: ResourceWithLatestData<*>) =
   collector.emitAll(when (latest.resourceState) {
      is ResourceState.Error  -> flowOf(ResourceState.Error)
      is ResourceState.Loading -> flowOf(ResourceState.Loading)
      is ResourceState.Loaded -> OptionsStateMapFlow(_conversationState, this)
   })
