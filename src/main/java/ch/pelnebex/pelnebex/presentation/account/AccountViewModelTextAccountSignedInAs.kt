package ch.pelnebex.pelnebex.presentation.account

/**
 * Looks up the text on every call rather than storing it once.
 */
class AccountViewModelTextAccountSignedInAs(private val model: AccountViewModel) : () -> String {
    override fun invoke() = model.manager.trm.getText(accountSignedInAsProperty)
}
