/*
 * Exposes the productsTopMoreInfoDetailDescription text through the () -> String function type,
 * fetched from the TextResourceManager.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager
import ch.pelnebex.pelnebex.domain.model.TextResource

class TopDetailDescriptionTextProvider(private val trm: TextResourceManager) : () -> String {
    override fun invoke(): String {
        // Each invocation performs a new lookup, so no value is kept.
        return trm.getText(TextResource::productsTopMoreInfoDetailDescription)
    }
}
