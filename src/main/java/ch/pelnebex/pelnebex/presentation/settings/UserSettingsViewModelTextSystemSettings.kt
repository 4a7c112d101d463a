/*
 * Function object whose invocation fetches the actionsystemsettings text through manager.trm, so
 * each call reads the current value again.
 */
package ch.pelnebex.pelnebex.presentation.settings

import ch.pelnebex.pelnebex.domain.model.TextResource

class UserSettingsViewModelTextSystemSettings(private val viewModel: UserSettingsViewModel) : () -> String {
    override fun invoke(): String =
        viewModel.manager.trm.getText(TextResource::actionsystemsettings)
}
