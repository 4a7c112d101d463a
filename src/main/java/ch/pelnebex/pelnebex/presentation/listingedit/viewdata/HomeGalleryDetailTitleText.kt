/*
 * Returns the gallery detail title as a String, delegating each invoke to
 * TextResourceManager.getText with HomeGalleryDetailTitleProperty.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager

internal class HomeGalleryDetailTitleText(
    private val trm: TextResourceManager
) : () -> String {

    override fun invoke(): String = trm.getText(HomeGalleryDetailTitleProperty)
}
