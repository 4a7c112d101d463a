package ch.pelnebex.pelnebex.presentation.account

import android.os.Looper
import android.text.method.PasswordTransformationMethod
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import ch.pelnebex.pelnebex.BackendStubTest
import ch.pelnebex.pelnebex.presentation.idleMainLooperUntil
import ch.pelnebex.pelnebex.PelnebexApplication
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.databinding.FragmentAccountBinding
import ch.pelnebex.pelnebex.presentation.registration.RegistrationActivity
import ch.pelnebex.pelnebex.presentation.registration.RegistrationViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Log in on the account screen (wrong, then right credentials) and out; register on the web and come back to the login. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelnebexApplication::class)
class AccountJobsTest : BackendStubTest() {

    /**
     * The wait returns when the time runs out even if done never holds, so the assertion after
     * each wait is what fails.
     */
    private fun waitFor(millis: Long = 3000, done: () -> Boolean) = idleMainLooperUntil(millis, done)

    @Test
    fun loginWithWrongThenRightCredentialsThenLogout() {
        // setup() takes the activity through create, start and resume, so the account fragment's
        // view exists in flContainer.
        val activity = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.flContainer)!!
        val b = DataBindingUtil.getBinding<FragmentAccountBinding>(fragment.requireView())!!

        // logged out, the login form stands alone; the password is hidden as it is typed
        assertFalse(b.btnLogout.isShown)
        b.edtUsername.setText("test@example.org")
        b.edtPassword.setText("wrong")
        assertTrue(b.edtPassword.transformationMethod is PasswordTransformationMethod)
        b.btnLogin.performClick()
        // The wrong password marks the password field with an error text of a single space.
        waitFor { b.tilPassword.error == " " }
        assertEquals(" ", b.tilPassword.error)

        b.edtPassword.setText("secret123")
        b.btnLogin.performClick()
        // Up to 10 s is allowed here. If the name never shows, the assertion message carries the
        // view model's SMS, error and logged-in values.
        waitFor(10000) { b.tvMemberUsername.text.toString() == "test@example.org" }
        val vm = ViewModelProvider(activity)[AccountViewModel::class.java]
        assertEquals("sms ${vm.shouldShowSMSValidation.value} error ${vm.isHasError.value} loggedIn ${vm.isLoggedIn.value}",
            "test@example.org", b.tvMemberUsername.text.toString())
        // The login button stays disabled while signed in.
        assertFalse(b.btnLogin.isEnabled)
        // logged in, the signed-in rows with logout take the login form's place
        assertTrue(b.btnLogout.isShown)
        assertFalse(b.edtUsername.isShown || b.edtPassword.isShown || b.btnLogin.isShown)

        b.btnLogout.performClick()
        waitFor { b.btnLogin.isEnabled }
        assertTrue(b.btnLogin.isEnabled)
        // Logging out enables login again and leaves the password field empty.
        assertEquals("", b.edtPassword.text.toString())
    }

    @Test
    fun registrationOnTheWebHandsTheEmailBackToTheLogin() {
        val activity = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.flContainer)!!
        val b = DataBindingUtil.getBinding<FragmentAccountBinding>(fragment.requireView())!!
        // The tap starts RegistrationActivity for a result; idling the looper lets the start be
        // recorded.
        b.tvCreateAccount.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val open = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RegistrationActivity::class.java.name, open.intent.component?.className)

        // the web pages: the phone step (its e-mail field read by script), then the member page
        val registration = Robolectric.buildActivity(RegistrationActivity::class.java, open.intent).setup().get()
        val web = shadowOf(registration.findViewById<WebView>(R.id.wvRegistration))
        // The phone step is the last loaded URL with action=regsetphone added.
        val phoneStep = web.lastLoadedUrl + "&action=regsetphone"
        // The page start and the navigation to step 2 make the activity evaluate a script. The web
        // view here runs no script, so its callback is answered with the e-mail as a JSON string.
        web.webViewClient.onPageStarted(registration.findViewById(R.id.wvRegistration), phoneStep, null)
        web.webViewClient.shouldOverrideUrlLoading(registration.findViewById<WebView>(R.id.wvRegistration), phoneStep + "&step=2")
        web.lastEvaluatedJavascriptCallback.onReceiveValue("\"new@example.org\"")
        // Reaching the member page ends the registration, so the activity must be finishing.
        web.webViewClient.shouldOverrideUrlLoading(registration.findViewById<WebView>(R.id.wvRegistration), "https://www.pelnebex.ch/member/default.aspx")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(registration.isFinishing)

        // The result is not delivered on its own here, so the registration's result code and
        // intent are passed to the account activity.
        shadowOf(activity).receiveResult(open.intent, shadowOf(registration).resultCode, shadowOf(registration).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        // The e-mail from the web page ends up in the login form's username field.
        assertEquals("new@example.org", b.edtUsername.text.toString())
    }

    @Test
    fun passwordReadFromTheWebPageIsTheOneTyped() {
        val registration = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        val model = ViewModelProvider(registration)[RegistrationViewModel::class.java]
        // the page's script answers as the web view does: the field's text as a JSON string
        val page = object : WebView(registration) {
            // Answers at once with a JSON string literal: quotes around it, escaped inner quotes
            // and an escaped backslash.
            override fun evaluateJavascript(script: String, resultCallback: ValueCallback<String>?) =
                resultCallback!!.onReceiveValue("\"Grüezi \\\"1\\\" \\\\ok\"")
        }
        // Decoding drops the outer quotes and turns each \" into " and each \\ into \, giving
        // Grüezi "1" \ok.
        assertEquals("Grüezi \"1\" \\ok", runBlocking { model.getHtmlElementValueSuspend(page, RegistrationViewModel.HTML_ELEMENT_ID_LOGIN_PASSWORD) })
    }
}
