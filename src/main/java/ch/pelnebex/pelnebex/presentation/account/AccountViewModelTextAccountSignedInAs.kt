/*
 * Returns the signed-in-as label, fetched anew through the view model's manager on every call.
 */
package ch.pelnebex.pelnebex.presentation.account

import ch.pelnebex.pelnebex.domain.model.TextResource

class AccountViewModelTextAccountSignedInAs(private val model: AccountViewModel) : () -> String {
    override fun invoke() = model.manager.trm.getText(TextResource::accountSignedInAs)
}
