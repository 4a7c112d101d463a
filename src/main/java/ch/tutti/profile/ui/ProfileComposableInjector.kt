package ch.tutti.profile.ui

import androidx.compose.runtime.Composable

/**
 * Lets the profile screen obtain an optional dev-tools composable that sends view events through
 * onEvent.
 */
internal interface ProfileComposableInjector {
    @Composable
    fun devToolsComposable(
        profileFragment: ProfileFragment,
        onEvent: (ProfileViewEvent) -> Unit,
    ): (@Composable () -> Unit)?
}
