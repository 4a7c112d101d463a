/*
 * Drives a WebView through the site's login and registration pages. It decides which navigations
 * the WebView may load and reads form field values out of the loaded page with JavaScript. The
 * hosting view reports page starts, page finishes and navigation requests, and webStartedLoadUrl
 * records the URL that later email extraction and completion checks read. When navigation heads to
 * the member page, the view model posts either a login email and password pair or the remembered
 * registration email through LiveData. Page kinds are recognised by comparing URL paths and query
 * strings against URLs built from text resources or the fallback addresses.
 */
package ch.pelnebex.pelnebex.presentation.registration

import android.webkit.WebView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.presentation.base.BaseJobViewModel
import ch.pelnebex.pelnebex.presentation.utils.Manager
import ch.pelnebex.pelnebex.presentation.utils.UrlHelper
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONTokener

class RegistrationViewModel @Inject constructor(
    internal val manager: Manager,
    private val urlHelper: UrlHelper
): BaseJobViewModel(manager) {
    companion object {
        val TAG: String = RegistrationViewModel::class.java.simpleName

        const val QUERY_REGISTER_SET_PHONE = "action=regsetphone"
        const val QUERY_LOGIN_SET_PWD = "action=lgnsetpw"

        const val HTML_ELEMENT_ID_REGISTER_EMAIL = "ctl00_phlContent_ctlEmailHint_txtEmailHint"
        /**
         * Holds the same element id as HTML_ELEMENT_ID_REGISTER_EMAIL, so the registration phone
         * step and the login password step read the same field.
         */
        const val HTML_ELEMENT_ID_LOGIN_EMAIL = "ctl00_phlContent_ctlEmailHint_txtEmailHint"
        const val HTML_ELEMENT_ID_LOGIN_PASSWORD = "ctl00_phlContent_txtPassword"
        const val HTML_ELEMENT_ID_INPUT_EMAIL = "ctl00_phlContent_ctlEmailValidationBox_txtEmail"
    }

    /**
     * The language code is read once, on first access, so a later language change does not alter
     * these fallback URLs.
     */
    private val defaultUrlLogin by lazy { "https://www.pelnebex.ch/${manager.lng.currentLanguageIso}/login.aspx" }
    private val defaultUrlRegister by lazy { "https://www.pelnebex.ch/${manager.lng.currentLanguageIso}/register.aspx?utm_source=pelnebex&utm_medium=app&utm_content=account&utm_campaign=app-to-mobile-links" }
    private val defaultUrlMember by lazy { "https://www.pelnebex.ch/member/default.aspx" }

    /**
     * Only posted when a navigation to the member page follows any page other than the login
     * set-password step.
     */
    private val registerCompletedWithEmailData = MutableLiveData<String>()
    private val continueLoginData = MutableLiveData<Pair<String, String>>()

    val textCreateAccount: String by lazy {
        manager.trm.getText(TextResource::actionCreateAccount)
    }

    val registerCompletedWithEmail: LiveData<String>
        get() = registerCompletedWithEmailData

    val continueLogin: LiveData<Pair<String, String>>
        get() = continueLoginData

    fun setLoading(enable: Boolean) {
        setIsLoading(enable)
    }

    fun webStartedLoadUrl(currentUrl: String?) {
        this.currentUrl = currentUrl
    }
    /**
     * A finished load of the bare login page, with no query string, drops any remembered email and
     * clears the WebView's back history.
     */
    fun webFinishedLoadUrl(webView: WebView?, currentUrl: String?) {
        if (isLoginInputEmail(currentUrl ?: "")){
            reset(webView)
        }
    }
    /**
     * Returning false lets the WebView load the URL itself and true cancels the load. So a member
     * URL is cancelled after the completion is posted, login and register pages load, and any
     * other URL is cancelled. Extraction runs first, against the page still recorded in
     * currentUrl, and its result arrives later in a callback.
     */
    fun webShouldOverrideUrl(webView: WebView?, nextUrl: String?): Boolean {
        if (webView == null) return false
        if (nextUrl == null) return false

        extractEmailIfNeeded(webView)

        if (isMemberUrl(nextUrl)){
            informCompleteProcessing(webView)
        }
        else if (isLoginUrl(nextUrl) || isRegisterUrl(nextUrl)){
            return false
        }

        return true
    }

    fun initState(shouldInputName: Boolean) {
        isShouldInputName = shouldInputName
    }

    var enteredEmail: String? = null
    var currentUrl: String? = null

    var isShouldInputName: Boolean = false

    // region Urls
    val registerUrl: String
        get(){
            // The text-resource link is used unless urlHelper rejects it, and then the fallback
            // applies. isShouldInputName adds rm=1 before the server URL is resolved.
            var url: String = manager.trm.getText(TextResource::linksCreateAccountPhone)
            if (!urlHelper.isValid(url)){
                url = defaultUrlRegister
            }
            if (isShouldInputName){
                url = urlHelper.addUrlParameter(url, "rm", "1")
            }
            return urlHelper.resolveServerUrl(url)
        }
    private val memberUrl: String
        get(){
            var url: String = manager.trm.getText(TextResource::linksMemberHome)
            if (!urlHelper.isValid(url)){
                url = defaultUrlMember
            }
            return urlHelper.resolveServerUrl(url)
        }
    private val loginUrl: String
        get(){
            var url: String = manager.trm.getText(TextResource::linksLogin)
            if (!urlHelper.isValid(url)){
                url = defaultUrlLogin
            }
            return urlHelper.resolveServerUrl(url)
        }
    // endregion

    // region Email Handling
    private fun extractEmailIfNeeded(webView: WebView) {
        // This is the page being left, as recorded by webStartedLoadUrl, not the URL about to
        // load.
        val url = currentUrl
        if (url == null) return
        if (isLoginInputEmail(url)){
            extractEmailAtLoginInputEmail(webView)
        }
        else if (isRegisterInputPhoneUrl(url)){
            extractEmailAtRegisterInputPhone(webView)
        }
    }
    private fun extractEmailAtRegisterInputPhone(webView: WebView) {
        getHtmlElementValue(webView, HTML_ELEMENT_ID_REGISTER_EMAIL) { email ->
            enteredEmail = email
        }
    }
    private fun extractEmailAtLoginInputEmail(webView: WebView) {
        getHtmlElementValue(webView, HTML_ELEMENT_ID_INPUT_EMAIL) { email ->
            enteredEmail = email
        }
    }
    private fun informCompleteProcessing(webView: WebView) {
        // The page being left decides the outcome. A login page with the lgnsetpw query means a
        // login, and anything else counts as a finished registration.
        if (isLoginSetPasswordUrl(currentUrl ?: "")){
            informContinueLogin(webView)
        }
        else{
            informCompleteRegistration()
        }
    }
    private fun informContinueLogin(webView: WebView) {
        // Both field reads are started before either is awaited. postValue delivers the pair to
        // observers on the main thread.
        viewModelScope.launch {
            val emailAsyncCaller = async {
                getHtmlElementValueSuspend(webView, HTML_ELEMENT_ID_LOGIN_EMAIL)
            }
            val passwordAsyncCaller = async {
                getHtmlElementValueSuspend(webView, HTML_ELEMENT_ID_LOGIN_PASSWORD)
            }
            val email = emailAsyncCaller.await()
            val password = passwordAsyncCaller.await()

            continueLoginData.postValue(Pair(email, password))
        }
    }
    private fun informCompleteRegistration() {
        // A null remembered email is posted as an empty string.
        registerCompletedWithEmailData.postValue(enteredEmail ?: "")
    }
    internal suspend fun getHtmlElementValueSuspend(webView: WebView, id: String): String {
        // The coroutine resumes only when the evaluateJavascript callback delivers the field
        // value.
        return suspendCoroutine { continuation ->
            getHtmlElementValue(webView, id) { value ->
                continuation.resume(value)
            }
        }
    }
    private fun getHtmlElementValue(webView: WebView, id: String, success: (String) -> Unit) {
        // The id is inserted between single quotes in the script, so it must not contain a quote
        // itself.
        val js = "(function() {    return document       .getElementById('$id')       .value;})();"

        webView.evaluateJavascript(js) {
            var res = it

            // The result comes back JSON-encoded; decode a string value, quotes and escapes
            if (res.length > 1 &&
                res.startsWith("\"") &&
                res.endsWith("\"")
            )
            {
                res = JSONTokener(res).nextValue() as String
            }

            success.invoke(res)
        }
    }
    private fun reset(webView: WebView?) {
        enteredEmail = null
        webView?.clearHistory()
    }
    // endregion

    // region UrlCheck
    private fun isRegisterUrl(url: String): Boolean {
        // Only paths are compared and queries are ignored. So register.aspx?action=regsetphone
        // matches, while an empty path on either side never does.
        val registerPath = urlHelper.extractPath(registerUrl)
        val path = urlHelper.extractPath(url)
        return !registerPath.isNullOrEmpty() && !path.isNullOrEmpty() && path == registerPath
    }
    private fun isRegisterInputPhoneUrl(url: String): Boolean {
        val pathQueries = urlHelper.extractQueries(url)
        // Requires the register path plus the regsetphone query.
        return isRegisterUrl(url) && pathQueries.contains(QUERY_REGISTER_SET_PHONE)
    }
    private fun isLoginUrl(url: String): Boolean {
        val loginPath = urlHelper.extractPath(loginUrl)
        val path = urlHelper.extractPath(url)
        return !loginPath.isNullOrEmpty() && !path.isNullOrEmpty() && path == loginPath
    }
    private fun isLoginSetPasswordUrl(url: String): Boolean {
        val pathQueries = urlHelper.extractQueries(url)
        return isLoginUrl(url) && pathQueries.contains(QUERY_LOGIN_SET_PWD)
    }
    private fun isLoginInputEmail(url: String): Boolean {
        val pathQueries = urlHelper.extractQueries(url)
        // Only the bare login path with no query at all counts as the email entry page. The
        // set-password step carries a query and is excluded.
        return isLoginUrl(url) && pathQueries.isEmpty()
    }
    private fun isMemberUrl(url: String): Boolean {
        // The member URL is rebuilt from the text resource on each check, because memberUrl is a
        // getter.
        val memberPath = urlHelper.extractPath(memberUrl)
        val path = urlHelper.extractPath(url)
        return !memberPath.isNullOrEmpty() && !path.isNullOrEmpty() && path == memberPath
    }
    // endregion
}
