/*
 * Holds the property reference to TextResource's nullable productsEroticGalleryMoreInfoIntroTitle
 * field for use in gallery title lookups.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.model.TextResource
import kotlin.reflect.KMutableProperty1

internal val ProductsEroticGalleryIntroTitleProperty: KMutableProperty1<TextResource, String?> = TextResource::productsEroticGalleryMoreInfoIntroTitle
