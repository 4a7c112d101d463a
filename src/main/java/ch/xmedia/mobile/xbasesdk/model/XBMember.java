/*
 * Keeps one process-wide member object that ties the app's member session to an Android
 * AccountManager account whose type is the application id. init builds it and instance returns it;
 * the constructor reloads the account named in shared preferences, and if that name is not an
 * e-mail address it moves the account to one named by the email. deserializeFromStream parses a
 * 200 member response and hands it to setCredentials, which creates or updates the account's
 * password, auth token and user data and copies them into the public fields. Counters, display
 * name, email, token and login state are read from and written to the MemberAccountManager, and
 * logout and reloadAccountInfo reset or refresh the copied fields.
 */
package ch.xmedia.mobile.xbasesdk.model;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.ResultReceiver;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Patterns;

import ch.pelnebex.pelnebex.domain.interactor.account.MemberAccountManager;
import ch.xmedia.mobile.xbasesdk.common.XBJsonUtils;
import ch.xmedia.mobile.xbasesdk.common.XBUtils;
import ch.xmedia.mobile.xmkit.model.IStreamDeserializable;
import ch.xmedia.mobile.xmkit.network.IAPIOperation;
import ch.xmedia.mobile.xmkit.network.ProgressContext;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.InputStream;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class XBMember extends XBListenerModelBase implements IStreamDeserializable {

    /**
     * Value of the public id field whenever no member id is known: no account, an empty stored id,
     * a null id from the manager, or after logout.
     */
    public static final int DEFAULT_USER_ID = 0;

    /**
     * Set only by init; instance throws until init has run, and each call to init replaces it.
     */
    private static XBMember mInstance = null;

    /**
     * Android account of the current member, found by loadAccount or created by setCredentials;
     * null after logout or when no name matched.
     */
    private Account mAccount;
    /**
     * Password that the next successful deserialize stores in the account; setCredentials and
     * logout set it back to null.
     */
    private String mPassword;

    /**
     * Public copies of the member data, filled by loadAccount, setCredentials and
     * reloadAccountInfo and cleared by logout.
     */
    public String email;
    public Date lastLogin;
    public int id;
    public Date registeredSince;
    public String language;
    public String roles;

    private final AccountManager mAcManager;
    private final String mApplicationId;
    private final SharedPreferences mSharedPrefs;
    /**
     * Preference key holding the name of the account to reload on the next construction; the
     * constructor rewrites it when migrating, and logout removes it.
     */
    private static final String SP_LAST_LOGGEDIN_USERNAME = "lastLoggedInUsername";

    /**
     * User-data keys on the Android account: setCredentials writes all seven, and loadAccount
     * reads back all of them except the display name.
     */
    private static final String MEMBER_DATA_DISPLAYNAME = "memberDataDisplayName";
    private static final String MEMBER_DATA_ID = "memberData_ID";
    private static final String MEMBER_DATA_REGISTER_SINCE = "memberDataRegisterSince";
    private static final String MEMBER_DATA_LAST_LOGIN = "memberDataLastLogin";
    private static final String MEMBER_DATA_LANGUAGE = "memberDataLanguage";
    private static final String MEMBER_DATA_ROLES = "memberDataRoles";
    public static final String MEMBER_DATA_EMAIL = "memberDataEmail";

    /**
     * Backs the counters, display name, email, token and login state; those getters read from
     * here, not from the public fields.
     */
    private final MemberAccountManager mMemberAccountManager;

    /**
     * Private Constructor.
     *
     * @param context
     */
    private XBMember(final Context context, final String applicationId,
                     final MemberAccountManager memberAccountManager) {

        super();

        // An empty application id is rejected as well, because it is the account type used for
        // every lookup and every created account; memberAccountManager is not checked.
        if (context == null || TextUtils.isEmpty(applicationId)) {
            throw new NullPointerException("Context and application id can't be null");
        }

        mApplicationId = applicationId;
        mMemberAccountManager = memberAccountManager;
        mAcManager = AccountManager.get(context);
        mSharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);

        // load the data from the last logged in Account
        final String username = mSharedPrefs.getString(SP_LAST_LOGGEDIN_USERNAME, null);
        // Fills mAccount and the public fields only if an account with exactly that name exists;
        // with no saved name nothing is loaded.
        loadAccount(username);

        // Migration case: the saved name fails the e-mail pattern, e.g. a plain username such as
        // "jdoe" with no @ sign, so the account is recreated under the email.
        if (mAccount != null && !TextUtils.isEmpty(username) && !Patterns.EMAIL_ADDRESS.matcher(username).matches()) {
            // Kept because setCredentials replaces mAccount with the new account; removing
            // mAccount afterwards would delete the new account instead of the old one.
            final Account oldAccount = mAccount;

            // mAccount.name is still the old username, not the email, so setCredentials takes its
            // create branch and adds an account named by the email, with the same password and
            // data.
            setCredentials(getDisplayName(),
                    mAcManager.getPassword(mAccount),
                    id,
                    registeredSince,
                    lastLogin,
                    language,
                    roles,
                    email);

            // Points the preference at the email from the member account manager, so the next
            // construction loads the migrated account.
            mSharedPrefs.edit().putString(SP_LAST_LOGGEDIN_USERNAME, getEmail()).apply();

            // No callback or handler is passed, so the result of the removal is not checked.
            mAcManager.removeAccount(oldAccount, null, null, null);
        }
    }

    public boolean isMember() {
        return mMemberAccountManager.accountIsMember();
    }

    public int getFavoritesCount() {
        return mMemberAccountManager.accountFavoritesCount();
    }

    /**
     * Each counter setter writes through to the manager and then notifies observers of this
     * object; the getters read straight from the manager.
     */
    public void setFavoritesCount(final int favoritesCount) {
        mMemberAccountManager.setAccountFavoritesCount(favoritesCount);
        setChangedAndNotifyObservers(this);
    }

    public int getSearchJobsCount() {
        return mMemberAccountManager.accountSearchJobsCount();
    }

    protected void setSearchJobsCount(final int searchJobsCount) {
        mMemberAccountManager.setAccountSearchJobsCount(searchJobsCount);
        setChangedAndNotifyObservers(this);
    }

    public int getActiveAdvertsCount() {
        return mMemberAccountManager.accountActiveAdvertsCount();
    }

    public void setActiveAdvertsCount(final int activeAdvertsCount) {
        mMemberAccountManager.setAccountActiveAdvertsCount(activeAdvertsCount);
        setChangedAndNotifyObservers(this);
    }

    public String getDisplayName() {
        return mMemberAccountManager.accountName();
    }

    public String getEmail() {
        return mMemberAccountManager.accountEmail();
    }

    public String getAuthToken() {
        return mMemberAccountManager.accountTokenXBase();
    }

    public boolean isLoggedIn() {
        return mMemberAccountManager.isLoggedIn();
    }

    @Override
    public void deserializeFromStream(final InputStream inputStream,
                                      final Map<String, List<String>> header,
                                      final ResultReceiver resultReceiver,
                                      final IAPIOperation operation,
                                      final int statusCode) throws Exception {

        JsonParser jp;
        // Only status 200 is parsed; for any other status the parser is created and closed without
        // reading anything, and no observer is notified.
        jp = XBJsonUtils.defaultMapper().getFactory().createParser(inputStream);
        try {
            switch (statusCode) {

                case 200:

                    try {

                        // A body that does not start with an object is handed to reportIllegal
                        // before the tree is read.
                        JsonToken jsonToken = jp.nextToken();
                        // check whether we have a valid start token for our instance
                        if (jsonToken != JsonToken.START_OBJECT) {
                            XBJsonUtils.reportIllegal(jp, JsonToken.START_OBJECT);
                        }

                        // Two progress units are reported on either path: both at once for an
                        // empty or non-object body, or one after parsing and one after the account
                        // is stored.
                        final ProgressContext progressContext = new ProgressContext(operation, resultReceiver, 194, 2);

                        final JsonNode jsonNode = jp.readValueAsTree();

                        if (XBJsonUtils.isNodeNull(jsonNode) || !jsonNode.isObject()) {

                            progressContext.progress(2);
                        } else {

                            final String username;
                            final int id;
                            final Date registeredSince;
                            final Date lastLogin;
                            final String language;
                            final String roles;
                            final String eMail;

                            id = XBJsonUtils.getInt(jsonNode, "Id");
                            username = XBJsonUtils.getString(jsonNode, "Username");
                            eMail = XBJsonUtils.getString(jsonNode, "EMail");

                            // Dates arrive as ISO 8601 strings and are turned into Date here;
                            // setCredentials turns them back into strings for the account user
                            // data.
                            registeredSince = XBUtils.getDateFromISO8601String(
                                    XBJsonUtils.getString(jsonNode, "RegisteredSince"));

                            lastLogin = XBUtils.getDateFromISO8601String(
                                    XBJsonUtils.getString(jsonNode, "LastLogin"));

                            language = XBJsonUtils.getString(jsonNode, "Language");
                            roles = XBJsonUtils.getString(jsonNode, "Roles");

                            final JsonNode settingsNode = jsonNode.get("Settings");
                            // Settings are handed over, keyed by the member id, before the account
                            // is written.
                            XBUserSettingList.parseSettings(id, settingsNode);

                            progressContext.progress(1);

                            // mPassword is handed over once; setCredentials clears it afterwards.
                            // Without it, the password already stored in the account is kept.
                            final String password = mPassword != null ? mPassword
                                    : (mAccount != null ? mAcManager.getPassword(mAccount) : null);
                            // Username becomes the display name and eMail the account name, so a
                            // response whose email differs from the current account's name creates
                            // a new account.
                            setCredentials(
                                    username,
                                    password,
                                    id,
                                    registeredSince,
                                    lastLogin,
                                    language,
                                    roles,
                                    eMail);

                            progressContext.progress(1);

                            setChangedAndNotifyObservers(this);
                        }

                        // Observers are notified even when the body was empty or not an object.
                        setChangedAndNotifyObservers(this);

                    } catch (Exception e) {
                        // Parsing and account errors are printed and swallowed, so the caller sees
                        // a normal return; only failures to create or close the parser leave this
                        // method.
                        e.printStackTrace();
                    }
                    break;
            }
        } finally {
            if (jp != null) {
                jp.close();
            }
        }
    }

    /********************************************************************************************************************************/
    /****************************************************** Singleton *****************************************************************/
    /********************************************************************************************************************************/

    public static void init(final Context context, final String applicationId, final MemberAccountManager memberAccountManager) {
        // Each call builds a new instance and runs the account load and migration again;
        // references taken earlier from instance keep the old object.
        mInstance = new XBMember(context, applicationId, memberAccountManager);
    }

    public static XBMember instance() {
        if (mInstance == null) {
            throw new RuntimeException("XBMember is not initialized.");
        }
        return mInstance;
    }

    public void logout() {
        // Ends the manager session first, then deletes the Android account, so the next
        // construction has no account to reload.
        mMemberAccountManager.logoutSync();

        if (mAccount != null) {
            // Invalidates the manager's current token under the application-id account type, then
            // clears the password and removes the account.
            mAcManager.invalidateAuthToken(mApplicationId, getAuthToken());
            mAcManager.setPassword(mAccount, null);
            mAcManager.removeAccount(mAccount, null, null, null);
            mAccount = null;
        }

        id = DEFAULT_USER_ID;
        language = null;
        lastLogin = null;
        registeredSince = null;
        roles = null;
        mPassword = null;
        email = null;

        // With the key gone, the next construction looks up no name and leaves the fields at their
        // defaults.
        mSharedPrefs.edit().remove(SP_LAST_LOGGEDIN_USERNAME).apply();
    }

    /**
     * Loads the Account with the given Username
     *
     * @param username
     */
    private void loadAccount(final String username) {
        // getAccountsByType already limits the list to the application type; the loop also checks
        // the type and needs an exact, case-sensitive name match.
        final Account[] accounts = mAcManager.getAccountsByType(mApplicationId);

        if (!TextUtils.isEmpty(username)) {
            for (final Account xmAccount : accounts) {
                // Check if this Account is the one we want to load
                if (xmAccount.name.equals(username) && TextUtils.equals(mApplicationId, xmAccount.type)) {
                    mAccount = xmAccount;
                    break;
                }
            }
        }

        // When nothing matches, mAccount and the fields are not cleared and keep their previous
        // values.
        if (mAccount != null) {
            final String memberID = mAcManager.getUserData(mAccount, MEMBER_DATA_ID);
            if (TextUtils.isEmpty(memberID)) {
                this.id = DEFAULT_USER_ID;
            } else {
                // A non-numeric stored id makes Integer.parseInt throw NumberFormatException out
                // of the constructor or setCredentials.
                this.id = Integer.parseInt(memberID);
            }
            this.registeredSince = XBUtils.getDateFromISO8601String(mAcManager.getUserData(mAccount, MEMBER_DATA_REGISTER_SINCE));
            this.lastLogin = XBUtils.getDateFromISO8601String(mAcManager.getUserData(mAccount, MEMBER_DATA_LAST_LOGIN));
            this.language = mAcManager.getUserData(mAccount, MEMBER_DATA_LANGUAGE);
            this.roles = mAcManager.getUserData(mAccount, MEMBER_DATA_ROLES);
            this.email = mAcManager.getUserData(mAccount, MEMBER_DATA_EMAIL);
        }
    }

    /**
     * Sets the credentials to the local Cache, if the Account is not saved in the Cache yet, it will be created.
     */
    private void setCredentials(final String displayName,
                                final String password,
                                final int id,
                                final Date registeredSince,
                                final Date lastLogin,
                                final String language,
                                final String roles,
                                final String email) {

        if (mAccount == null) {
            // With no current account, an existing account already named by the email is reused,
            // e.g. after logout and a new login with the same address.
            loadAccount(email);
        }
        if (mAccount != null && mAccount.name.equals(email)) {
            mAcManager.setPassword(mAccount, password);
        } else {
            // We need to create a new Account
            mAccount = new Account(email, mApplicationId);
            mAcManager.addAccountExplicitly(mAccount, password, null);
        }

        final String authTokenType = XBUtils.getBaseAuthValue(email, password);
        // The value built from email and password is stored as the auth token; the empty string
        // passed first is the token type.
        mAcManager.setAuthToken(mAccount, "", authTokenType);

        mAcManager.setUserData(mAccount, MEMBER_DATA_ID, String.valueOf(id));

        // Dates are written as ISO 8601 strings so loadAccount can parse them back; each
        // setUserData call replaces any earlier value under that key.
        mAcManager.setUserData(mAccount, MEMBER_DATA_REGISTER_SINCE,
                XBUtils.getISO8601TimeStamp(registeredSince));

        mAcManager.setUserData(mAccount, MEMBER_DATA_LAST_LOGIN,
                XBUtils.getISO8601TimeStamp(lastLogin));
        mAcManager.setUserData(mAccount, MEMBER_DATA_LANGUAGE, language);
        mAcManager.setUserData(mAccount, MEMBER_DATA_ROLES, roles);
        mAcManager.setUserData(mAccount, MEMBER_DATA_EMAIL, email);
        mAcManager.setUserData(mAccount, MEMBER_DATA_DISPLAYNAME, displayName);

        // The pending password is used up here, so a later deserialize falls back to the password
        // stored in the account.
        mPassword = null;
        this.id = id;
        this.registeredSince = registeredSince;
        this.lastLogin = lastLogin;
        this.language = language;
        this.roles = roles;
        this.email = email;
    }

    /**
     * Refreshes only the public fields from the manager; mAccount, the Android account data and
     * mPassword are left as they are.
     */
    public void reloadAccountInfo() {

        if (isLoggedIn()) {
            final Integer memberID = mMemberAccountManager.accountId();
            final String registeredSinceISO8601 = mMemberAccountManager.accountRegisteredSince();
            final String lastLoginSinceISO8601 = mMemberAccountManager.accountLastLogin();
            final String accountEmail = mMemberAccountManager.accountEmail();
            final String accountLanguage = mMemberAccountManager.accountLanguage();
            final String roles = mMemberAccountManager.accountRoles();

            // A null id from the manager maps to DEFAULT_USER_ID, e.g. logged in with no id yet
            // gives id 0.
            this.id = memberID != null ? memberID : DEFAULT_USER_ID;
            this.registeredSince = XBUtils.getDateFromISO8601String(registeredSinceISO8601);
            this.lastLogin = XBUtils.getDateFromISO8601String(lastLoginSinceISO8601);
            this.language = accountLanguage;
            this.roles = roles;
            this.email = accountEmail;

        } else {
            // When logged out, the same fields are cleared as in logout, apart from the password.
            this.id = DEFAULT_USER_ID;
            this.registeredSince = null;
            this.lastLogin = null;
            this.language = null;
            this.roles = null;
            this.email = null;
        }
    }
}
