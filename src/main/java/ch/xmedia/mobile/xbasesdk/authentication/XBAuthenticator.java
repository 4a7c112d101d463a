/*
 * Connects the app to the Android account framework. getAuthToken returns a stored token or one
 * rebuilt from saved credentials. When no token can be had, getAuthToken returns an Intent for the
 * sign-in activity given to the constructor, and addAccount always does. The framework either uses
 * the returned token or launches the Intent, and the AccountAuthenticatorResponse travels with the
 * Intent so the activity can report back. Without an activity class, both paths return an error
 * code instead; confirming, updating and editing credentials return null, and hasFeatures answers
 * false.
 */
package ch.xmedia.mobile.xbasesdk.authentication;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import ch.xmedia.mobile.xbasesdk.common.XBUtils;
import ch.xmedia.mobile.xmkit.common.Log;

public class XBAuthenticator extends AbstractAccountAuthenticator {

    private final Context _context;
    /**
     * Sign-in activity started by the Intents built here. It may be null, and then addAccount, and
     * getAuthToken without a usable token, return KEY_ERROR_CODE instead of an Intent.
     */
    private final Class<? extends Activity> _authenticatorActivityClass;

    public XBAuthenticator(Context context, Class<? extends Activity> authenticatorActivity) {
        super(context);
        _context = context;
        _authenticatorActivityClass = authenticatorActivity;
    }

    @Override
    public Bundle getAuthToken(final AccountAuthenticatorResponse response, final Account account, final String authTokenType, final Bundle loginOptions) throws NetworkErrorException {
        final Bundle result = new Bundle();

        //Use the cached AuthToken, or build one from the password and e-mail
        //stored in the Account Manager.
        final AccountManager am = AccountManager.get(_context);
        // A token already stored on the account wins. Only when it is null or empty is one built
        // from the stored password and the "memberDataEmail" user data, and both of those must be
        // non-null for that to happen.
        String authToken = am.peekAuthToken(account, authTokenType);
        if(TextUtils.isEmpty(authToken)) {
            final String password = am.getPassword(account);
            final String memberDataEmail = am.getUserData(account, "memberDataEmail");
            if(password != null && memberDataEmail != null) {
                authToken = XBUtils.getBaseAuthValue(memberDataEmail, password);
            }
        }
        // Success bundle with the account's name and type plus the token. Nothing is written back
        // with setAuthToken, so a rebuilt token is rebuilt again on the next call.
        if(!TextUtils.isEmpty(authToken)) {
            result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
            result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
            result.putString(AccountManager.KEY_AUTHTOKEN, authToken);
            return result;
        }

        // authToken is empty or null
        if(_authenticatorActivityClass != null) {
            final Intent intent = new Intent(_context, _authenticatorActivityClass);
            // The response rides along so the activity can deliver the result to the waiting
            // caller. The extras keys are plain strings that the activity must read under exactly
            // these names.
            intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
            intent.putExtra("ACCOUNT_TYPE", account.type);
            intent.putExtra("AUTH_TYPE", authTokenType);
            intent.putExtra("ACCOUNT_NAME", account.name);
            result.putParcelable(AccountManager.KEY_INTENT, intent);
        } else {
            result.putInt(AccountManager.KEY_ERROR_CODE, 6);
        }
        //If we get here, then we couldn't access the user's password - so we
        //need to re-prompt them for their credentials. We do that by creating
        //an intent to display our AuthenticatorActivity panel.
        return result;
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) throws NetworkErrorException {
        final Bundle result = new Bundle();
        // Every feature query is answered false, whatever features are asked for.
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false);
        return result;
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) throws NetworkErrorException {
        return null;
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle loginOptions) throws NetworkErrorException {
        return null;
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType, String[] requiredFeatures, Bundle options) throws NetworkErrorException {
        final Bundle result = new Bundle();

        if(_authenticatorActivityClass != null) {
            Log.d(XBAuthenticator.class.getSimpleName(), "addAccount() type: " + accountType);
            final Intent intent = new Intent(_context, _authenticatorActivityClass);
            intent.putExtra("ACCOUNT_TYPE", accountType);
            intent.putExtra("AUTH_TYPE", authTokenType);
            // This flag marks the launch as account creation, which sets it apart from the
            // re-prompt Intent built in getAuthToken; that Intent carries ACCOUNT_NAME instead.
            intent.putExtra("IS_ADDING_NEW_ACCOUNT", true);
            intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
            result.putParcelable(AccountManager.KEY_INTENT, intent);
        } else {
            result.putInt(AccountManager.KEY_ERROR_CODE, 6);
        }
        return result;
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        return null;
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        // null means we don't support multiple authToken types
        return null;
    }

}
