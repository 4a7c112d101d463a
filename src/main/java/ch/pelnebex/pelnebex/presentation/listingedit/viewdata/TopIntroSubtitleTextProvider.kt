/*
 * Wraps the productsTopMoreInfoIntroSubtitle lookup in a () -> String backed by the
 * TextResourceManager.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager
import ch.pelnebex.pelnebex.domain.model.TextResource

class TopIntroSubtitleTextProvider(private val trm: TextResourceManager) : () -> String {
    override fun invoke(): String {
        // Every call asks the manager again, and nothing is kept.
        return trm.getText(TextResource::productsTopMoreInfoIntroSubtitle)
    }
}
