/*
 * Turns the productsTopSchedulerDailyTime lookup into a zero-argument function returning String.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager
import ch.pelnebex.pelnebex.domain.model.TextResource

class TopDailyTimeTextProvider(private val trm: TextResourceManager) : () -> String {
    override fun invoke(): String {
        // The result is fetched fresh on each invocation and never stored here.
        return trm.getText(TextResource::productsTopSchedulerDailyTime)
    }
}
