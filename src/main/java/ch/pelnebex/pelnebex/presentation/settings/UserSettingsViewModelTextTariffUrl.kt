/*
 * Function object that, when invoked, returns the abouttariffurl text as a plain string from
 * manager.trm getText.
 */
package ch.pelnebex.pelnebex.presentation.settings

import ch.pelnebex.pelnebex.domain.model.TextResource

class UserSettingsViewModelTextTariffUrl(private val viewModel: UserSettingsViewModel) : () -> String {
    override fun invoke(): String =
        viewModel.manager.trm.getText(TextResource::abouttariffurl)
}
