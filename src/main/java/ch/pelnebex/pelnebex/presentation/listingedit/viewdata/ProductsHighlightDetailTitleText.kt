/*
 * Produces the highlight detail title when invoked by asking TextResourceManager.getText with
 * ProductsHighlightDetailTitleProperty. It repeats the lookup on every call.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager

internal class ProductsHighlightDetailTitleText(
        private val trm: TextResourceManager
) : Function0<String> {
    override operator fun invoke(): String =
            trm.getText(ProductsHighlightDetailTitleProperty)
}
