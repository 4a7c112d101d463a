/*
 * Produces the gallery intro subtitle on each invoke by reading HomeGalleryIntroSubtitleProperty
 * through TextResourceManager.getText.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager

internal class HomeGalleryIntroSubtitleText(
    private val trm: TextResourceManager
) : () -> String {

    override fun invoke(): String = trm.getText(HomeGalleryIntroSubtitleProperty)
}
