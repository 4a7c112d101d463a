/*
 * Defines the closed set of one-shot actions that the profile screen can be asked to perform:
 * launching another screen or link, or showing an error or dialog. Most cases are data objects
 * with no payload, and only LaunchProfileUrl and LaunchMyAds carry a value.
 */
package ch.tutti.profile.ui

import ch.tutti.ui.viewmodel.effect.ViewModelEffect

/**
 * Because this class is sealed, a when expression over it needs no else branch, and adding a case
 * breaks such expressions until they handle it.
 */
sealed class ProfileViewEffects : ViewModelEffect {

    data object LaunchLegal : ProfileViewEffects()

    data object LaunchTuttiPlus : ProfileViewEffects()

    data object LaunchGooglePlay : ProfileViewEffects()

    data object LaunchFavorites : ProfileViewEffects()

    data object LaunchSavedSearches : ProfileViewEffects()

    data class LaunchProfileUrl(val url: String) : ProfileViewEffects()

    data object ShowErrorRefreshingSubscriptions : ProfileViewEffects()

    data object ShowErrorRefreshingProfile : ProfileViewEffects()

    data object ShowNoInternetError : ProfileViewEffects()

    data object ShowGenericError : ProfileViewEffects()

    data object LaunchLanguagePicker : ProfileViewEffects()

    data object LaunchContactWithEmail : ProfileViewEffects()

    data object LaunchDevTools : ProfileViewEffects()

    data object DisplayLogoutConfirmationDialog : ProfileViewEffects()

    /**
     * Equality compares the publicAccountId, so two instances with the same id are equal.
     */
    data class LaunchMyAds(val publicAccountId: String) : ProfileViewEffects()

    data object LaunchLogin : ProfileViewEffects()

    data object LaunchRegister : ProfileViewEffects()

    data object LaunchEditProfile : ProfileViewEffects()

    data object LaunchBlockedUsers : ProfileViewEffects()
}
