/*
 * Unlike the single-string providers, yields the productsTopMoreInfoIntroDescription resource as a
 * List<String> through a zero-argument function.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager
import ch.pelnebex.pelnebex.domain.model.TextResource

class TopIntroDescriptionTextListProvider(private val trm: TextResourceManager) : () -> List<String> {
    override fun invoke(): List<String> {
        // Uses getTextAsList rather than getText to return the entries as a list, fetched anew on
        // each call.
        return trm.getTextAsList(TextResource::productsTopMoreInfoIntroDescription)
    }
}
