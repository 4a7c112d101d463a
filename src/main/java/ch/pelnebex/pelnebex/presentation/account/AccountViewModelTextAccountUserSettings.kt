/*
 * Returns the user-settings label by asking the manager's trm for accountUserSettings each time.
 */
package ch.pelnebex.pelnebex.presentation.account

import ch.pelnebex.pelnebex.domain.model.TextResource

class AccountViewModelTextAccountUserSettings(private val model: AccountViewModel) : () -> String {
    override fun invoke() = model.manager.trm.getText(TextResource::accountUserSettings)
}
