/*
 * Lists the one-off outcomes the splash screen can produce: going to the next screen, home, a
 * forced update or maintenance mode; error messages to show; and changes to the error flag.
 */
package ch.tutti.splash.ui

import ch.tutti.ui.base.model.ForceUpdateConfigUiModel
import ch.tutti.ui.viewmodel.effect.ViewModelEffect

sealed class SplashEffect : ViewModelEffect {
    data class NavigateToNextScreen(val deeplinkUrl: String) : SplashEffect()
    data object NavigateToHome : SplashEffect()
    data class NavigateToForceUpdateScreen(val config: ForceUpdateConfigUiModel) : SplashEffect()
    /**
     * The URL is nullable, so the maintenance target may be absent.
     */
    data class NavigateToMaintenanceMode(val url: String?) : SplashEffect()
    data object ShowAppIsInactive : SplashEffect()
    data object ShowLoginRequired : SplashEffect()
    data object ShowNoInternetError : SplashEffect()
    data object ShowAppIsDeprecated : SplashEffect()
    data object ShowGenericError : SplashEffect()
    /**
     * Carries the new flag value instead of naming a fixed message.
     */
    data class ErrorValueChanged(val hasError: Boolean) : SplashEffect()
}
