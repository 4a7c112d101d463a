/*
 * Supplies the top scheduler frequency label, resolving ModifyTopFreqLabelProperty through
 * TextResourceManager.getText every time it is called.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager

internal class ModifyTopFreqLabelText(
    private val trm: TextResourceManager
) : () -> String {

    override fun invoke(): String = trm.getText(ModifyTopFreqLabelProperty)
}
