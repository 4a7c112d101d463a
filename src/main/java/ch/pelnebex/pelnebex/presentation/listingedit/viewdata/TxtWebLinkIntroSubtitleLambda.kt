/*
 * Supplies the website-link intro subtitle as a () -> String, reading it from the
 * TextResourceManager on each call.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager
import ch.pelnebex.pelnebex.domain.model.TextResource

internal class TxtWebLinkIntroSubtitleLambda(private val trm: TextResourceManager) : () -> String {
    override fun invoke(): String =
        trm.getText(TextResource::productsWebsiteLinkMoreInfoIntroSubtitle)
}
