/*
 * Zero-argument function for the highlight detail description. Every call resolves
 * ProductsHighlightDetailDescriptionProperty through TextResourceManager.getText and returns a
 * non-null String.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager

internal class ProductsHighlightDetailDescriptionText(
        private val trm: TextResourceManager
) : Function0<String> {
    override operator fun invoke(): String =
            trm.getText(ProductsHighlightDetailDescriptionProperty)
}
