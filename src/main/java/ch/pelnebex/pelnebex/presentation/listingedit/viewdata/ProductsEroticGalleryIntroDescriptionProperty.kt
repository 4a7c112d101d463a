/*
 * References the nullable productsEroticGalleryMoreInfoIntroDescription field.
 * ProductsEroticGalleryIntroDescriptionList reads this field through the manager as a list.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.model.TextResource
import kotlin.reflect.KMutableProperty1

internal val ProductsEroticGalleryIntroDescriptionProperty: KMutableProperty1<TextResource, String?> = TextResource::productsEroticGalleryMoreInfoIntroDescription
