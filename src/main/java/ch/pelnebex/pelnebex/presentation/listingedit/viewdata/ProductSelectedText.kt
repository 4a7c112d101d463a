/*
 * Returns the text for the selected state, which is the deselect action label, through
 * TextResourceManager.getText on each call.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager

internal class ProductSelectedText(
    private val trm: TextResourceManager
) : () -> String {

    override fun invoke(): String = trm.getText(ProductSelectedProperty)
}
