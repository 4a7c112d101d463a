/*
 * Returns the gallery detail title when invoked by asking TextResourceManager.getText with
 * ProductsEroticGalleryDetailTitleProperty. The lookup runs again on each call.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager

internal class ProductsEroticGalleryDetailTitleText(
        private val trm: TextResourceManager
) : Function0<String> {
    override operator fun invoke(): String =
            trm.getText(ProductsEroticGalleryDetailTitleProperty)
}
