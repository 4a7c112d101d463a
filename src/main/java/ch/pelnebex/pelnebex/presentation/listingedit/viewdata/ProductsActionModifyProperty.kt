/*
 * Exposes the nullable productsActionModify field of TextResource as a mutable property reference
 * that text lookups use as their key.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.model.TextResource
import kotlin.reflect.KMutableProperty1

internal val ProductsActionModifyProperty: KMutableProperty1<TextResource, String?> = TextResource::productsActionModify
