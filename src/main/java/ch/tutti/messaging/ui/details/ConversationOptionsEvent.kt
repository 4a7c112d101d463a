/*
 * Sealed set of events for the conversation options screen, so a when over them can be exhaustive.
 */
package ch.tutti.messaging.ui.details

import ch.tutti.common_domain.entities.profile.Profile
import ch.tutti.core.view.events.ViewEvent
import ch.tutti.messaging.domain.entities.Conversation

internal sealed class ConversationOptionsEvent : ViewEvent {
    /**
     * Unlike Delete, Block carries no conversation id, and neither does Unblock, so their handler
     * must know the target some other way.
     */
    data object Block : ConversationOptionsEvent()
    data class Delete(val conversationId: String) : ConversationOptionsEvent()
    data object OpenPublicProfileClicked : ConversationOptionsEvent()
    data object ReportConversationClicked : ConversationOptionsEvent()
    /**
     * Delivers the conversation, its profile and a display action together in one event.
     */
    data class SetConversationData(
        val displayAction: DisplayAction,
        val conversation: Conversation,
        val profile: Profile,
    ) : ConversationOptionsEvent()

    data object Unblock : ConversationOptionsEvent()
}
