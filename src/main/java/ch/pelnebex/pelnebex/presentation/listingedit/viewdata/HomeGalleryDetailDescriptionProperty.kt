/*
 * Points at the nullable gallery more-info detail description field of TextResource, which
 * HomeGalleryDetailDescriptionText reads.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.model.TextResource
import kotlin.reflect.KProperty1

internal val HomeGalleryDetailDescriptionProperty: KProperty1<TextResource, String?> =
    TextResource::productsGalleryMoreInfoDetailDescription
