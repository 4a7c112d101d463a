/*
 * Function object that, when invoked, returns the settingshistorytitle text fetched through the
 * view model's manager.trm on every call.
 */
package ch.pelnebex.pelnebex.presentation.settings

import ch.pelnebex.pelnebex.domain.model.TextResource

class UserSettingsViewModelTextSettingsHistoryTitle(private val viewModel: UserSettingsViewModel) : () -> String {
    override fun invoke(): String =
        viewModel.manager.trm.getText(TextResource::settingshistorytitle)
}
