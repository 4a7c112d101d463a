/*
 * Returns the text for the not-selected state, which is the select action label, through
 * TextResourceManager.getText on each call.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager

internal class ProductNotSelectedText(
    private val trm: TextResourceManager
) : () -> String {

    override fun invoke(): String = trm.getText(ProductNotSelectedProperty)
}
