/*
 * Supplies the searchfilterswitchview text through manager.trm.getText, and the class is private,
 * so only this file can use it.
 */
package ch.pelnebex.pelnebex.presentation.settings

import ch.pelnebex.pelnebex.domain.model.TextResource

private class UserSettingsViewModelTextCardStyle2(
    private val viewModel: UserSettingsViewModel,
) : () -> String {
    override fun invoke(): String = viewModel.manager.trm.getText(TextResource::searchfilterswitchview)
}
