/*
 * Runs the registration as a web page inside a WebView and hands every navigation, page and
 * progress event to the RegistrationViewModel it shares with its activity. onCreateView inflates
 * the layout and passes the name-request argument to initState. It then attaches the view model
 * observers and the WebView clients before loading the view model's registerUrl. The view model
 * decides which URLs the WebView may load itself. Its results flow back to the activity through
 * that same shared instance. goBack lets the activity spend a back press on the web history before
 * leaving.
 */
package ch.pelnebex.pelnebex.presentation.registration

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.databinding.FragmentRegistrationBinding
import ch.pelnebex.pelnebex.presentation.utils.autoCleared
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegistrationFragment : Hilt_RegistrationFragment() {

    /**
     * activityViewModels returns the instance scoped to the hosting activity. This is the same
     * object the activity observes for registration results.
     */
    private val viewModel: RegistrationViewModel by activityViewModels()

    /**
     * binding is read through safe calls throughout, so calls made while it is null do nothing.
     */
    private var binding by autoCleared<FragmentRegistrationBinding>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_registration, container, false)

        // initState runs before the observers are attached and before registerUrl is read for
        // loading.
        processArgs()
        setViewModelObserve(viewModel)
        setupWebView()

        return binding?.root
    }

    private fun processArgs() {
        // A fragment created without newInstance, or without this key, behaves as if no name is
        // requested.
        val isRequestInputName = arguments?.getBoolean("register_request_input_name") ?: false
        viewModel.initState(isRequestInputName)
    }

    private fun setupWebView() {
        setupOverrideUrls()
        setupWebViewLoading()

        loadRegistrationWebView()
    }

    private fun setupOverrideUrls() {

        // Both shouldOverrideUrlLoading overloads route to the same view model method, whichever
        // of them the WebView calls.
        binding?.wvRegistration?.webViewClient = object : WebViewClient() {
            // Returning true stops the WebView from loading the URL itself. Returning false lets
            // it load normally.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
                return viewModel.webShouldOverrideUrl(view, request?.url?.toString())
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                return viewModel.webShouldOverrideUrl(view, url)
            }

            // Start and finish events are forwarded so the view model can react to each URL the
            // page reaches.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                viewModel.webStartedLoadUrl(url)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                viewModel.webFinishedLoadUrl(view, url)
            }
        }
    }

    private fun setupWebViewLoading() {

        binding?.wvRegistration?.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Progress 45 sets loading to true and 100 sets it to false, so the indicator
                // clears only on a complete load.
                viewModel.setLoading(newProgress < 100)
            }
        }
    }

    private fun loadRegistrationWebView() {
        val registerUrl = viewModel.registerUrl
        // If binding is null nothing is loaded.
        binding?.wvRegistration?.loadUrl(registerUrl)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loading indicator is hooked up here, after the view exists, together with the view
        // model whose loading state drives it.
        setLinearIndicator(viewModel, binding?.includeLoadingIndicator?.progressBarLoading)
    }

    fun goBack(): Boolean {
        val wvRegistration = binding?.wvRegistration
        // A null binding or WebView makes the comparison false, so the activity falls back to its
        // default back handling.
        return if (wvRegistration?.canGoBack() == true) {
            wvRegistration.goBack()
            true
        } else {
            false
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(isShouldInputName: Boolean): RegistrationFragment {
            val fragment = RegistrationFragment()
            // A freshly constructed fragment has no arguments, so a new Bundle is normally created
            // here.
            val args = fragment.arguments ?: Bundle()
            args.putBoolean("register_request_input_name", isShouldInputName)
            fragment.arguments = args
            return fragment
        }
    }
}
