/*
 * Function object that, when invoked, passes the settingshistoryalerttitle property reference to
 * manager.trm getText and returns that string.
 */
package ch.pelnebex.pelnebex.presentation.settings

import ch.pelnebex.pelnebex.domain.model.TextResource

class UserSettingsViewModelTextSettingsHistoryAlertTitle(private val viewModel: UserSettingsViewModel) : () -> String {
    override fun invoke(): String =
        viewModel.manager.trm.getText(TextResource::settingshistoryalerttitle)
}
