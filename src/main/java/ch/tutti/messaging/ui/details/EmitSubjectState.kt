/*
 * Picks the subject stream from the latest resource state: Error and Loading each become one
 * matching value, while Loaded streams SubjectStateMapFlow over the view model's _conversation.
 */
package ch.tutti.messaging.ui.details

import ch.tutti.messaging.domain.entities.ConversationSubject
import ch.tutti.messaging.ui.common.ResourceState
import ch.tutti.messaging.ui.common.ResourceWithLatestData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * In the Loaded branch, catch turns an upstream failure into one Error emission, then ends the
 * flow instead of rethrowing.
 */
internal suspend fun ConversationDetailsViewModel.emitSubjectState(collector: FlowCollector<ResourceState<ConversationSubject>>, latest: ResourceWithLatestData<*>) =
   collector.emitAll(when (latest.resourceState) {
      is ResourceState.Error  -> flowOf(ResourceState.Error)
      is ResourceState.Loading -> flowOf(ResourceState.Loading)
      is ResourceState.Loaded -> SubjectStateMapFlow(_conversation, this).catch { emit(ResourceState.Error) }
   })
