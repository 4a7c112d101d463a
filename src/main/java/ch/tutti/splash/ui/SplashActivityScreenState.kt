/*
 * Holds whether the splash activity shows an error; starts with no error.
 */
package ch.tutti.splash.ui

import ch.tutti.core.viewmodel.state.ViewModelState

data class SplashActivityScreenState(
    val hasError: Boolean = false
) : ViewModelState
