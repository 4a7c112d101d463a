/*
 * Returns the gallery intro title String, looking it up with TextResourceManager.getText and
 * HomeGalleryIntroTitleProperty on every call.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager

internal class HomeGalleryIntroTitleText(
    private val trm: TextResourceManager
) : () -> String {

    override fun invoke(): String = trm.getText(HomeGalleryIntroTitleProperty)
}
