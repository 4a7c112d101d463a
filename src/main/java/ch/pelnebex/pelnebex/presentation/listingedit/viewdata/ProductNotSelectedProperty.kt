/*
 * Maps the not-selected state to the select action text, which is TextResource's
 * productsActionSelect field.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.model.TextResource
import kotlin.reflect.KProperty1

internal val ProductNotSelectedProperty: KProperty1<TextResource, String?> =
    TextResource::productsActionSelect
