/*
 * Exposes the TextResource messengerReportDescription property as a reusable mutable property
 * reference.
 */
package ch.pelnebex.pelnebex.presentation.messenger.message

import ch.pelnebex.pelnebex.domain.model.TextResource
import kotlin.reflect.KMutableProperty1

internal val reportDescriptionProperty: KMutableProperty1<TextResource, String?>
    inline get() = TextResource::messengerReportDescription
