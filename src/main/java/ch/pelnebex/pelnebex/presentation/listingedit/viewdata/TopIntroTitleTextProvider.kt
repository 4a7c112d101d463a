/*
 * Provides the productsTopMoreInfoIntroTitle text as a zero-argument function returning String.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager
import ch.pelnebex.pelnebex.domain.model.TextResource

class TopIntroTitleTextProvider(private val trm: TextResourceManager) : () -> String {
    override fun invoke(): String {
        // The text is fetched from the manager on each invocation and never cached here.
        return trm.getText(TextResource::productsTopMoreInfoIntroTitle)
    }
}
