/*
 * Exposes one argument-free navigation action, action_account_to_channel; the private constructor
 * leaves the companion as the only entry point.
 */
package ch.pelnebex.pelnebex.presentation.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import ch.pelnebex.pelnebex.presentation.R

class AccountFragmentDirections private constructor() {
    companion object {
        fun actionAccountToChannel(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_account_to_channel)
        }
    }
}
