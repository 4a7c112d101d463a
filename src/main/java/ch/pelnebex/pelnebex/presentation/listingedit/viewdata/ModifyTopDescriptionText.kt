/*
 * Returns the top scheduler description String by handing ModifyTopDescriptionProperty to
 * TextResourceManager.getText on each invoke.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager

internal class ModifyTopDescriptionText(
    private val trm: TextResourceManager
) : () -> String {

    override fun invoke(): String = trm.getText(ModifyTopDescriptionProperty)
}
