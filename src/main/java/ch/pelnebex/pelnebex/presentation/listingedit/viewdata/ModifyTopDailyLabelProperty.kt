/*
 * Points at the nullable top scheduler daily time label in TextResource, which
 * ModifyTopDailyLabelText reads.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.model.TextResource
import kotlin.reflect.KProperty1

internal val ModifyTopDailyLabelProperty: KProperty1<TextResource, String?> =
    TextResource::productsTopSchedulerDailyTimeLabel
