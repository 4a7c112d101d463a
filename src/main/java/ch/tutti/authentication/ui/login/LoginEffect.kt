/*
 * Sealed set of one-shot effects the login view model emits: opening password reset or
 * registration with an optional prefilled email, showing status-bar or breached-password messages,
 * reporting success, and closing.
 */
package ch.tutti.authentication.ui.login

import androidx.annotation.StringRes
import ch.tutti.common_domain.entities.authentication.Email
import ch.tutti.ui.viewmodel.effect.ViewModelEffect

sealed class LoginEffect : ViewModelEffect {
    data class OpenResetPassword(val email: Email? = null) : LoginEffect()
    data class OpenRegistration(val email: Email? = null) : LoginEffect()
    /**
     * The action resource id defaults to 0, the value Android treats as no resource, so callers
     * can omit the action.
     */
    data class ShowStateBarErrorMessage(
        @StringRes val stringResId: Int,
        val message: String? = null,
        @StringRes val actionResId: Int = 0
    ) : LoginEffect()

    object ShowLoginSuccess : LoginEffect()
    object Close : LoginEffect()
    data class ShowResetBreachedPasswordSuccessful(val message: String?) : LoginEffect()
    data class ShowPasswordBreachedErrorMessage(val message: String?) : LoginEffect()
}
