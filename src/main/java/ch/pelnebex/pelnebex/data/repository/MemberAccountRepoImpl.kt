/*
 * Keeps the signed-in member's device account in Android's AccountManager and exposes its
 * credentials, tokens, profile fields and role checks as properties. The init block finds the
 * stored account again by the email saved in SharedPreferences. setCredentials creates or replaces
 * the account, and setAccount fills in the profile data and tells listeners about the change.
 * Every getter and setter goes through the nullable account field, so all of them give null, false
 * or do nothing until an account is loaded. Login state comes from the stored member ID plus the
 * credential token, and logout clears both the account and that state.
 */
package ch.pelnebex.pelnebex.data.repository

import android.accounts.Account
import android.accounts.AccountManager
import android.content.SharedPreferences
import android.util.Base64

import androidx.core.content.edit

import ch.pelnebex.pelnebex.data.utils.ContextHelper
import ch.pelnebex.pelnebex.domain.interactor.account.MemberAccountStatusChangedListener
import ch.pelnebex.pelnebex.domain.model.account.MemberAccount
import ch.pelnebex.pelnebex.domain.repository.MemberAccountRepo

import java.util.Calendar

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

/**
 * As a singleton, one instance owns the account field and the listener set for the whole app.
 */
@Singleton
class MemberAccountRepoImpl @Inject constructor(private val contextHelper: ContextHelper,
                                                private val sharedPrefs: SharedPreferences
) : MemberAccountRepo {

    /**
     * These keys name AccountManager user-data entries, auth-token types and role markers;
     * changing a key orphans values already stored under the old one.
     */
    companion object {
        private val TAG = MemberAccountRepoImpl::class.java.simpleName
        private const val PREFS_KEY_LAST_LOGGEDIN_EMAIL = "lastLoggedInUsername"
        private const val ACCOUNT_DATA_ID = "memberData_ID"
        private const val ACCOUNT_DATA_DISPLAY_NAME = "memberDataDisplayName"
        private const val ACCOUNT_DATA_EMAIL = "memberDataEmail"
        private const val ACCOUNT_DATA_LANGUAGE = "memberDataLanguage"
        private const val ACCOUNT_DATA_LAST_LOGIN = "memberDataLastLogin"
        private const val ACCOUNT_DATA_REGISTER_SINCE = "memberDataRegisterSince"
        private const val ACCOUNT_DATA_ROLES = "memberDataRoles"
        private const val ACCOUNT_DATA_FAVORITESCOUNT = "memberDataFavoritesCount"
        private const val ACCOUNT_DATA_SEARCHJOBSCOUNT = "memberDataSearchJobsCount"
        private const val ACCOUNT_DATA_ACTIVEADVERTSCOUNT = "memberDataActiveAdvertsCount"
        private const val ACCOUNT_DATA_FETCH_TIME_IN_MILLIS = "memberFetchTimeInMillis"

        private const val AUTH_TOKEN_TYPE_XBASE = ""
        private const val AUTH_TOKEN_TYPE_PELNEBEX = "pelnebex"

        private const val ROLE_SMS_VALIDATED = "smsValidated"
        private const val ROLE_MEMBER = "member"
        private const val ROLE_NON_CONFIRMED = "nonConfirmed"
    }

    /**
     * Guarded by synchronizing on the set itself in add, remove and notify.
     */
    private val statusChangedListeners = HashSet<MemberAccountStatusChangedListener>()

    private val aManager: AccountManager = AccountManager.get(contextHelper.context)

    /**
     * The one loaded device account, or null; it is set only by loadAccount or setCredentials and
     * cleared by logout.
     */
    private var account: Account? = null

    /**
     * Restores the session after a restart; with no saved email, account stays null.
     */
    init {
        val lastLoggedInEmail = sharedPrefs.getString(PREFS_KEY_LAST_LOGGEDIN_EMAIL, null)
        loadAccount(lastLoggedInEmail)
    }

    /**
     * Example: with "a@x" loaded, calling setCredentials("b@y", pw) skips the lookup, logs out
     * "a@x" and notifies, then creates "b@y"; with "a@x" again it keeps the account and only
     * replaces the password and token.
     */
    override fun setCredentials(email: String?, password: String?) {
        if (account == null) {
            loadAccount(email)
        }

        // logout when another email is used
        if (account?.name != email) {
            // Also runs when nothing was loaded, since null differs from the email; it then only
            // clears the field and sends no notification.
            logout()
        }

        if (account == null) {
            account = Account(email, contextHelper.appId)
            aManager.addAccountExplicitly(account, password, null)
        }

        aManager.setPassword(account, password)

        // The token value is the Base64 of "email:password" with no line breaks, and
        // authTokenXBase reads it back.
        aManager.setAuthToken(account, AUTH_TOKEN_TYPE_XBASE,
                Base64.encodeToString("$email:$password".toByteArray(Charsets.UTF_8), Base64.NO_WRAP))
    }

    /**
     * The email is saved to preferences even with no account, but profile data is written and
     * listeners notified only when one exists.
     */
    override fun setAccount(memberAccount: MemberAccount) {
        sharedPrefs.edit {
            putString(PREFS_KEY_LAST_LOGGEDIN_EMAIL, memberAccount.eMail)
        }

        account?.let { aAccount ->
            aManager.setUserData(aAccount, ACCOUNT_DATA_ID, memberAccount.id.toString())
            aManager.setUserData(aAccount, ACCOUNT_DATA_DISPLAY_NAME, memberAccount.username)
            aManager.setUserData(aAccount, ACCOUNT_DATA_EMAIL, memberAccount.eMail)
            aManager.setUserData(aAccount, ACCOUNT_DATA_LANGUAGE, memberAccount.language)
            aManager.setUserData(aAccount, ACCOUNT_DATA_LAST_LOGIN, memberAccount.lastLogin)
            aManager.setUserData(aAccount, ACCOUNT_DATA_REGISTER_SINCE, memberAccount.registeredSince)
            aManager.setUserData(aAccount, ACCOUNT_DATA_ROLES, memberAccount.roles)
            aManager.setUserData(aAccount, ACCOUNT_DATA_FAVORITESCOUNT, memberAccount.favoritesCount.toString())
            aManager.setUserData(aAccount, ACCOUNT_DATA_SEARCHJOBSCOUNT, memberAccount.searchJobsCount.toString())
            aManager.setUserData(aAccount, ACCOUNT_DATA_ACTIVEADVERTSCOUNT, memberAccount.activeAdvertsCount.toString())
            // Reading this back through loginTimeInMillis gives when the profile was last stored,
            // not when the server login happened.
            aManager.setUserData(aAccount, ACCOUNT_DATA_FETCH_TIME_IN_MILLIS, Calendar.getInstance().timeInMillis.toString())

            // Runs after the ID is written, so isLoggedIn now depends only on the credential
            // token.
            notifyAccountStatusChanged()
        }
    }



    /**
     * Peek reads only the cached token and never asks an authenticator; without an account the
     * getter gives null and the setter does nothing.
     */
    override var identityToken: String?
        get() {
            return account?.let { aAccount ->
                aManager.peekAuthToken(aAccount, AUTH_TOKEN_TYPE_PELNEBEX)
            }
        }
        set(token) {
            account?.let { aAccount ->
                aManager.setAuthToken(aAccount, AUTH_TOKEN_TYPE_PELNEBEX, token)

            }
        }

    override fun invalidateIdentityToken() {
        if (account != null) {
            val identityToken = this.identityToken
            if (identityToken != null) {
                // Invalidation uses the app's account type, and the token is read first because
                // the peek needs the account.
                aManager.invalidateAuthToken(contextHelper.appId, identityToken)
            }
        }
    }

    /**
     * These counter setters overwrite one value each and, unlike setAccount, notify no listener.
     */
    override fun setSearchJobsCount(count: Int) {
        account?.let { aAccount ->
            aManager.setUserData(aAccount, ACCOUNT_DATA_SEARCHJOBSCOUNT, count.toString())
        }
    }

    override fun setFavoritesCount(count: Int) {
        account?.let { aAccount ->
            aManager.setUserData(aAccount, ACCOUNT_DATA_FAVORITESCOUNT, count.toString())
        }
    }

    override fun setActiveAdvertsCount(count: Int) {
        account?.let { aAccount ->
            aManager.setUserData(aAccount, ACCOUNT_DATA_ACTIVEADVERTSCOUNT, count.toString())
        }
    }

    /**
     * Both tokens are read before the account field is cleared, because their getters return null
     * once it is.
     */
    override fun logout() {
        var loggedIn = false
        account?.let { aAccount ->
            loggedIn = true

            // remove auth token
            val authTokenXBase = this.authTokenXBase
            authTokenXBase?.let {
                aManager.invalidateAuthToken(contextHelper.appId, it)
            }

            // remove pelnebex token
            val pelnebexToken  = identityToken
            pelnebexToken?.let {
                aManager.invalidateAuthToken(contextHelper.appId, it)
            }

            // set password to null
            aManager.setPassword(aAccount, null)

            // remove device account from account manager
            aManager.removeAccount(aAccount, null, null, null)
        }

        // remove current account
        account = null

        // Listeners hear about a logout only when an account was actually removed.
        if (loggedIn) {
            notifyAccountStatusChanged()
        }
    }

    override val authTokenXBase: String? get() {
        return account?.let { aAccount ->
            return aManager.peekAuthToken(aAccount, AUTH_TOKEN_TYPE_XBASE)
        }
    }

    /**
     * Reads and writes the display-name entry that setAccount fills from memberAccount.username.
     */
    override var accountName: String?
        get() {
            return account?.let { aAccount ->
                return aManager.getUserData(aAccount, ACCOUNT_DATA_DISPLAY_NAME)
            }
        }
        set(name) {
            account?.let { aAccount ->
                aManager.setUserData(aAccount, ACCOUNT_DATA_DISPLAY_NAME, name)
            }
        }

    /**
     * A missing or non-numeric stored ID gives null, which makes isLoggedIn false.
     */
    override val accountId: Int? get() {
        return account?.let { aAccount ->
            return aManager.getUserData(aAccount, ACCOUNT_DATA_ID)?.toIntOrNull()
        }
    }

    override val accountEmail: String? get() {
        return account?.let { aAccount ->
            return aManager.getUserData(aAccount, ACCOUNT_DATA_EMAIL)
        }
    }

    override val lastLogin: String? get() {
        return account?.let { aAccount ->
            return aManager.getUserData(aAccount, ACCOUNT_DATA_LAST_LOGIN)
        }
    }

    override val registeredSince: String? get() {
        return account?.let { aAccount ->
            return aManager.getUserData(aAccount, ACCOUNT_DATA_REGISTER_SINCE)
        }

    }

    /**
     * A missing or non-numeric stored value gives null.
     */
    override val loginTimeInMillis: Long? get() {
        return account?.let { aAccount ->
            return aManager.getUserData(aAccount, ACCOUNT_DATA_FETCH_TIME_IN_MILLIS)?.toLongOrNull()
        }
    }

    /**
     * Stored as one raw string, and the role checks below are substring tests on it, so any role
     * whose text contains "member" also makes isMember true.
     */
    override val roles: String? get() {
        return account?.let { aAccount ->
            return aManager.getUserData(aAccount, ACCOUNT_DATA_ROLES)
        }
    }

    override val language: String? get() {
        return account?.let { aAccount ->
            return aManager.getUserData(aAccount, ACCOUNT_DATA_LANGUAGE)
        }
    }

    override val searchJobsCount: Int? get() {
        return account?.let { aAccount ->
            return aManager.getUserData(aAccount, ACCOUNT_DATA_SEARCHJOBSCOUNT)?.toIntOrNull()
        }
    }

    override val favoritesCount: Int? get() {
        return account?.let { aAccount ->
            return aManager.getUserData(aAccount, ACCOUNT_DATA_FAVORITESCOUNT)?.toIntOrNull()
        }
    }

    override val activeAdvertsCount: Int? get() {
        return account?.let { aAccount ->
            return aManager.getUserData(aAccount, ACCOUNT_DATA_ACTIVEADVERTSCOUNT)?.toIntOrNull()
        }
    }

    override val isSmsValidated: Boolean get() {
        return roles?.contains(ROLE_SMS_VALIDATED) == true
    }

    override val isMember: Boolean get() {
        return roles?.contains(ROLE_MEMBER) == true
    }

    /**
     * Unlike the two checks above, a missing or blank roles string counts as non-confirmed, so
     * this is true when no profile is stored.
     */
    override val isNonConfirmed: Boolean get() {
        val roles = roles
        return roles.isNullOrBlank() || roles.contains(ROLE_NON_CONFIRMED)
    }

    /**
     * Example: right after setCredentials the token exists but no ID is stored yet, so this is
     * false until setAccount runs.
     */
    override val isLoggedIn: Boolean get() {
        // test if data is loaded from account
        val accountId = accountId
        if (accountId != null) {
            // test if auth token is present
            val token = authTokenXBase
            return !token.isNullOrEmpty()
        }
        return false
    }

    /**
     * The return inside forEach leaves loadAccount at the first account with matching name and
     * type; with a null email or no match, the field keeps its previous value.
     */
    private fun loadAccount(email: String?) {
        email?.let { unwrappedEmail ->
            val accounts = aManager.getAccountsByType(contextHelper.appId)
            accounts.forEach { aAccount ->
                if (aAccount.name == unwrappedEmail && aAccount.type == contextHelper.appId) {
                    account = aAccount
                    return
                }
            }
        }
    }

    /**
     * Duplicate adds have no effect because the listeners are kept in a set.
     */
    override fun addStatusChangedListener(listener: MemberAccountStatusChangedListener) {
        Timber.tag(TAG).d("#addStatusChangedListener: ${System.identityHashCode(listener)}")
        synchronized(statusChangedListeners) {
            statusChangedListeners.add(listener)
        }
    }

    override fun removeStatusChangedListener(listener: MemberAccountStatusChangedListener) {
        Timber.tag(TAG).d("#removeStatusChangedListener: ${System.identityHashCode(listener)}")
        synchronized(statusChangedListeners) {
            statusChangedListeners.remove(listener)
        }
    }

    /**
     * isLoggedIn is read again for each listener and once more after the loop, all while the lock
     * is held, so callbacks run on the caller's thread with the lock taken.
     */
    private fun notifyAccountStatusChanged() {
        synchronized(statusChangedListeners) {
            statusChangedListeners.forEach { listener ->
                Timber.tag(TAG).d("#notifyAccountStatusChanged: ${isLoggedIn}")
                if (isLoggedIn) {
                    listener.onAccountLoggedIn()
                } else {
                    listener.onAccountLoggedOut()
                }
            }

            // when logged out, let the first listener shut down the messenger client
            if(!isLoggedIn) {
                // Which listener comes first follows HashSet iteration order, not the order the
                // listeners were added.
                statusChangedListeners.firstOrNull()?.shutdownMessengerClient()
            }
        }
    }
}
