/*
 * Fetches the chooselngfr text through manager.trm.getText, so each call returns whatever trm
 * yields at that moment.
 */
package ch.pelnebex.pelnebex.presentation.settings

import ch.pelnebex.pelnebex.domain.model.TextResource

private class UserSettingsViewModelTextChooseLanguageFR2(
    private val viewModel: UserSettingsViewModel,
) : () -> String {
    override fun invoke(): String = viewModel.manager.trm.getText(TextResource::chooselngfr)
}
