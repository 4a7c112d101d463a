/*
 * Points at TextResource's productsEroticGalleryMoreInfoDetailDescription field, so
 * ProductsEroticGalleryDetailDescriptionText can have the manager read that nullable string
 * through the reference.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.model.TextResource
import kotlin.reflect.KMutableProperty1

internal val ProductsEroticGalleryDetailDescriptionProperty: KMutableProperty1<TextResource, String?> = TextResource::productsEroticGalleryMoreInfoDetailDescription
