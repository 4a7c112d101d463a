/*
 * Unlike its sibling texts, this yields a List of strings, because it calls getTextAsList rather
 * than getText on HomeGalleryIntroDescriptionProperty.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager

internal class HomeGalleryIntroDescriptionText(
    private val trm: TextResourceManager
) : () -> List<String> {

    override fun invoke(): List<String> = trm.getTextAsList(HomeGalleryIntroDescriptionProperty)
}
