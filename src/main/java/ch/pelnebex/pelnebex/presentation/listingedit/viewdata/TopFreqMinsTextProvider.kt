/*
 * Provides the productsTopSchedulerFreqMins text as a () -> String that delegates to the
 * TextResourceManager.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager
import ch.pelnebex.pelnebex.domain.model.TextResource

class TopFreqMinsTextProvider(private val trm: TextResourceManager) : () -> String {
    override fun invoke(): String {
        // Nothing is cached, so repeated calls repeat the lookup.
        return trm.getText(TextResource::productsTopSchedulerFreqMins)
    }
}
