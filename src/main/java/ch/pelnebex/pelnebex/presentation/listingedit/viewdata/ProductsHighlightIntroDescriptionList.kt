/*
 * Returns the highlight intro description as a List<String> from
 * TextResourceManager.getTextAsList. It uses ProductsHighlightIntroDescriptionProperty as its key,
 * and each call performs a fresh lookup.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager

internal class ProductsHighlightIntroDescriptionList(
        private val trm: TextResourceManager
) : Function0<List<String>> {
    override operator fun invoke(): List<String> =
            trm.getTextAsList(ProductsHighlightIntroDescriptionProperty)
}
