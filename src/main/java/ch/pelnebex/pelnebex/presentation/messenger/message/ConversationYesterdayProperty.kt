/*
 * Exposes the TextResource messengerConversationYesterday property as a reusable mutable property
 * reference for reading or writing it.
 */
package ch.pelnebex.pelnebex.presentation.messenger.message

import ch.pelnebex.pelnebex.domain.model.TextResource
import kotlin.reflect.KMutableProperty1

internal val conversationYesterdayProperty: KMutableProperty1<TextResource, String?>
    inline get() = TextResource::messengerConversationYesterday
