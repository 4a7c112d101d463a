/*
 * Opens the login flow from any activity when a screen requires the user to be signed in.
 */
package ch.tutti.authentication.require

import android.app.Activity
import ch.tutti.authentication.AuthenticationActivity
import ch.tutti.authentication.R
import ch.tutti.ui.components.require_login.RequireLoginNavigator

class FragmentRequireLoginNavigator : RequireLoginNavigator {

    override fun openLogin(activity: Activity) {
        AuthenticationActivity.login(activity, 0)
        // This follows the login call so the slide-up and slide-down animations replace the
        // default window animation of the pending transition.
        activity.overridePendingTransition(R.anim.slide_up, R.anim.slide_down)
    }
}
