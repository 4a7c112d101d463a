/*
 * Supplies the filterchooselistinglanguage text by asking the view model's manager.trm each time
 * it is invoked.
 */
package ch.pelnebex.pelnebex.presentation.settings

import ch.pelnebex.pelnebex.domain.model.TextResource

private class UserSettingsViewModelTextAppLanguage2(
    private val viewModel: UserSettingsViewModel,
) : () -> String {
    override fun invoke(): String = viewModel.manager.trm.getText(TextResource::filterchooselistinglanguage)
}
