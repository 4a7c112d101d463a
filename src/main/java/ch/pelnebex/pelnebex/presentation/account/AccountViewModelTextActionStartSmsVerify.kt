/*
 * Returns the start-SMS-verification action label, read through the manager's trm on each
 * invocation.
 */
package ch.pelnebex.pelnebex.presentation.account

import ch.pelnebex.pelnebex.domain.model.TextResource

class AccountViewModelTextActionStartSmsVerify(private val model: AccountViewModel) : () -> String {
    override fun invoke() = model.manager.trm.getText(TextResource::actionstartsmsverify)
}
