/*
 * Runs a login screen whose state lives in an AccountViewModel shared with the host activity, plus
 * a WebView used for SMS verification. The factory methods put flags in the arguments Bundle.
 * onCreateView copies those flags into the view model through processArgs before any observing
 * starts. onViewCreated then binds the layout, hooks up views, observers, the debug helper and the
 * toolbar, in that order. Text edits, the verify button and WebView callbacks report to the view
 * model, which answers through LiveData observed with viewLifecycleOwner; registration runs as a
 * separate activity whose result is passed back to the view model.
 */
package ch.pelnebex.pelnebex.presentation.account

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels

import ch.pelnebex.pelnebex.domain.repository.BuildTypeRepo
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.base.BaseJobFragment
import ch.pelnebex.pelnebex.presentation.databinding.FragmentAccountBinding
import ch.pelnebex.pelnebex.presentation.registration.RegistrationActivity
import ch.pelnebex.pelnebex.presentation.utils.autoCleared
import ch.pelnebex.pelnebex.presentation.utils.UrlHelper

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class AccountFragment : Hilt_AccountFragment() {

    companion object {
        val TAG: String = AccountFragment::class.java.simpleName
        /**
         * Milliseconds the verify button stays disabled after the SMS link arrives, so a second
         * tap can't start another load within one second.
         */
        const val MIN_CLICK_TIME_INTERVAL = 1000L
        /**
         * Milliseconds between loading the blank page and swapping the WebView in, so the blank
         * page has time to replace the old content before the token fetch starts.
         */
        const val WEBVIEW_LOADING_INTERVAL: Long = 500
        /**
         * Loaded into the verify WebView on each tap to clear the page shown before.
         */
        const val BLANK_URL = "about:blank"

        /**
         * Bundle key for the tracking category; processArgs copies it to the view model and reads
         * a missing key as "".
         */
        const val TRACKING_CATEGORY = "tracking_category"

        /**
         * Hides the toolbar; the three login flags are absent, so processArgs reads each of them
         * as false.
         */
        @JvmStatic
        fun newInstance(): AccountFragment {
            val args = Bundle().apply {
                putInt("login_hide_toolbar", LoginToolbarType.HIDE)
            }
            return AccountFragment().apply {
                arguments = args
            }
        }

        @JvmStatic
        fun newInstanceForMessenger(hideToolbar: Boolean = false): AccountFragment {
            val args = Bundle().apply {
                putBoolean("request_hot_login", true)
                putBoolean("login_from_messenger", true)

                if (hideToolbar) {
                    putInt("login_hide_toolbar", LoginToolbarType.HIDE)
                } else {
                    putInt("login_hide_toolbar", LoginToolbarType.SHOW_WITH_ACTION_UP_ENABLE)
                }
            }
            return AccountFragment().apply {
                arguments = args
            }
        }

        @JvmStatic
        fun newInstanceForMenu(): AccountFragment {
            val args = Bundle().apply {
                putBoolean("login_from_menu", true)
                putInt("login_hide_toolbar", LoginToolbarType.SHOW_WITH_ACTION_UP_ENABLE)
            }
            return AccountFragment().apply {
                arguments = args
            }
        }

        @JvmStatic
        fun newInstance(isHotLogin: Boolean): AccountFragment {
            val args = Bundle().apply {
                putBoolean("request_hot_login", isHotLogin)
            }
            return AccountFragment().apply {
                arguments = args
            }
        }

        /**
         * The listener goes in a field, not the Bundle; onDestroyView keeps it because it is not
         * the activity, but onViewCreated replaces it if the host activity implements the
         * interface.
         */
        @JvmStatic
        fun newInstance(
            trackingCategory: String,
            listener: VerifySMSFragmentListener
        ): AccountFragment {
            val args = Bundle().apply {
                putString(TRACKING_CATEGORY, trackingCategory)
                putInt("login_hide_toolbar", LoginToolbarType.HIDE)
            }
            return AccountFragment().apply {
                arguments = args
                verifySMSFragmentListener = listener
            }
        }
    }

    /**
     * Values stored under "login_hide_toolbar" and read in setupActionBar; HIDE is 0, the same
     * value a missing key yields.
     */
    object LoginToolbarType {
        const val HIDE = 0
        const val SHOW_WITH_ACTION_UP_ENABLE = 1
        const val SHOW_WITHOUT_ACTION_UP_ENABLE = 2
    }

    @Inject
    lateinit var buildType: BuildTypeRepo

    @Inject
    lateinit var urlHelper: UrlHelper

    /**
     * Called only when finishedVerifySMS emits true while this fragment's view is observing.
     */
    interface VerifySMSFragmentListener {
        fun onVerifySMSFinished()
    }

    private var verifySMSFragmentListener: VerifySMSFragmentListener? = null

    /**
     * Scoped to the activity, so state set by processArgs and the WebView callbacks outlives this
     * fragment's view and is shared with other fragments of the same activity.
     */
    private val viewModel: AccountViewModel by activityViewModels()
    private var binding: FragmentAccountBinding? by autoCleared()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the fragment take part in the options menu, where the toolbar's up button is
        // reported.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account, container, false)
        // Must run before setViewModelObserve so the view model's login state is set before
        // anything observes it.
        processArgs()
        setViewModelObserve(viewModel)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding gets its lifecycle owner and view model before the views and observers are
        // wired.
        setupBinding()
        initViews()
        setupObservers()
        initForDebug()
        // A host activity that implements the listener takes precedence over one passed to
        // newInstance.
        if (activity is VerifySMSFragmentListener) {
            verifySMSFragmentListener = activity as VerifySMSFragmentListener
        }
        setLinearIndicator(viewModel, binding?.includeLoadingIndicator?.progressBarLoading)

        setupActionBar()
    }

    private fun setupActionBar() {
        binding?.let {
            val toolbar = it.toolbar

            // A null Bundle gives null here, which no branch matches, so the toolbar keeps the
            // visibility the layout gives it.
            when (arguments?.getInt("login_hide_toolbar")) {
                LoginToolbarType.SHOW_WITH_ACTION_UP_ENABLE -> {
                    toolbar.visibility = View.VISIBLE

                    val lifecycleActivity = activity

                    // Only an AppCompatActivity can take the toolbar as its support action bar;
                    // other hosts just get a visible toolbar.
                    if (lifecycleActivity is AppCompatActivity) {
                        lifecycleActivity.setSupportActionBar(toolbar)
                        lifecycleActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                    }
                }
                LoginToolbarType.SHOW_WITHOUT_ACTION_UP_ENABLE -> {
                    toolbar.visibility = View.VISIBLE

                    val lifecycleActivity = activity

                    if (lifecycleActivity is AppCompatActivity) {
                        lifecycleActivity.setSupportActionBar(toolbar)
                        lifecycleActivity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
                    }
                }
                LoginToolbarType.HIDE -> {
                    toolbar.visibility = View.GONE
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from RegistrationActivity.
        viewModel.resumeLoginStatus()
        viewModel.doTracking()
    }

    override fun onDestroyView() {
        // Once the view is gone, a listener taken from the host activity is dropped until
        // onViewCreated sets it again; a listener passed to newInstance is kept.
        if (verifySMSFragmentListener === activity) {
            verifySMSFragmentListener = null
        }
        super.onDestroyView()
    }

    private fun initViews() {
        // The menu flag here comes from the host activity type, not from the "login_from_menu"
        // argument.
        val fromMenu = (activity is AccountActivity)
        viewModel.initSMSValidationState(fromMenu)

        binding?.tilUserName?.setErrorTextAppearance(R.style.PRedTextAppearance)
        binding?.tilPassword?.setErrorTextAppearance(R.style.PRedTextAppearance)

        // Tap sequence: at 0 ms the button is disabled and the blank page loads; at 500 ms the
        // wrapper hides, the WebView shows and the token fetch starts; when
        // openSMSValidateLinkEvent delivers the URL, the button is re-enabled 1000 ms after that.
        binding?.btnVerifySMS?.setOnClickListener {
            it.isEnabled = false
            binding?.wvVerifySMS?.loadUrl(BLANK_URL)
            Handler(Looper.getMainLooper()).postDelayed({
                binding?.validateSmsWrapperLayout?.visibility = View.INVISIBLE
                binding?.wvVerifySMS?.visibility = View.VISIBLE
                viewModel.shouldShowLoading = true
                viewModel.fetchTokenAndOpenVerifySms()
            }, WEBVIEW_LOADING_INTERVAL)
        }
        binding?.wvVerifySMS?.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // isVerifySMSUrl takes no URL, so it decides from view model state;
                // previousScreenUrl is only updated after this check, with a null url stored as
                // "".
                if (viewModel.isVerifySMSUrl()) {
                    binding?.wvVerifySMS?.visibility = View.GONE
                    binding?.validateSmsWrapperLayout?.visibility = View.VISIBLE
                    viewModel.logSMSValidateFinished()
                }

                viewModel.shouldShowLoading = false
                viewModel.previousScreenUrl = url ?: ""
                super.onPageFinished(view, url)
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                // Checked for every resource the page loads, not just the page itself; a match
                // hides the WebView and stops the loading indicator at once.
                if (viewModel.isUserProfileUrl(url ?: "")) {
                    view?.visibility = View.GONE
                    binding?.validateSmsWrapperLayout?.visibility = View.VISIBLE
                    viewModel.setLoading(false)
                }

                super.onLoadResource(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Every page start URL goes to the view model, which decides whether verification
                // has finished.
                url?.let { viewModel.fetchUserDataIfVerifySMSFinished(it) }
                super.onPageStarted(view, url, favicon)
            }
        })

        binding?.wvVerifySMS?.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Only while the WebView is visible and shouldShowLoading is set: progress 40
                // shows loading, 100 hides it.
                if (binding?.wvVerifySMS?.visibility == View.VISIBLE && viewModel.shouldShowLoading) {
                    viewModel.setLoading(newProgress < 100)
                }
            }
        })

        // Every edit to either field informs the view model and clears the error style.
        binding?.edtUsername?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                onLoginInfoChanged()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        binding?.edtPassword?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                onLoginInfoChanged()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    private fun onLoginInfoChanged() {
        viewModel.informLoginInformationChanged()
        setInputToNormalStyle()
    }

    private fun setupBinding() {
        binding?.lifecycleOwner = this
        binding?.viewModel = viewModel
    }

    private fun setupObservers() {
        viewModel.isUnauthorizedError.observe(viewLifecycleOwner, { isError ->
            if (isError) {
                setInputsToErrorStyle()
            } else {
                setInputToNormalStyle()
            }
        })

        viewModel.startActivity.observe(viewLifecycleOwner, {
            // Only the exact string "Event Register" opens registration; any other value is
            // ignored.
            if (it == "Event Register") {
                startRegistrationActivity()
            }
        })

        viewModel.openLink.observe(viewLifecycleOwner, {
            openWebLink(it)
        })

        viewModel.openSMSValidateLinkEvent.observe(viewLifecycleOwner, {
            binding?.wvVerifySMS?.loadUrl(it)
            // A Handler built on the observer's thread; LiveData delivers on the main thread, so
            // the re-enable runs there too.
            Handler().postDelayed({
                binding?.btnVerifySMS?.isEnabled = true
            }, MIN_CLICK_TIME_INTERVAL)
        })

        viewModel.isLoading.observe(viewLifecycleOwner, { isLoading ->
            binding?.llLoading?.visibility = if (isLoading) View.VISIBLE else View.GONE
        })

        viewModel.finishedVerifySMS.observe(viewLifecycleOwner, {
            // A false value is ignored, so only completion notifies the listener.
            if (it) {
                verifySMSFragmentListener?.onVerifySMSFinished()
            }
        })

        viewModel.badLoginEvent.observe(viewLifecycleOwner, {
            // Shows a new dialog for each event; only the OK button logs out.
            AlertDialog.Builder(requireActivity())
                .setTitle(viewModel.textAccountUserSettings)
                .setMessage(viewModel.textForceLogoutDescription)
                .setPositiveButton(viewModel.textActionOk) { _, _ -> viewModel.actionLogout() }
                .show()
        })
    }

    private fun setInputsToErrorStyle() {
        // A single space counts as a non-empty error, so both fields take the error styling
        // without a readable message.
        binding?.tilUserName?.error = " "
        binding?.tilPassword?.error = " "
    }

    private fun setInputToNormalStyle() {
        // An empty string clears the error state set by setInputsToErrorStyle.
        binding?.tilUserName?.error = ""
        binding?.tilPassword?.error = ""
    }

    private fun processArgs() {
        arguments?.let {
            // Runs only when arguments exist; otherwise the view model's trackingCategory is left
            // unchanged.
            viewModel.trackingCategory = it.getString(TRACKING_CATEGORY) ?: ""
        }

        // Missing keys or a null Bundle read as false.
        val hotLogin: Boolean = arguments?.getBoolean("request_hot_login") ?: false
        val isLoginFromMenu: Boolean = arguments?.getBoolean("login_from_menu") ?: false
        val isLoginFromMessenger: Boolean = arguments?.getBoolean("login_from_messenger") ?: false
        viewModel.initState(hotLogin, isLoginFromMenu, isLoginFromMessenger)
    }

    // Debug builds only: tapping the login session area offers test accounts to fill in.
    private fun initForDebug() {
        // Outside debug builds the login session area gets no click handler at all.
        if (buildType.isDebug()) {
            context?.let { ctx ->
                binding?.llLoginSession?.setOnClickListener {
                    val testAccounts = viewModel.getTestAccounts()
                    // Both arrays come from the same list in the same order, so the tapped index
                    // pairs each email with its password.
                    val emails = testAccounts.map { it.email }.toTypedArray()
                    val passwords = testAccounts.map { it.password }.toTypedArray()
                    AlertDialog.Builder(ctx)
                        .setTitle("Select Account")
                        .setItems(emails) { dialog, which ->
                            val email = emails[which]
                            val pwd = passwords[which]
                            // setText fires the TextWatchers, so each fill clears the error style
                            // and informs the view model like typing would.
                            binding?.edtUsername?.setText(email)
                            binding?.edtPassword?.setText(pwd)
                            dialog.dismiss()
                        }.create().show()
                }
            }
        }
    }

    private fun openWebLink(url: String) {
        context?.let {
            urlHelper.openWebLink(it, url)
        }
    }

    private fun startRegistrationActivity() {
        val intent = Intent(activity, RegistrationActivity::class.java)
        intent.putExtra("login_from_messenger", viewModel.isLoginFromMessenger)
        // Request code 27 must match the check in onActivityResult.
        startActivityForResult(intent, 27)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes go to super; for code 27 any result other than RESULT_OK is ignored.
        if (requestCode == 27) {
            if (resultCode == Activity.RESULT_OK) {
                // Null data or a missing flag reads as not true, so those cases go to
                // handleRegisterSuccess.
                if (data?.getBooleanExtra("is_need_login", false) == true) {
                    handleNeedLogin(data)
                } else {
                    handleRegisterSuccess(data)
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun handleNeedLogin(data: Intent?) {
        // Missing extras reach the view model as empty strings.
        val email = data?.getStringExtra("need_login_email") ?: ""
        val password = data?.getStringExtra("need_login_password") ?: ""

        viewModel.informNeedLogin(email, password)
    }

    private fun handleRegisterSuccess(data: Intent?) {
        val email = data?.getStringExtra("registered_email") ?: ""
        viewModel.informRegisteredSuccess(email)
        // Focus moves to the password field after the registered email is handed to the view
        // model.
        binding?.edtPassword?.requestFocus()
    }
}
