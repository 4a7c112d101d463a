/*
 * Acts as a zero-argument function that returns the gallery detail description. Each call passes
 * the shared property reference to TextResourceManager.getText, which gives back a non-null
 * String.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager

internal class ProductsEroticGalleryDetailDescriptionText(
        private val trm: TextResourceManager
) : Function0<String> {
    override operator fun invoke(): String =
            trm.getText(ProductsEroticGalleryDetailDescriptionProperty)
}
