/*
 * Hosts an AccountFragment in flContainer and finishes with RESULT_OK once login succeeds, but
 * only when started with the request_hot_login extra. onCreate begins observing the view model's
 * isLoggedIn before inserting the fragment, choosing the fragment factory from three boolean
 * intent extras. The fragment reports back through onVerifySMSFinished, which asks the view model
 * to log out.
 */
package ch.pelnebex.pelnebex.presentation.account

import android.app.Activity
import android.os.Bundle

import androidx.activity.viewModels

import ch.pelnebex.pelnebex.presentation.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountActivity : Hilt_AccountActivity(),
    AccountFragment.VerifySMSFragmentListener {

    private val viewModel by viewModels<AccountViewModel>()

    companion object {
        val TAG: String = AccountActivity::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account)

        setupObservers()

        supportFragmentManager.beginTransaction().replace(R.id.flContainer, createAccountFragment())
            .commit()
    }

    override fun onVerifySMSFinished() {
        viewModel.actionLogout()
    }

    private fun setupObservers() {
        viewModel.isLoggedIn.observe(this) { isLoggedIn -> handleLoginStatusChanged(isLoggedIn) }
    }

    private fun handleLoginStatusChanged(isLoggedIn: Boolean) {
        if (isLoggedIn && isHotLogin()) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * The messenger flag wins over the menu flag, so both true gives the messenger variant; only
     * the fallback passes the hot-login flag on.
     */
    private fun createAccountFragment(): AccountFragment {
        return if (isLoginFromMessenger()) {
            AccountFragment.newInstanceForMessenger()
        } else if (isLoginFromMenu()) {
            AccountFragment.newInstanceForMenu()
        } else {
            AccountFragment.newInstance(isHotLogin())
        }
    }

    private fun isHotLogin(): Boolean {
        // A missing intent, missing extras or absent key each yield false.
        return intent?.extras?.getBoolean("request_hot_login") ?: false
    }

    private fun isLoginFromMenu(): Boolean {
        return intent?.extras?.getBoolean("login_from_menu") ?: false
    }

    private fun isLoginFromMessenger(): Boolean {
        return intent?.extras?.getBoolean("login_from_messenger") ?: false
    }

}
