package ch.xmedia.mobile.xbasesdk.authentication;

import android.accounts.AbstractAccountAuthenticator;
import android.app.Activity;

import ch.xmedia.mobile.xmkit.authentication.AuthenticationService;

/**
 * Account service of the SDK: binds an XBAuthenticator that sends sign-in to the activity class the
 * subclass names.
 */
public abstract class XBAuthenticationService extends AuthenticationService {

    private XBAuthenticator _authenticator;

    protected abstract Class<? extends Activity> getAuthenticatorActivityClass();

    @Override
    protected AbstractAccountAuthenticator getAuthenticator() {
        if (_authenticator == null) {
            _authenticator = new XBAuthenticator(this, getAuthenticatorActivityClass());
        }
        return _authenticator;
    }
}
