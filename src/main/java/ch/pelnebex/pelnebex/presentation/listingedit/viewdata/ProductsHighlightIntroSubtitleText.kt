/*
 * Callable returning the highlight intro subtitle. Each invoke hands
 * ProductsHighlightIntroSubtitleProperty to TextResourceManager.getText and returns the non-null
 * result.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager

internal class ProductsHighlightIntroSubtitleText(
        private val trm: TextResourceManager
) : Function0<String> {
    override operator fun invoke(): String =
            trm.getText(ProductsHighlightIntroSubtitleProperty)
}
