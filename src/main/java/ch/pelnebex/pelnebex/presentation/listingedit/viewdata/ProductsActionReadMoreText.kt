/*
 * Wraps the read-more label lookup as a callable. Every invoke hands
 * ProductsActionReadMoreProperty to TextResourceManager.getText and returns its non-null String.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager

internal class ProductsActionReadMoreText(
        private val trm: TextResourceManager
) : Function0<String> {
    override operator fun invoke(): String =
            trm.getText(ProductsActionReadMoreProperty)
}
