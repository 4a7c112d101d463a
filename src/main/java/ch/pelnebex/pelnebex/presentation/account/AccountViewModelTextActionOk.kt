/*
 * Returns the actionok label, asked from the manager's trm on every call.
 */
package ch.pelnebex.pelnebex.presentation.account

import ch.pelnebex.pelnebex.domain.model.TextResource

class AccountViewModelTextActionOk(private val model: AccountViewModel) : () -> String {
    override fun invoke() = model.manager.trm.getText(TextResource::actionok)
}
