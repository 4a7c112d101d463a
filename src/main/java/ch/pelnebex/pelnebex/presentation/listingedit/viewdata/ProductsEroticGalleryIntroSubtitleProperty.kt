/*
 * Names TextResource's productsEroticGalleryMoreInfoIntroSubtitle field as a mutable property
 * reference, which serves as the key for subtitle lookups.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.model.TextResource
import kotlin.reflect.KMutableProperty1

internal val ProductsEroticGalleryIntroSubtitleProperty: KMutableProperty1<TextResource, String?> = TextResource::productsEroticGalleryMoreInfoIntroSubtitle
