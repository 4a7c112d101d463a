/*
 * Returns the smsValidationUrl text, looked up through the manager's trm on every invocation.
 */
package ch.pelnebex.pelnebex.presentation.account

import ch.pelnebex.pelnebex.domain.model.TextResource

class AccountViewModelTextSmsValidationUrl(private val model: AccountViewModel) : () -> String {
    override fun invoke() = model.manager.trm.getText(TextResource::smsValidationUrl)
}
