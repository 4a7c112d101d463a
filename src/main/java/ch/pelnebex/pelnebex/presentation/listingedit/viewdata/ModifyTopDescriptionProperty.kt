/*
 * Refers to the nullable top scheduler description field of TextResource, which
 * ModifyTopDescriptionText looks up.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.model.TextResource
import kotlin.reflect.KProperty1

internal val ModifyTopDescriptionProperty: KProperty1<TextResource, String?> =
    TextResource::productsTopSchedulerDescription
