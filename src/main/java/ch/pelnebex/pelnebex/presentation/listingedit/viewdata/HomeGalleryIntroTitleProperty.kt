/*
 * Selects the nullable gallery intro title field of TextResource, which HomeGalleryIntroTitleText
 * resolves through the text manager.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.model.TextResource
import kotlin.reflect.KProperty1

internal val HomeGalleryIntroTitleProperty: KProperty1<TextResource, String?> =
    TextResource::productsGalleryMoreInfoIntroTitle
