package ch.tutti.profile.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/**
 * Abstracts navigation from the profile screen to other destinations. Seven targets open with a
 * Context and an ActivityResultLauncher, so their results come back through the launcher's
 * callback. Saved searches and home take only an Activity, and dev tools take the profile fragment
 * itself. Implementations also supply editProfileMessageKey as a string key.
 */
internal interface ProfileNavigator {
    val editProfileMessageKey: String

    fun openRegister(context: Context, launcher: ActivityResultLauncher<Intent>)
    fun openLogin(context: Context, launcher: ActivityResultLauncher<Intent>)
    fun openEditProfile(context: Context, launcher: ActivityResultLauncher<Intent>)
    fun openMyAds(context: Context, launcher: ActivityResultLauncher<Intent>)
    fun openFavorites(context: Context, launcher: ActivityResultLauncher<Intent>)
    fun openSavedSearches(activity: Activity)
    fun openBlockedUsers(context: Context, launcher: ActivityResultLauncher<Intent>)
    fun openHome(activity: Activity)
    fun openSubscriptions(context: Context, launcher: ActivityResultLauncher<Intent>)

    fun openDevTools(profileFragment: ProfileFragment)
}
