/*
 * Returns the needLoginRegisterSuccess text, looked up through the manager's trm on each call.
 */
package ch.pelnebex.pelnebex.presentation.account

import ch.pelnebex.pelnebex.domain.model.TextResource

class AccountViewModelTextNeedLoginRegisterSuccess(private val model: AccountViewModel) : () -> String {
    override fun invoke() = model.manager.trm.getText(TextResource::needLoginRegisterSuccess)
}
