/*
 * An Android service whose binder is the authenticator that a subclass supplies through
 * getAuthenticator.
 */
package ch.xmedia.mobile.xmkit.authentication;

import android.accounts.AbstractAccountAuthenticator;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class AuthenticationService extends Service {
    protected abstract AbstractAccountAuthenticator getAuthenticator();

    @Override
    public IBinder onBind(Intent intent) {
        return getAuthenticator().getIBinder();
    }
}
