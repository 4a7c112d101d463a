/*
 * Supplies the products highlight intro title as a no-argument function, asking the
 * TextResourceManager afresh on every invoke call.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager

internal class HighlightIntroTitleText(
    private val trm: TextResourceManager
) : () -> String {

    override fun invoke(): String = trm.getText(ProductsHighlightIntroTitleProperty)
}
