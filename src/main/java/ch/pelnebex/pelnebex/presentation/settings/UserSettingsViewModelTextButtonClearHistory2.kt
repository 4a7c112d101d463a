/*
 * Returns the settingshistoryalertbuttonclearhistory text from the view model's manager.trm,
 * looked up again on every call with nothing cached here.
 */
package ch.pelnebex.pelnebex.presentation.settings

import ch.pelnebex.pelnebex.domain.model.TextResource

private class UserSettingsViewModelTextButtonClearHistory2(
    private val viewModel: UserSettingsViewModel,
) : () -> String {
    override fun invoke(): String = viewModel.manager.trm.getText(TextResource::settingshistoryalertbuttonclearhistory)
}
