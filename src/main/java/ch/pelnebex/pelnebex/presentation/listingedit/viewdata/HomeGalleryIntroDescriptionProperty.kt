/*
 * Refers to the nullable gallery intro description field of TextResource, which
 * HomeGalleryIntroDescriptionText consumes as a list.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.model.TextResource
import kotlin.reflect.KProperty1

internal val HomeGalleryIntroDescriptionProperty: KProperty1<TextResource, String?> =
    TextResource::productsGalleryMoreInfoIntroDescription
