/*
 * Turns splash activity events into new screen state. Each event copies the current state with the
 * error flag set or cleared.
 */
package ch.tutti.splash.ui

import ch.tutti.ui.viewmodel.BaseViewModel2

class SplashActivityViewModel : BaseViewModel2<SplashActivityScreenState, SplashActivityEvent, SplashActivityEffect>(
    SplashActivityScreenState()
) {

    /**
     * A repeated event of the same kind republishes a state equal to the current one.
     */
    override suspend fun handleViewEvent(event: SplashActivityEvent) {
        when (event) {
            is SplashActivityEvent.AnErrorOccurred -> {
                onNewState(currentState.copy(hasError = true))
            }
            is SplashActivityEvent.ErrorCleared -> {
                onNewState(currentState.copy(hasError = false))
            }
        }
    }
}
