/*
 * Points at the nullable productsHighlightMoreInfoIntroDescription field.
 * ProductsHighlightIntroDescriptionList reads this field as a list of strings.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.model.TextResource
import kotlin.reflect.KMutableProperty1

internal val ProductsHighlightIntroDescriptionProperty: KMutableProperty1<TextResource, String?> = TextResource::productsHighlightMoreInfoIntroDescription
