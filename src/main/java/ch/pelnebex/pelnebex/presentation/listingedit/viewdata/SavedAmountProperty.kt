/*
 * Selects the nullable products saved amount field of TextResource as a property reference for
 * text lookup.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.model.TextResource
import kotlin.reflect.KProperty1

internal val SavedAmountProperty: KProperty1<TextResource, String?> =
    TextResource::productsSavedAmount
