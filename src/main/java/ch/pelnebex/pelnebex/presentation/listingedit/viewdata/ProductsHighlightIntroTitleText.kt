/*
 * Returns the highlight intro title whenever invoked by passing
 * ProductsHighlightIntroTitleProperty to TextResourceManager.getText. Nothing is stored between
 * calls.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager

internal class ProductsHighlightIntroTitleText(
        private val trm: TextResourceManager
) : Function0<String> {
    override operator fun invoke(): String =
            trm.getText(ProductsHighlightIntroTitleProperty)
}
