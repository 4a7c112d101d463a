package ch.tutti.messaging.ui.details

import androidx.lifecycle.viewModelScope
import ch.tutti.messaging.domain.entities.ConversationState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn

// This extension function emits the conversation state of the given conversation.
// The function takes a FlowCollector as a parameter and emits the conversation state to it.
// If the conversationId parameter is not provided, the function emits null.
internal suspend fun ConversationDetailsViewModel.emitConversationState(
    collector: FlowCollector<ConversationState?>,
    conversationId: String?,
) {
    var launched: Job? = null
    val flowFuture =
        if (conversationId == null) {
            flowOf(null)
        } else {
            val flow = getConversationState(conversationId)
            // launchIn adds a second collection in viewModelScope, apart from the one emitAll
            // performs.
            launched = flow.launchIn(viewModelScope)
            flow
        }
    // With no id this emits a single null and returns.
    try {
        collector.emitAll(flowFuture)
    } finally {
        launched?.cancel()
    }
}

// Error handler: emits null instead of a conversation state
internal suspend fun FlowCollector<ConversationState?>.emitNullOnError(error: Throwable) {
    // The throwable is dropped, so collectors see the same null as for a missing id.
    emit(null)
}
