/*
 * Exposes the productsTopSchedulerLabel text as a () -> String backed by the TextResourceManager.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager
import ch.pelnebex.pelnebex.domain.model.TextResource

class SchedulerLabelTextProvider(private val trm: TextResourceManager) : () -> String {
    override fun invoke(): String {
        // The property reference selects the key, and every call asks the manager anew.
        return trm.getText(TextResource::productsTopSchedulerLabel)
    }
}
