/*
 * Selects the nullable top scheduler FreqMins label field of TextResource, which
 * ModifyTopFreqLabelText reads.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.model.TextResource
import kotlin.reflect.KProperty1

internal val ModifyTopFreqLabelProperty: KProperty1<TextResource, String?> =
    TextResource::productsTopSchedulerFreqMinsLabel
