/*
 * Supplies the settingshistorysubtitle text from the view model's manager.trm, looked up again
 * every time it is invoked.
 */
package ch.pelnebex.pelnebex.presentation.settings

import ch.pelnebex.pelnebex.domain.model.TextResource

private class UserSettingsViewModelTextClearHistoryDescription2(
    private val viewModel: UserSettingsViewModel,
) : () -> String {
    override fun invoke(): String = viewModel.manager.trm.getText(TextResource::settingshistorysubtitle)
}
