/*
 * Holds the reference to TextResource's nullable productsHighlightMoreInfoIntroTitle field, used
 * as the key for highlight title lookups.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.model.TextResource
import kotlin.reflect.KMutableProperty1

internal val ProductsHighlightIntroTitleProperty: KMutableProperty1<TextResource, String?> = TextResource::productsHighlightMoreInfoIntroTitle
