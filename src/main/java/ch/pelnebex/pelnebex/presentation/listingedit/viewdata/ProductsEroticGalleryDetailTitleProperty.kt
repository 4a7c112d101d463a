/*
 * Binds to the nullable productsEroticGalleryMoreInfoDetailTitle field of TextResource, to be used
 * as the lookup key for the gallery detail title.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.model.TextResource
import kotlin.reflect.KMutableProperty1

internal val ProductsEroticGalleryDetailTitleProperty: KMutableProperty1<TextResource, String?> = TextResource::productsEroticGalleryMoreInfoDetailTitle
