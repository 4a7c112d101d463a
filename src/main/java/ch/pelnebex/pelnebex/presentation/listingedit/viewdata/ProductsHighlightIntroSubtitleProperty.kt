/*
 * Binds TextResource's productsHighlightMoreInfoIntroSubtitle field to a mutable property
 * reference that keys the highlight subtitle lookup.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.model.TextResource
import kotlin.reflect.KMutableProperty1

internal val ProductsHighlightIntroSubtitleProperty: KMutableProperty1<TextResource, String?> = TextResource::productsHighlightMoreInfoIntroSubtitle
