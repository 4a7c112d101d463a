/*
 * One-off effects the conversation options screen can emit: opening a public profile by id, or
 * starting a report.
 */
package ch.tutti.messaging.ui.details

import ch.tutti.ui.viewmodel.effect.ViewModelEffect

internal sealed class ConversationOptionsEffect : ViewModelEffect {
    data class OpenPublicProfile(val id: String) : ConversationOptionsEffect()
    data object ReportConversationRequested : ConversationOptionsEffect()
}
