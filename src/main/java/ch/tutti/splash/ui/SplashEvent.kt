/*
 * Splash screen events: opening, returning after login, retrying after an error, and cancelling an
 * app update.
 */
package ch.tutti.splash.ui

import ch.tutti.core.view.events.ViewEvent

sealed class SplashEvent : ViewEvent {

    data object ScreenOpened : SplashEvent()
    data object BackFromLoggedIn : SplashEvent()
    data object ErrorRetryClicked : SplashEvent()
    data object AppUpdateCanceled : SplashEvent()

}
