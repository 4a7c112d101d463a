/*
 * Hosts the registration screen and turns the shared RegistrationViewModel's results into this
 * activity's result for whoever started it. onCreate inflates the layout, sets the toolbar and
 * title, places one RegistrationFragment in flContainer and then starts observing the view model.
 * RegistrationFragment reads the same view model instance, so whatever the web flow emits there
 * reaches the observers here, which set RESULT_OK and finish. Back presses go to the fragment
 * first.
 */
package ch.pelnebex.pelnebex.presentation.registration

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.databinding.ActivityRegistrationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegistrationActivity : Hilt_RegistrationActivity() {

    companion object {
        val TAG: String = RegistrationActivity::class.java.simpleName
    }

    private lateinit var binding: ActivityRegistrationBinding
    private lateinit var registrationFragment: RegistrationFragment
    private val viewModel: RegistrationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRegistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupSupportActionBar(binding.toolbar)
        setupTitle()
        setupFragment()
        setupObservers()
    }

    private fun setupTitle() {
        title = viewModel.textCreateAccount
    }

    private fun setupFragment() {
        // A missing intent or a missing extra both yield false. The flag becomes the fragment's
        // argument, which the fragment later hands to the view model's initState.
        val isShouldInputName = intent?.getBooleanExtra("login_from_messenger", false) ?: false
        registrationFragment = RegistrationFragment.newInstance(isShouldInputName)
        // Using replace leaves flContainer holding only this fragment. The reference is kept so
        // onBackPressed can reach goBack.
        supportFragmentManager.beginTransaction().replace(R.id.flContainer, registrationFragment).commit()
    }

    private fun setupObservers() {
        // A finished registration sends the emitted email back under registered_email and closes
        // the screen.
        viewModel.registerCompletedWithEmail.observe(this) {
            val emailIntent = Intent()
            emailIntent.putExtra("registered_email", it)
            setResult(RESULT_OK, emailIntent)
            finish()
        }

        // The emitted pair carries the email first and the password second. is_need_login set to
        // true tells the caller to log in with them.
        viewModel.continueLogin.observe(this) {
            val loginEmailIntent = Intent()
            loginEmailIntent.putExtra("is_need_login", true)
            loginEmailIntent.putExtra("need_login_email", it.first)
            loginEmailIntent.putExtra("need_login_password", it.second)
            setResult(RESULT_OK, loginEmailIntent)
            finish()
        }
    }

    /**
     * goBack returns true when it stepped back in the WebView's history. Only when there is no
     * page to return to does the default back handling run and close the activity.
     */
    override fun onBackPressed() {
        if (!registrationFragment.goBack()) {
            super.onBackPressed()
        }
    }
}
