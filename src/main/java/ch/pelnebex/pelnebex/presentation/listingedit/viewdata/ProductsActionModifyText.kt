/*
 * Yields the productsActionModify text as a zero-argument function. Each call passes
 * ProductsActionModifyProperty to TextResourceManager.getText again, so this class caches nothing.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager

internal class ProductsActionModifyText(
        private val trm: TextResourceManager
) : Function0<String> {
    override operator fun invoke(): String =
            trm.getText(ProductsActionModifyProperty)
}
