/*
 * Returns the forced-logout description text, fetched through the manager's trm on every
 * invocation.
 */
package ch.pelnebex.pelnebex.presentation.account

import ch.pelnebex.pelnebex.domain.model.TextResource

class AccountViewModelTextForceLogoutDescription(private val model: AccountViewModel) : () -> String {
    override fun invoke() = model.manager.trm.getText(TextResource::forceLogoutDescription)
}
