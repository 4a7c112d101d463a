/*
 * Refers to TextResource's nullable productsActionReadMore field, so other code can hand the field
 * itself to the text manager.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.model.TextResource
import kotlin.reflect.KMutableProperty1

internal val ProductsActionReadMoreProperty: KMutableProperty1<TextResource, String?> = TextResource::productsActionReadMore
