/*
 * Function object that, each time it is invoked, asks the view model's manager.trm for the
 * settingsCardStyleDefault text.
 */
package ch.pelnebex.pelnebex.presentation.settings

import ch.pelnebex.pelnebex.domain.model.TextResource

class UserSettingsViewModelTextSettingsCardStyleDefault(private val viewModel: UserSettingsViewModel) : () -> String {
    override fun invoke(): String =
        viewModel.manager.trm.getText(TextResource::settingsCardStyleDefault)
}
