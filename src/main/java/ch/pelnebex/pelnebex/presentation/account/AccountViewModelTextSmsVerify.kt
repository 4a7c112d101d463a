/*
 * Each call looks up accountViewModelTextSmsVerifyProperty text through model.manager.trm and
 * returns it.
 */
package ch.pelnebex.pelnebex.presentation.account

internal class AccountViewModelTextSmsVerify(private val model: AccountViewModel) : () -> String
{
    override fun invoke() = model.manager.trm.getText(accountViewModelTextSmsVerifyProperty)
}
