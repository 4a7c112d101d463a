/*
 * Selects the nullable gallery more-info detail title field of TextResource for
 * HomeGalleryDetailTitleText to look up.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.model.TextResource
import kotlin.reflect.KProperty1

internal val HomeGalleryDetailTitleProperty: KProperty1<TextResource, String?> =
    TextResource::productsGalleryMoreInfoDetailTitle
