/*
 * Exposes the nullable productsHighlightMoreInfoDetailTitle field of TextResource as the lookup
 * key for the highlight detail title.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.model.TextResource
import kotlin.reflect.KMutableProperty1

internal val ProductsHighlightDetailTitleProperty: KMutableProperty1<TextResource, String?> = TextResource::productsHighlightMoreInfoDetailTitle
