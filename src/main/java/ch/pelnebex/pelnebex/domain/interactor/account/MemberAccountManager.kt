/*
 * Manages the signed-in member's account by combining stored credentials and account data from the
 * account repository with backend calls made through the member repository. Login stores
 * credentials, then fetchMember loads the member; success caches the account and failure logs the
 * member out again. Each login change is also pushed to the favorites manager, which is first
 * given the stored login state when this singleton is built. Most remaining methods read account
 * fields or wrap backend calls, turning a missing account id or backend HTTP codes into results
 * for the caller.
 */
package ch.pelnebex.pelnebex.domain.interactor.account

import ch.pelnebex.pelnebex.domain.interactor.listing.FavoritesManager
import ch.pelnebex.pelnebex.domain.interactor.tracking.TrackingManager
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.account.MemberAccount
import ch.pelnebex.pelnebex.domain.model.account.Survey
import ch.pelnebex.pelnebex.domain.model.account.ValidateResult
import ch.pelnebex.pelnebex.domain.repository.LoggerRepo
import ch.pelnebex.pelnebex.domain.repository.MemberAccountRepo
import ch.pelnebex.pelnebex.domain.repository.MemberRepo
import ch.pelnebex.pelnebex.domain.repository.StaticsRepository
import ch.pelnebex.pelnebex.domain.utils.isJobCancelled

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * One shared instance coordinates all account state, so credentials and cached account fields live
 * in accountRepo rather than in this class.
 */
