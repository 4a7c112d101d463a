/*
 * Account authenticator that serves only auth tokens that are already cached, and refuses or
 * ignores the other account operations. getAuthToken asks AccountManager for a token stored for
 * the account and type, and returns it with the account name and type, or returns an error code
 * when there is none. addAccount always reports the same error code, the credential and property
 * hooks return null, and hasFeatures answers false for any list of features.
 */
package ch.pelnebex.pelnebex.data.authentication

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils

/**
 * An Authenticator class handling Pelnebex Accounts and authentication processes.
 */
@SuppressLint("NewApi")
class MemberAuthenticator(private val context: Context)
    : AbstractAccountAuthenticator(context) {

    override fun getAuthToken(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        authTokenType: String?,
        options: Bundle?
    ): Bundle? {
        val result = Bundle()

        // peekAuthToken only reads what is already cached for this account and token type and
        // starts no new sign-in.
        val authToken = AccountManager.get(context).peekAuthToken(account, authTokenType)

        // TextUtils.isEmpty treats both null and the empty string as missing, so either case leads
        // to the error branch.
        if (!TextUtils.isEmpty(authToken)) {
            result.putString(AccountManager.KEY_ACCOUNT_NAME, account?.name)
            result.putString(AccountManager.KEY_ACCOUNT_TYPE, account?.type)
            result.putString(AccountManager.KEY_AUTHTOKEN, authToken)
        } else {
            // This is the same error code that addAccount returns.
            result.putInt(AccountManager.KEY_ERROR_CODE, 6)
        }
        return result
    }

    override fun addAccount(
        response: AccountAuthenticatorResponse?,
        accountType: String?,
        authTokenType: String?,
        requiredFeatures: Array<out String>?,
        options: Bundle?
    ): Bundle?  = Bundle().apply { putInt(AccountManager.KEY_ERROR_CODE, 6) }

    /** Ignore attempts to confirm credentials  */
    override fun confirmCredentials(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        options: Bundle?
    ): Bundle? = null

    /** Getting a label for the auth token is not supported  */
    override fun getAuthTokenLabel(authTokenType: String?) : String? = null

    /** Ignore attempts to update credentials  */
    override fun updateCredentials(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        authTokenType: String?,
        options: Bundle?
    ): Bundle? = null

    /** Editing properties is not supported  */
    override fun editProperties(response: AccountAuthenticatorResponse?, accountType: String?) : Bundle? = null

    /** We do not support any features */
    override fun hasFeatures(response: AccountAuthenticatorResponse?, account: Account?, features: Array<out String>?): Bundle? {
        val result = Bundle()
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false)
        return result
    }

}
