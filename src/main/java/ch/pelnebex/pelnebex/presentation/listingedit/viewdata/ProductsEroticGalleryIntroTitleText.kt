/*
 * Returns the gallery intro title on each invoke. It passes
 * ProductsEroticGalleryIntroTitleProperty to TextResourceManager.getText and keeps no copy of the
 * result.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager

internal class ProductsEroticGalleryIntroTitleText(
        private val trm: TextResourceManager
) : Function0<String> {
    override operator fun invoke(): String =
            trm.getText(ProductsEroticGalleryIntroTitleProperty)
}
