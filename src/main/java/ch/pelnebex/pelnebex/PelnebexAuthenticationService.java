/*
 * Overrides the base authentication service hook for the authenticator activity class, and returns
 * null here.
 */
package ch.pelnebex.pelnebex;

import android.app.Activity;

import ch.xmedia.mobile.xbasesdk.authentication.XBAuthenticationService;

public class PelnebexAuthenticationService extends XBAuthenticationService {

    @Override
    protected Class<? extends Activity> getAuthenticatorActivityClass() {
        return null;
    }
}
