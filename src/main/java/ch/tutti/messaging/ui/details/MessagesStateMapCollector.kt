package ch.tutti.messaging.ui.details

import ch.tutti.messaging.domain.entities.Message
import ch.tutti.messaging.ui.uimodels.MessageUiModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * The last message is paired with null, because getOrNull returns null past the end. An empty list
 * emits an empty list.
 */
class MessagesStateMapCollector(
    private val collector: FlowCollector<List<MessageUiModel>>,
    private val viewModel: ConversationDetailsViewModel) : FlowCollector<List<Message>> {
   override suspend fun emit(value: List<Message>) {
      // Each message is mapped together with the one that follows it in the list; null results are dropped.
      val messagesUiModels = value.mapIndexedNotNull { index, message ->
         viewModel.messageUiModelMapper.invoke(
            message,
            value.getOrNull(index + 1)
         )
      }
      collector.emit(messagesUiModels)
   }
}
