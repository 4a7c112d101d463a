/*
 * Function object that, when invoked, returns the abouttariff text looked up through the view
 * model's manager.trm.
 */
package ch.pelnebex.pelnebex.presentation.settings

import ch.pelnebex.pelnebex.domain.model.TextResource

class UserSettingsViewModelTextTariff(private val viewModel: UserSettingsViewModel) : () -> String {
    override fun invoke(): String =
        viewModel.manager.trm.getText(TextResource::abouttariff)
}
