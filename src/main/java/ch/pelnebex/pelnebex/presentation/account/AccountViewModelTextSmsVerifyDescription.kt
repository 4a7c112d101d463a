/*
 * Each invocation fetches the smsverifydescription text through model.manager.trm, so the lookup
 * runs per call, not once at construction.
 */
package ch.pelnebex.pelnebex.presentation.account

import ch.pelnebex.pelnebex.domain.model.TextResource

internal class AccountViewModelTextSmsVerifyDescription(private val model: AccountViewModel) : () -> String
{
    override fun invoke() = model.manager.trm.getText(TextResource::smsverifydescription)
}
