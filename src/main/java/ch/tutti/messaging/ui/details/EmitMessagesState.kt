/*
 * Forwards each list from the view model's mapMessagesState(latest) into the collector, suspending
 * until that flow completes.
 */
package ch.tutti.messaging.ui.details

import ch.tutti.messaging.ui.uimodels.MessageUiModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun ConversationDetailsViewModel.emitMessagesState(collector: FlowCollector<List<MessageUiModel>>, latest: String) =
   collector.emitAll(mapMessagesState(latest))
