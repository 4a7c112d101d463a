/*
 * Maps the selected state to the deselect action text, which is TextResource's
 * productsActionDeselect field.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.model.TextResource
import kotlin.reflect.KProperty1

internal val ProductSelectedProperty: KProperty1<TextResource, String?> =
    TextResource::productsActionDeselect
