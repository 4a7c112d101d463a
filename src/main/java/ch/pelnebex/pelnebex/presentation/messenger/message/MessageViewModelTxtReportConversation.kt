/*
 * Holds only the unresolved property reference TextResource::messengerReportChannel; no text is
 * fetched here.
 */
package ch.pelnebex.pelnebex.presentation.messenger.message

import ch.pelnebex.pelnebex.domain.model.TextResource

internal val MessageViewModelTxtReportConversation = TextResource::messengerReportChannel
