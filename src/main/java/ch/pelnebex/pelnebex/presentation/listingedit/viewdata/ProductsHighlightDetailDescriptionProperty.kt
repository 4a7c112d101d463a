/*
 * Refers to TextResource's nullable productsHighlightMoreInfoDetailDescription field, which
 * ProductsHighlightDetailDescriptionText passes to the text manager.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.model.TextResource
import kotlin.reflect.KMutableProperty1

internal val ProductsHighlightDetailDescriptionProperty: KMutableProperty1<TextResource, String?> = TextResource::productsHighlightMoreInfoDetailDescription