@Singleton
class MemberAccountManager @Inject constructor(
    private val accountRepo: MemberAccountRepo,
    private val memberRepo: MemberRepo,
    private val staticsRepo: StaticsRepository,
    internal val favoritesManager: FavoritesManager,
    private val tracking: TrackingManager,
    private val log: LoggerRepo
) {
    companion object {
        /**
         * Tag passed to every log call in this class.
         */
        private val TAG = MemberAccountManager::class.java.simpleName
    }

    init {
        // Blocks the constructing thread until the favorites manager knows whether a stored login
        // already exists, before any other method of this instance can run.
        runBlocking { favoritesManager.initLoggedIn(isLoggedIn()) }
    }

    /**
     * Login with given [email] and [password]
     *
     * Stores the credentials & tries to load the corresponding member-object from the backend
     *
     * @return the [MemberAccount] after a successful login or the backend-error
     */
    suspend fun login(email: String, password: String): CallResult<MemberAccount> = coroutineScope {
        // Credentials must be stored before fetchMember, since that call takes no arguments and
        // relies on what the repositories hold.
        accountRepo.setCredentials(email, password)
        fetchMember()
    }

    /**
     * apply returns the backend result unchanged to the caller; the branches below only add side
     * effects.
     */
    suspend fun fetchMember(): CallResult<MemberAccount> = memberRepo.fetchMember().apply {
        when (this) {
            is CallResult.Success -> {
                // Caches the loaded member so the account getters below return its fields.
                accountRepo.setAccount(data)
                tracking.trackEvent("app_Interaction_PI-Account", "Login", "loginPasswordType", "Password: hidden")
                // Launched outside the caller's scope, so fetchMember returns without waiting for
                // the favorites update.
                GlobalScope.launch {
                    favoritesManager.setLoggedInStatus(true)
                }
            }
            is CallResult.Error -> {
                // Errors whose message isJobCancelled accepts skip the failed-login event, but are
                // still logged and still trigger logout.
                if (!isJobCancelled(message)) {
                    tracking.trackEvent(
                        "app_Interaction_PI-Account",
                        "Login_Failed",
                        "loginPasswordType",
                        "Password: hidden"
                    )
                }
                log.e(TAG, "login failed: $httpCode - $message")
                // Clears the credentials stored by login, so a failed login leaves the member
                // logged out.
                logout() // Logout if login failed
            }
        }
    }

    suspend fun logout() = coroutineScope {
        accountRepo.logout()
        // Resetting to 0 lets needAName pass its 10-minute check at once after the next login,
        // since the current time minus 0 is far above 600000.
        memberRepo.setLastRequestName(0L)
        tracking.setEmailHash("")
        // coroutineScope waits for this child, so logout returns only after favorites has been
        // told the member is logged out.
        launch { favoritesManager.setLoggedInStatus(false) }
    }

    /**
     * TODO: Remove when XBMember is not used anymore
     */
    @Deprecated("Remove when XBMember is not used anymore", ReplaceWith("logout()"))
    fun logoutSync() = runBlocking { logout() }

    /**
     * Generates a temporal Auto-Login-Token and returns it
     *
     * @return String - Auto-Login-Token, or null on error
     */
    suspend fun getAutoLoginToken(): String? = when (val result = memberRepo.getAutoLoginToken()) {
        is CallResult.Success -> result.data.token
        is CallResult.Error -> {
            // Errors are only logged; callers see null and get no HTTP code.
            log.d(TAG, "getAutoLoginToken(): ${result.httpCode} - ${result.message}")
            null
        }
    }

    /**
     * Without a stored account id no backend call is made, and a local error with code 401 is
     * returned.
     */
    suspend fun getSellerSurvey(): CallResult<Survey> = accountId()
        ?.let { memberRepo.getSellerSurveyOptions(it) }
        ?: CallResult.Error("User need to login first", 401)

    suspend fun saveSellerSurvey(
        listingId: Int,
        reasonId: Int,
        action: Survey.Action
    ): CallResult<*> = accountId()
        ?.let { memberRepo.saveSellerSurvey(it, listingId, reasonId, action.id) }
        ?: CallResult.Error("User need to login first", 401)

    /**
     * Local validation runs first, so invalid names never reach the backend.
     */
    suspend fun changeName(name: String): ValidateResult {
        validateName(name).let {
            if (it != ValidateResult.VALID) {
                return it
            }
        }

        return when (val result = memberRepo.changeDisplayName(name)) {
            is CallResult.Error -> when (result.httpCode) {
                400 -> ValidateResult.ERROR_WRONG_FORMAT
                403 -> ValidateResult.ERROR_IN_BLACKLISTED
                else -> ValidateResult.ERROR_OTHER
            }
            is CallResult.Success -> {
                // Updates the cached name only after the backend accepted it.
                accountRepo.accountName = name
                ValidateResult.VALID
            }
        }
    }

    /**
     * Without a stored email an empty string is sent.
     */
    suspend fun getNameSuggestion(): CallResult<String> = memberRepo.getNameSuggestion(accountEmail() ?: "")

    fun loginTimeInMillis(): Long? = accountRepo.loginTimeInMillis

    fun accountId(): Int? = accountRepo.accountId

    fun accountName(): String? = accountRepo.accountName

    fun accountEmail(): String? = accountRepo.accountEmail

    fun accountLastLogin(): String? = accountRepo.lastLogin

    fun accountRegisteredSince(): String? = accountRepo.registeredSince

    fun accountIsSmsValidated(): Boolean = accountRepo.isSmsValidated

    fun accountIsMember(): Boolean = accountRepo.isMember

    fun accountIdNonConfirmed(): Boolean = accountRepo.isNonConfirmed

    fun accountTokenXBase(): String? = accountRepo.authTokenXBase

    fun accountLanguage(): String? = accountRepo.language

    fun accountRoles(): String? = accountRepo.roles

    @Deprecated("Redundant data, the corresponding feature has to store data on its own")
    fun accountSearchJobsCount(): Int = accountRepo.searchJobsCount ?: 0

    @Deprecated("Redundant data, the corresponding feature has to store data on its own")
    fun accountFavoritesCount(): Int = accountRepo.favoritesCount ?: 0

    @Deprecated("Redundant data, the corresponding feature has to store data on its own")
    fun accountActiveAdvertsCount(): Int = accountRepo.activeAdvertsCount ?: 0

    fun isLoggedIn(): Boolean = accountRepo.isLoggedIn

    @Deprecated("Redundant data, the corresponding feature has to store data on its own")
    fun setAccountSearchJobsCount(count: Int) {
        accountRepo.setSearchJobsCount(count)
    }

    @Deprecated("Redundant data, the corresponding feature has to store data on its own")
    fun setAccountFavoritesCount(count: Int) {
        accountRepo.setFavoritesCount(count)
    }

    @Deprecated("Redundant data, the corresponding feature has to store data on its own")
    fun setAccountActiveAdvertsCount(count: Int) {
        accountRepo.setActiveAdvertsCount(count)
    }

    fun setLastRequestName(time: Long) {
        memberRepo.setLastRequestName(time)
    }

    /**
     * Checks run in order: a 51-character name gives ERROR_TOO_LONG even if it also fails the
     * pattern.
     */
    fun validateName(name: String): ValidateResult =
        when {
            name.isEmpty() -> ValidateResult.ERROR_REQUIRED
            name.length > 50 -> ValidateResult.ERROR_TOO_LONG
            !displayNameRegex().matches(name) -> ValidateResult.ERROR_WRONG_FORMAT
            else -> ValidateResult.VALID
        }

    /**
     * Example: a blank name with the last request at 1,000,000 ms returns true only once the
     * current time exceeds 1,600,000 ms.
     */
    fun needAName(): Boolean {
        val name = accountRepo.accountName
        val lastRequestTime = memberRepo.getLastRequestName()
        // Ask again at most every 10 minutes
        return (name == null || name.isBlank()) && (System.currentTimeMillis() - lastRequestTime) > 600000L
    }

    fun registerAccountChangedListener(listener: MemberAccountStatusChangedListener) {
        accountRepo.addStatusChangedListener(listener)
    }

    fun unRegisterAccountChangedListener(listener: MemberAccountStatusChangedListener) {
        accountRepo.removeStatusChangedListener(listener)
    }

    /**
     * An empty pattern from user settings counts as missing, so the built-in pattern applies; it
     * allows only characters in the listed Unicode ranges, including space and hyphen. The regex
     * is compiled anew on each call.
     */
    private fun displayNameRegex(): Regex = (staticsRepo.getUserSettings()?.displayNameRegex?.ifEmpty { null }
        ?: """^[\u0041-\u005A\u0061-\u007A\u00C0-\u00DF\u00E0-\u00FF\u0100-\u02B8\u0020\u002D]+$""").toRegex()
}
