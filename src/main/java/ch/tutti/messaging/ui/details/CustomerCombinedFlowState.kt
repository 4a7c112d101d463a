/*
 * Groups a conversation, its state and a profile into one value; being private, it is visible only
 * within this file.
 */
package ch.tutti.messaging.ui.details

import ch.tutti.common_domain.entities.profile.Profile
import ch.tutti.messaging.domain.entities.Conversation
import ch.tutti.messaging.domain.entities.ConversationState

private data class CustomerCombinedFlowState(
    val conversationInfo: Conversation,
    val conversationState: ConversationState,
    val profile: Profile
)
