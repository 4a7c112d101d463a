/*
 * Wraps the productsWebsiteLinkMoreInfoDetailTitle lookup as a () -> String, so callers can hold
 * it as a plain function.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager
import ch.pelnebex.pelnebex.domain.model.TextResource

class WebLinkDetailTitleTextProvider(private val trm: TextResourceManager) : () -> String {
    override fun invoke(): String {
        // Every invocation goes back to the manager for a fresh value.
        return trm.getText(TextResource::productsWebsiteLinkMoreInfoDetailTitle)
    }
}
