/*
 * Getter reference that retryTitle passes to the text lookup for the retry label.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit

import ch.pelnebex.pelnebex.domain.model.TextResource

internal val MessengerActionRetryProperty = TextResource::messengerActionRetry
