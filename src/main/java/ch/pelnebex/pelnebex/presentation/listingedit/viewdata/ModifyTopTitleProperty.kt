/*
 * Names the nullable top scheduler title field of TextResource, which ModifyTopTitleText uses.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.model.TextResource
import kotlin.reflect.KProperty1

internal val ModifyTopTitleProperty: KProperty1<TextResource, String?> =
    TextResource::productsTopSchedulerTitle
