/*
 * Unlike the single-string providers, yields the productsWebsiteLinkMoreInfoIntroDescription
 * resource as a List<String> through a zero-argument function.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager
import ch.pelnebex.pelnebex.domain.model.TextResource

class WebLinkIntroDescriptionTextListProvider(private val trm: TextResourceManager) : () -> List<String> {
    override fun invoke(): List<String> {
        // Uses getTextAsList to return the entries as a list, and each call performs a fresh
        // lookup.
        return trm.getTextAsList(TextResource::productsWebsiteLinkMoreInfoIntroDescription)
    }
}
