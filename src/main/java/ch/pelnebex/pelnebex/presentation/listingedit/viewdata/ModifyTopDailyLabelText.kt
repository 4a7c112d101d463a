/*
 * Supplies the top scheduler daily time label, calling TextResourceManager.getText with
 * ModifyTopDailyLabelProperty each time it is invoked.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager

internal class ModifyTopDailyLabelText(
    private val trm: TextResourceManager
) : () -> String {

    override fun invoke(): String = trm.getText(ModifyTopDailyLabelProperty)
}
