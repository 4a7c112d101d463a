package ch.tutti.messaging.ui.details

import androidx.lifecycle.viewModelScope
import ch.tutti.messaging.domain.entities.Conversation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map

// This extension function looks up a conversation in the list of latest conversations.
// It emits the Conversation with the given conversation id, or null if there is none.
internal suspend fun ConversationDetailsViewModel.emitConversation(
    collector: FlowCollector<Conversation?>,
    conversationId: String?,
) {
    var job: Job? = null
    val flowFuture =
        if (conversationId == null) {
            // Emit null if no conversation id is provided
            flowOf<Conversation?>(null)
        } else {
            // Observes the latest conversations
            val flow = getConversationsShared.getConversationsWithLatestData()
            // launchIn starts a second, separate collection tied to viewModelScope, running apart
            // from the collection below.
            job = flow.launchIn(viewModelScope)
            // Yields null when latestData is null or holds no matching id; find returns the first
            // match if ids repeat.
            flow
                .map { response ->
                    response.latestData?.find { it.id == conversationId }
                } // Return conversation for the given conversation id
        }
    // Suspends until the chosen flow completes; flowOf(null) completes after one value.
    try {
        collector.emitAll(flowFuture)
    } finally {
        job?.cancel()
    }
}
