/*
 * Lists the one-off effects the reset-password screen can receive: going back, a success message,
 * or a state-bar error built from string resources.
 */
package ch.tutti.authentication.ui.reset

import androidx.annotation.StringRes
import ch.tutti.ui.viewmodel.effect.ViewModelEffect

sealed class ResetPasswordEffect : ViewModelEffect {
    object GoBack : ResetPasswordEffect()
    data class ShowResetPasswordSuccessful(val message: String?) : ResetPasswordEffect()
    data class ShowStateBarErrorMessage(
        @StringRes val stringResId: Int,
        val message: String? = null,
        @StringRes val actionResId: Int = 0
    ) : ResetPasswordEffect()
}
