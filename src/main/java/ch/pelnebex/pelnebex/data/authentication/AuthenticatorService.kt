/*
 * Android service whose binding returns the binder of a newly built MemberAuthenticator, which the
 * account system uses to reach it.
 */
package ch.pelnebex.pelnebex.data.authentication

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Provides access to IBinder of the Authenticator
 */

class AuthenticatorService : Service() {

    override fun onBind(intent: Intent?): IBinder? {

        val memberAuthenticator = MemberAuthenticator(applicationContext)
        return memberAuthenticator.iBinder
    }

}
