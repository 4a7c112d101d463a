package ch.tutti.messaging.ui.details

import ch.tutti.common_domain.entities.profile.Profile
import ch.tutti.messaging.domain.entities.Conversation
import ch.tutti.messaging.domain.entities.ConversationState

// Combines the conversation state, the conversation and the profile into a single
// CustomerCombinedFlowState. Returns null as long as any of them is missing.
internal fun combineCustomerState(
    state: ConversationState?,
    conversation: Conversation?,
    profile: Profile?,
) =
    if (state == null || profile == null || conversation == null) {
        // Null whenever any one input is absent, so callers cannot tell which of the three is
        // still missing.
        null
    } else {
        // All three are non-null here, so the state is never partly filled.
        CustomerCombinedFlowState(
            conversation = conversation,
            conversationState = state,
            profile = profile,
        )
    }
