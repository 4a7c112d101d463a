/*
 * Produces the top scheduler title on each invoke through TextResourceManager.getText with
 * ModifyTopTitleProperty.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager

internal class ModifyTopTitleText(
    private val trm: TextResourceManager
) : () -> String {

    override fun invoke(): String = trm.getText(ModifyTopTitleProperty)
}
