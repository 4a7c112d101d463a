/*
 * Wraps the productsTopMoreInfoDetailTitle lookup as a () -> String usable anywhere such a
 * function is accepted.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager
import ch.pelnebex.pelnebex.domain.model.TextResource

class TopDetailTitleTextProvider(private val trm: TextResourceManager) : () -> String {
    override fun invoke(): String {
        // The text is looked up on every call, and this class keeps no copy.
        return trm.getText(TextResource::productsTopMoreInfoDetailTitle)
    }
}
