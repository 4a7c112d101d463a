/*
 * Drives the account screen: it signs a member in and out, sends members whose account is not
 * SMS-validated to an SMS validation web flow, and exposes the screen's texts, flags and one-shot
 * navigation events as LiveData. Callers first pass the entry context to initState, whose
 * hot-login and messenger flags then steer the title, the warning text and whether account info is
 * shown. Login and token fetches run as named jobs through the base class, and their results reach
 * the private MutableLiveData fields through handleLoginSuccess, handleLoginFail and setError.
 * Title, input-enabled and account-info state are recomputed from MemberAccountManager each time
 * they are updated.
 */
package ch.pelnebex.pelnebex.presentation.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ch.pelnebex.pelnebex.domain.interactor.account.MemberAccountManager
import ch.pelnebex.pelnebex.domain.interactor.messenger.MessengerUseCase
import ch.pelnebex.pelnebex.domain.interactor.settings.DevSettingsUseCase
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.model.account.TestAccount
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.presentation.account.fetchTokenAndNavigateChangePassword as openChangePasswordWithToken
import ch.pelnebex.pelnebex.presentation.account.fetchTokenAndNavigateEditAccount as openEditAccountWithToken
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.ext.postIfChanged
import ch.pelnebex.pelnebex.presentation.utils.Manager
import ch.pelnebex.pelnebex.presentation.utils.UrlHelper
import com.hadilq.liveevent.LiveEvent
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode.NONE
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccountViewModel @Inject constructor(
    val manager: Manager,
    internal val accountManager: MemberAccountManager,
    private val messengerUseCase: MessengerUseCase,
    private val devSettingsUseCase: DevSettingsUseCase,
    private val urlHelper: UrlHelper,
) : BaseJobViewModel(manager) {

    var isLoginFromMenu: Boolean = false
    var isLoginFromMessenger: Boolean = false

    /**
     * Set only by initState; read by updateTitle, updateShouldWarning and updateShowAccountInfo,
     * so those must run after it is assigned.
     */
    private var isHotLogin: Boolean = false

    var shouldShowLoading = false

    fun getTestAccounts(): List<TestAccount> {
        return devSettingsUseCase.testAccounts()
    }

    /**
     * The flags are stored before the update calls because each update reads them; for example,
     * initWaringText picks the contact-seller texts only once isLoginFromMessenger is already
     * true.
     */
    fun initState(hotLogin: Boolean, loginFromMenu: Boolean, loginFromMessenger: Boolean) {
        this.isHotLogin = hotLogin
        this.isLoginFromMenu = loginFromMenu
        this.isLoginFromMessenger = loginFromMessenger
        updateTitle()
        updateShowAccountInfo()
        updateShouldWarning()
        initWaringText()
        // A messenger login forces the inputs on, whatever updateTitle and the other steps left.
        if (isLoginFromMessenger) {
            _inputEnabled.postIfChanged(true)
        }
    }

    /**
     * Emits true only when the member is logged in, not yet SMS-validated and the caller is not
     * the account activity; every other combination emits false.
     */
    fun initSMSValidationState(isAccountActivity: Boolean) {
        if (!accountManager.accountIsSmsValidated() && !isAccountActivity) {
            if (accountManager.isLoggedIn()) {
                _shouldShowSMSValidation.postValue(true)
            } else {
                _shouldShowSMSValidation.postValue(false)
            }
        } else {
            _shouldShowSMSValidation.postValue(false)
        }
    }

    /**
     * Read by doTracking as the event category, so a caller sets it before tracking the SMS
     * validation view.
     */
    var trackingCategory = ""
    fun actionLogin() {
        if (!isEnableLogin()) return
        // The inputs are read here, before the job starts, so later edits do not change the
        // credentials of this attempt.
        val email = inputEmail.value ?: ""
        val password = inputPassword.value ?: ""

        launchJobNoResult(
            name = "login",
            call = {
                updateInputEnabled()
                val loginRes = accountManager.login(email, password)
                if (loginRes is CallResult.Success) {
                    // A successful login on an account that is not SMS-validated shows SMS
                    // validation instead of the success state, and the chat client is not started
                    // for it.
                    if (!accountManager.accountIsSmsValidated()) {
                        _shouldShowSMSValidation.postValue(true)
                    } else {
                        handleLoginSuccess()
                        initChatClient(loginRes.data.id)
                    }
                } else if (loginRes is CallResult.Error) {
                    // A result that is neither Success nor Error changes no state.
                    handleLoginFail(loginRes.httpCode)
                }
            }
        )
    }

    fun logSMSValidateFinished() {
        manager.log.c(TAG, "onVerifySMSFinished", SMSValidatedTrackingException("onVerifySMSFinished"))
        manager.logClient.e(TAG, "SMS validation verify finished")
    }

    /**
     * Logout and the state refresh that depends on it run in viewModelScope, while the input
     * clearing and the logged-out status below are posted at once, before logout finishes.
     */
    fun actionLogout() {
        viewModelScope.launch {
            accountManager.logout()
            updateShowAccountInfo()
            updateInputEnabled()
            updateTitle()
            _shouldShowSMSValidation.postValue(false)
        }
        inputEmail.postValue("")
        inputPassword.postValue("")
        _loginStatus.postIfChanged(false)
    }

    /**
     * Posts EVENT_REGISTER for the view to open registration; a login opened from the menu adds
     * the From_Account label to the tracking event.
     */
    fun actionCreateAccount() {
        startActivityEvent.postValue(EVENT_REGISTER)
        when (isLoginFromMenu) {
            true -> manager.tracking
                .trackEvent(
                    "app_Interaction_PI-Account",
                    "View_Register",
                    "eventLabel",
                    "From_Account"
                )
            else -> manager.tracking.trackEvent(
                "app_Interaction_PI-Account",
                "View_Register",
            )
        }

        manager.tracking.trackScreenView(
            "Member",
            "register",
            "Standard"
        )
    }

    fun actionForgotPassword() {
        openLinkEvent.postValue(manager.trm.getText(TextResource::linksRetrievePasswordPhone))
        manager.tracking.trackEvent(
            "app_Interaction_PI-Account",
            "Forgot_Password",
        )
    }

    fun actionEditAccount() {
        fetchTokenAndNavigateEditAccount()
        manager.tracking
            .trackEvent(
                "app_Interaction_PI-Account",
                "Edit_MyAccount",
            )
    }

    fun actionChangePassword() {
        fetchTokenAndNavigateChangePassword()
    }

    /**
     * setValue rather than postValue is used so that isEnableLogin, called through actionLogin,
     * sees the new credentials at once; postValue would apply them only later on the main thread.
     */
    fun informNeedLogin(email: String, password: String) {
        inputEmail.value = email
        inputPassword.value = password
        resetError()
        actionLogin()
    }

    /**
     * Prefills the registered email, clears the password and shows the after-registration success
     * warning, so the member only needs to enter a password.
     */
    fun informRegisteredSuccess(registeredEmail: String) {
        resetError()
        inputEmail.postValue(registeredEmail)
        inputPassword.postValue("")
        _warningTitle.postValue(manager.trm.getText(TextResource::needLoginAfterRegistrationTitle))
        _warningMessage.postValue(manager.trm.getText(TextResource::needLoginAfterRegistrationMessage))
        _shouldShowSuccess.postValue(true)
        _shouldWarning.postValue(true)
    }

    fun resumeLoginStatus() {
        if (accountManager.isLoggedIn()) {
            handleLoginSuccess()
        }
    }

    /**
     * A missing or blank auto-login token skips the web flow and reports SMS verification as
     * finished straight away.
     */
    fun fetchTokenAndOpenVerifySms() {
         launchJobNoResult(
            name = "fetchTokenAndOpenVerifySms",
            call = {
                val token = accountManager.getAutoLoginToken() ?: ""
                if (token.isBlank()) {
                    _finishedVerifySMSEvent.postValue(true)
                } else {
                    // The hardcoded validation URL is used only in a debug build with the matching
                    // developer setting enabled; otherwise the URL is built from the localized
                    // textSmsValidationUrl and the token.
                    if (manager.buildType.isDebug() && devSettingsUseCase.isHardcodeSMSValidationUrl()) {
                        _openSMSValidateLinkEvent.postValue(urlHelper.getHardcodeSMSValidationUrl(token))
                    } else {
                        _openSMSValidateLinkEvent.postValue(urlHelper.getSMSValidationUrl(textSmsValidationUrl, token))
                    }
                }
            }
        )
    }

    fun accountIsSmsValidated(): Boolean = accountManager.accountIsSmsValidated()

    fun doTracking() {
        manager.tracking
            .trackEvent(
                trackingCategory,
                "View_Validate_SMS",
            )
    }

    /**
     * Only a page URL containing the post-registration profile URL counts as the end of SMS
     * verification; the member is then re-fetched and the finished event fires only on a
     * successful fetch, so a failed fetch leaves the screen as it is.
     */
    fun fetchUserDataIfVerifySMSFinished(url: String) {
        if (url.contains(urlHelper.getUserProfileAfterRegisUrl())) {
            launchJobNoResult(
                name = "fetchMember",
                call = {
                    val fetchMemberRes = accountManager.fetchMember()
                    if (fetchMemberRes is CallResult.Success) {
                        _finishedVerifySMSEvent.postValue(true)
                    }
                }
            )
        }
    }

    fun setLoading(enable: Boolean) {
        setIsLoading(enable)
    }

    /**
     * Login is allowed only when no load is running and both inputs are non-blank; a null loading
     * value counts as not loading and a null input as empty.
     */
    private fun isEnableLogin(): Boolean {
        return (isLoading.value ?: false).not()
                && (inputEmail.value ?: "").isNotBlank()
                && (inputPassword.value ?: "").isNotBlank()
    }

    /**
     * The aliased import is called because a member function takes precedence over an extension of
     * the same name, so calling fetchTokenAndNavigateEditAccount here would recurse into this
     * method.
     */
    private fun fetchTokenAndNavigateEditAccount() {
        launchJobNoResult(
            name = "fetchTokenEditAccount",
            call = { openEditAccountWithToken() }
        )
    }

    private fun fetchTokenAndNavigateChangePassword() {
        launchJobNoResult(
            name = "fetchTokenChangePassword",
            call = { openChangePasswordWithToken() }
        )
    }

    private fun resetError() {
        _isHasError.postValue(false)
        _validationErr.postValue("")
        _isUnauthorizedError.postValue(false)
    }

    /**
     * Reads the current value, so an error still waiting to be posted is not reset by this call.
     */
    fun informLoginInformationChanged() {
        if (_isHasError.value == true) {
            resetError()
        }
    }

    private fun initWaringText() {
        when (isLoginFromMessenger) {
            true -> {
                _warningTitle.postValue(manager.trm.getText(TextResource::needLoginContactSellerTitle))
                _warningMessage.postValue(manager.trm.getText(TextResource::needLoginContactSellerMessage))
            }
            else -> {
                _warningTitle.postValue(manager.trm.getText(TextResource::needLoginTitle))
                _warningMessage.postValue(manager.trm.getText(TextResource::needLogin))
            }
        }
    }

    /**
     * Clears earlier errors first so a prior failure message does not remain beside the logged-in
     * state.
     */
    private fun handleLoginSuccess() {
        resetError()
        updateTitle()
        updateShowAccountInfo()
        _userName.postValue(accountManager.accountEmail())
        _loginStatus.postIfChanged(true)
        updateInputEnabled()
    }

    /**
     * The inputs are re-enabled so the member can correct the credentials and retry.
     */
    private fun handleLoginFail(errHttpCode: Int) {
        setError(errHttpCode)
        _userName.postValue("")
        _inputEnabled.postIfChanged(true)
    }

    /**
     * Maps the failed call's HTTP status to a localized message; for example 401 gives
     * messageFailedAuthentication, 408 messageTimeout, and an unlisted code such as 500
     * messageOtherFail.
     */
    private fun getValidationMessage(httpCode: Int): String {
        val messageId = when (httpCode) {
            HttpURLConnection.HTTP_FORBIDDEN -> {
                TextResource::messageServerNotAvailable
            }
            HttpURLConnection.HTTP_UNAUTHORIZED -> {
                TextResource::messageFailedAuthentication
            }
            HttpURLConnection.HTTP_CLIENT_TIMEOUT -> {
                TextResource::messageTimeout
            }
            // Code 0: the request never reached the server
            0 -> {
                TextResource::messageNoInternet
            }
            else -> {
                TextResource::messageOtherFail
            }
        }

        return manager.trm.getText(messageId)
    }

    private fun setError(httpCode: Int) {
        val validationMessage = getValidationMessage(httpCode)
        _validationErr.postValue(validationMessage)
        _isHasError.postValue(true)
        // Only a 401 sets the unauthorized flag; a 403, for example, shows the server-unavailable
        // message with this flag false.
        _isUnauthorizedError.postValue(httpCode == HttpURLConnection.HTTP_UNAUTHORIZED)
        _shouldShowSuccess.postValue(false)
    }

    private fun updateShouldWarning() {
        _shouldWarning.postValue(isHotLogin)
    }

    /**
     * Account info appears only for a logged-in member outside a hot login.
     */
    private fun updateShowAccountInfo() {
        _showAccountInfo.postIfChanged(accountManager.isLoggedIn() && !isHotLogin)
    }

    /**
     * Inputs stay disabled while logged in or while the base class reports loading, and are
     * enabled otherwise.
     */
    private fun updateInputEnabled() {
        val isLoggedIn = accountManager.isLoggedIn()
        if (isLoggedIn) {
            _inputEnabled.postIfChanged(false)
        } else {
            if (isLoadingStatus) {
                _inputEnabled.postIfChanged(false)
            } else {
                _inputEnabled.postIfChanged(true)
            }
        }
    }

    /**
     * For example a logged-in, SMS-validated member in a hot login gets needLoginTitle, the same
     * member outside a hot login gets account, and a logged-in member without SMS validation gets
     * smsverify.
     */
    private fun updateTitle() {
        _title.postIfChanged(
            if (accountManager.isLoggedIn()) {
                if (accountManager.accountIsSmsValidated()) {
                    if (isHotLogin) {
                        manager.trm.getText(TextResource::needLoginTitle)
                    } else {
                        manager.trm.getText(TextResource::account)
                    }
                } else {
                    manager.trm.getText(TextResource::smsverify)
                }
            } else {
                manager.trm.getText(TextResource::login)
            }
        )
    }

    private fun initChatClient(userId: Int) {
        // This scope is not tied to viewModelScope, so session creation and chat client setup
        // continue after the view model is cleared; initChatClient runs only after createSessionId
        // returns.
        CoroutineScope(Dispatchers.IO).launch {
            messengerUseCase.createSessionId(userId)
            messengerUseCase.initChatClient()
        }
    }

    /**
     * Depends on previousScreenUrl having been set by the caller beforehand.
     */
    fun isVerifySMSUrl(): Boolean = previousScreenUrl.contains(urlHelper.getVerifySMSUrl())

    fun isUserProfileUrl(url: String): Boolean {
        return url == urlHelper.getUserProfileUrl()
    }

    /**
     * Written by callers with the last visited screen URL and read by isVerifySMSUrl.
     */
    var previousScreenUrl: String = ""

    private val _isHasError = MutableLiveData<Boolean>()
    val isHasError: LiveData<Boolean>
        get() = _isHasError

    private val _validationErr = MutableLiveData<String>()
    val validationErr: LiveData<String>
        get() = _validationErr

    private val _isUnauthorizedError = MutableLiveData<Boolean>()
    val isUnauthorizedError: LiveData<Boolean>
        get() = _isUnauthorizedError

    private val _title = MutableLiveData<String>("")
    val title: LiveData<String>
        get() = _title

    private val _shouldWarning = MutableLiveData<Boolean>()
    val isShouldWarning: LiveData<Boolean>
        get() = _shouldWarning

    private val _warningTitle = MutableLiveData<String>()
    val warningTitle: LiveData<String>
        get() = _warningTitle

    private val _warningMessage = MutableLiveData<String>()
    val warningMessage: LiveData<String>
        get() = _warningMessage

    // MARK: Flag for updating UI
    private val _shouldShowSuccess = MutableLiveData<Boolean>()
    val isShouldShowSuccess: LiveData<Boolean>
        get() = _shouldShowSuccess

    /**
     * Seeded with the account email at construction so a member who is already logged in sees the
     * name before any login.
     */
    private val _userName = MutableLiveData<String>(accountManager.accountEmail())
    val userName: LiveData<String>
        get() = _userName

    /**
     * Read by isEnableLogin and actionLogin and cleared on logout.
     */
    val inputEmail = MutableLiveData<String>()

    val inputPassword = MutableLiveData<String>()

    private val _showAccountInfo = MutableLiveData<Boolean>(false)
    val showAccountInfo: LiveData<Boolean>
        get() = _showAccountInfo

    private val _inputEnabled = MutableLiveData<Boolean>(true)
    val inputEnabled: LiveData<Boolean>
        get() = _inputEnabled

    /**
     * Starts from the stored login state; later changes come from handleLoginSuccess and
     * actionLogout.
     */
    private val _loginStatus = MutableLiveData<Boolean>(accountManager.isLoggedIn())
    val isLoggedIn: LiveData<Boolean>
        get() = _loginStatus

    /**
     * A LiveEvent, so each posted value goes to observers once and is not replayed after a
     * configuration change.
     */
    private val startActivityEvent = LiveEvent<String>()
    val startActivity: LiveData<String>
        get() = startActivityEvent

    internal val openLinkEvent = LiveEvent<String>()
    val openLink: LiveData<String>
        get() = openLinkEvent

    private val _openSMSValidateLinkEvent = LiveEvent<String>()
    val openSMSValidateLinkEvent: LiveData<String>
        get() = _openSMSValidateLinkEvent

    /**
     * Fires when verification is done: on a blank auto-login token or after the member is
     * re-fetched on the post-registration profile page.
     */
    private val _finishedVerifySMSEvent = LiveEvent<Boolean>()
    val finishedVerifySMS: LiveData<Boolean>
        get() = _finishedVerifySMSEvent

    /**
     * Plain MutableLiveData rather than an event, so the last value is redelivered to new
     * observers.
     */
    private val _shouldShowSMSValidation = MutableLiveData<Boolean>(false)
    val shouldShowSMSValidation: LiveData<Boolean> = _shouldShowSMSValidation

    // Message ID on parent to navigate on failed login
    internal val _badLoginEvent = LiveEvent<Any>()
    val badLoginEvent: LiveData<Any>
        get() = _badLoginEvent

    /**
     * logSMSValidateFinished passes an instance of this to manager.log.c.
     */
    class SMSValidatedTrackingException(
        message: String
    ) : Exception(message)

    /**
     * Each text is looked up on first access and then cached for the life of the view model.
     */
    val textNeedLoginRegisterSuccess: String by lazy {
        manager.trm.getText(TextResource::needLoginRegisterSuccess)
    }

    val textNoAccount: String by lazy {
        manager.trm.getText(TextResource::messageNoAccount)
    }
    val textActionLogin: String by lazy {
        manager.trm.getText(TextResource::actionLogin)
    }
    val textCreateAccount: String by lazy {
        manager.trm.getText(TextResource::actionCreateAccount)
    }
    val textRetrievePassword: String by lazy {
        manager.trm.getText(TextResource::actionRetrievePassword)
    }
    val textPlaceholderUsername: String by lazy {
        manager.trm.getText(TextResource::usernamePlaceholder)
    }
    val textPlaceholderPassword: String by lazy {
        manager.trm.getText(TextResource::password)
    }
    val textActionLogout: String by lazy {
        manager.trm.getText(TextResource::actionLogout)
    }
    val textAccountSignedInAs: String by lazy {
        manager.trm.getText(TextResource::accountSignedInAs)
    }
    val textAccountUserSettings: String by lazy {
        manager.trm.getText(TextResource::accountUserSettings)
    }
    val textActionChangePassword: String by lazy {
        manager.trm.getText(TextResource::actionChangePassword)
    }
    val textForceLogoutDescription: String by lazy {
        manager.trm.getText(TextResource::forceLogoutDescription)
    }
    val textActionOk: String by lazy {
        manager.trm.getText(TextResource::actionok)
    }
    val textSmsVerify: String by lazy {
        manager.trm.getText(TextResource::smsverify)
    }
    val textSmsVerifyDescription: String by lazy {
        manager.trm.getText(TextResource::smsverifydescription)
    }
    val textActionStartSmsVerify: String by lazy {
        manager.trm.getText(TextResource::actionstartsmsverify)
    }
    val textSmsValidationUrl: String by lazy {
        manager.trm.getText(TextResource::smsValidationUrl)
    }
    val loading: String by lazy {
        manager.trm.getText(TextResource::loading)
    }
    /**
     * Lazy without synchronization; it only returns the title LiveData.
     */
    val screenTitle: LiveData<String> by lazy(NONE) { title }

    /**
     * Placed after all property initializers because updateShowAccountInfo writes
     * _showAccountInfo, which would still be null if this block ran before its declaration.
     */
    init {
        updateShowAccountInfo()
    }

    companion object {
        /**
         * Posted on startActivity by actionCreateAccount.
         */
        const val EVENT_REGISTER = "Event Register"
    }
}
