/*
 * Returns the gallery intro description as a List<String> through
 * TextResourceManager.getTextAsList. It reuses ProductsEroticGalleryIntroDescriptionProperty as
 * its key and looks the text up again on every call.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager

internal class ProductsEroticGalleryIntroDescriptionList(
        private val trm: TextResourceManager
) : Function0<List<String>> {
    override operator fun invoke(): List<String> =
            trm.getTextAsList(ProductsEroticGalleryIntroDescriptionProperty)
}
