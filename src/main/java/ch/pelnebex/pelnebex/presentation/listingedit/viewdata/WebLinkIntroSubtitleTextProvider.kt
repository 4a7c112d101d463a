/*
 * Provides the productsWebsiteLinkMoreInfoIntroSubtitle text as a () -> String delegating to the
 * TextResourceManager.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager
import ch.pelnebex.pelnebex.domain.model.TextResource

class WebLinkIntroSubtitleTextProvider(private val trm: TextResourceManager) : () -> String {
    override fun invoke(): String {
        // Each invocation repeats the lookup, and nothing is cached.
        return trm.getText(TextResource::productsWebsiteLinkMoreInfoIntroSubtitle)
    }
}
