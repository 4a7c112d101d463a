/*
 * Carries an account fragment's navigation arguments and converts them to and from a Bundle under
 * the keys request_hot_login, login_from_messenger and login_hide_toolbar. toBundle always writes
 * all three keys, so fromBundle on its output rebuilds an equal instance. fromBundle requires both
 * booleans and defaults the Int to 0.
 */
package ch.pelnebex.pelnebex.presentation.account

import android.os.Bundle

import androidx.navigation.NavArgs

data class AccountFragmentArgs(
    val requestHotLogin: Boolean,
    val loginFromMessenger: Boolean,
    val loginHideToolbar: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("request_hot_login", this.requestHotLogin)
        result.putBoolean("login_from_messenger", this.loginFromMessenger)
        result.putInt("login_hide_toolbar", this.loginHideToolbar)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountFragmentArgs {
            // Sets the class loader the bundle uses when it unparcels its values.
            bundle.classLoader = AccountFragmentArgs::class.java.classLoader
            val requestHotLogin: Boolean
            // A present key counts as given whatever its value; a missing one throws
            // IllegalArgumentException instead of defaulting to false.
            if (bundle.containsKey("request_hot_login")) {
                requestHotLogin = bundle.getBoolean("request_hot_login")
            } else {
                throw IllegalArgumentException("Required argument \"request_hot_login\" is missing and does not have an android:defaultValue")
            }

            val loginFromMessenger: Boolean
            if (bundle.containsKey("login_from_messenger")) {
                loginFromMessenger = bundle.getBoolean("login_from_messenger")
            } else {
                throw IllegalArgumentException("Required argument \"login_from_messenger\" is missing and does not have an android:defaultValue")
            }

            val loginHideToolbar: Int
            // An absent key yields 0, matching the constructor default.
            loginHideToolbar = if (bundle.containsKey("login_hide_toolbar")) {
                bundle.getInt("login_hide_toolbar")
            } else {
                0
            }

            return AccountFragmentArgs(requestHotLogin, loginFromMessenger, loginHideToolbar)
        }
    }
}
