/*
 * Yields the gallery detail description by passing HomeGalleryDetailDescriptionProperty to
 * TextResourceManager.getText each time it is invoked, so nothing is cached here.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager

internal class HomeGalleryDetailDescriptionText(
    private val trm: TextResourceManager
) : () -> String {

    override fun invoke(): String = trm.getText(HomeGalleryDetailDescriptionProperty)
}
