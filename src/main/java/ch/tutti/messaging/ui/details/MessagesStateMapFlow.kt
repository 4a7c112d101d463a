/*
 * Turns a flow of domain message lists into UI model lists by collecting upstream through a
 * MessagesStateMapCollector; nothing runs until collect is called.
 */
package ch.tutti.messaging.ui.details

import ch.tutti.messaging.domain.entities.Message
import ch.tutti.messaging.ui.uimodels.MessageUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MessagesStateMapFlow(
   private val upstream: Flow<List<Message>>,
   private val viewModel: ConversationDetailsViewModel) : Flow<List<MessageUiModel>> {
   override suspend fun collect(collector: FlowCollector<List<MessageUiModel>>) {
      // Each collect builds a new collector, so separate subscribers map independently.
      upstream.collect(
         MessagesStateMapCollector(
            collector,
            viewModel
         )
      )
   }
}
