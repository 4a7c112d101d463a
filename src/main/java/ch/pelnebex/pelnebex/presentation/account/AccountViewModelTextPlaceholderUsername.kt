/*
 * Returns the username placeholder text, looked up through the manager's trm on every invocation.
 */
package ch.pelnebex.pelnebex.presentation.account

import ch.pelnebex.pelnebex.domain.model.TextResource

class AccountViewModelTextPlaceholderUsername(private val model: AccountViewModel) : () -> String {
    override fun invoke() = model.manager.trm.getText(TextResource::usernamePlaceholder)
}
