/*
 * Shows a blog page in a WebView, with the title from the TITLE extra and the address from the
 * LINK extra plus a content-only suffix. The WebViewClient passes every link the page tries to
 * open to HomeBlogContentViewModel, which blocks navigation inside the WebView and publishes a
 * (hideLogo, url) pair. initObservers turns that pair into an ACTION_VIEW intent. Page start and
 * finish switch the view model's loading flag, and each finished page runs a script that blanks
 * reCAPTCHA support links.
 */
package ch.pelnebex.pelnebex.presentation.home.homeblog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil

import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.databinding.ActivityHomeBlogContentBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeBlogContentActivity : Hilt_HomeBlogContentActivity() {

    private lateinit var binding: ActivityHomeBlogContentBinding

    private val viewModel by viewModels<HomeBlogContentViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before setupViews and initObservers, because both of them read
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_blog_content)
        setupViews()
        initObservers()
    }

    private fun setupViews() {
        setSupportActionBar(binding.toolbar)
        setViewModelObserve(viewModel, binding.progressContainer.progressBarLoading)
        // Both shouldOverrideUrlLoading overloads route to the same view model call, which always
        // returns true, so the WebView never follows a link by itself.
        binding.wvContent.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return this@HomeBlogContentActivity.viewModel.webShouldOverrideUrl(url)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ) = this@HomeBlogContentActivity.viewModel.webShouldOverrideUrl(request?.url?.toString())

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                this@HomeBlogContentActivity.viewModel.webStartedLoadUrl(url)
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // Runs on every finished page, before the loading flag is cleared.
                view?.evaluateJavascript(getRemoveCaptchaScript(), null)
                this@HomeBlogContentActivity.viewModel.webFinishedLoadUrl(url)
                super.onPageFinished(view, url)
            }
        }

        binding.wvContent.settings.apply {
            userAgentString = this@HomeBlogContentActivity.getUserAgent()
        }

        intent.extras?.let { bundle ->
            bundle.getString(TITLE)?.let {
                supportActionBar?.title = it
            }
        }

        intent.extras?.let { bundle ->
            bundle.getString(LINK)?.let {
                // For example, a LINK of a/b loads a/b/content-only. If LINK is missing, nothing
                // loads, and the loading flag stays set from the view model's init.
                binding.wvContent.loadUrl("$it$CONTENT_ONLY")
            }
        }
    }

    private fun initObservers() {
        viewModel.getOpenLink().observe(this) {
            it.let {
                val hideLogo = it.first
                val url = it.second

                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // hideLogo is true only for a recognized deep link that does not point to the
                // dashboard. Such links are sent to the class named below, with EXTRA_HIDE_LOGO
                // set.
                if (hideLogo) {
                    //archcomp
                    intent.setClass(
                        this@HomeBlogContentActivity,
                        Class.forName("ch.pelnebex.pelnebex.archcomp.presentation.deeplinking.DeepLinkActivity")
                    )
                    intent.putExtra(EXTRA_HIDE_LOGO, true)
                }
                // If no activity handles the intent, the click is dropped without any message.
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // ignored
                }
            }
        }
    }

    /**
     * Combines a fixed browser-style prefix with the package name and version. If the package
     * lookup fails, the version part stays empty.
     */
    private fun getUserAgent(): String {
        val packageName = this.packageName
        var versionName: String? = ""
        try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            versionName = packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            // ignored
        }
        return "Mozilla/5.0 (Linux; U; Android 2.0; en -us; Droid Build/ESD20) AppleWebKit/530.17 (KHTML, like Gecko) Version/4.0 Mobile Safari/530.17 AniApp $packageName/$versionName"
    }

    /**
     * For each anchor whose href contains the reCAPTCHA support address, clears the link text and
     * all the text of its parent element.
     */
    private fun getRemoveCaptchaScript(): String {
        return "var links = Array.prototype.slice.call(document.getElementsByTagName('a'));" +
                "for (var i=0; i < links.length; i++) {" +
                "    if (links[i].href.includes('https://support.google.com/recaptcha')) {" +
                "        links[i].parentElement.textContent = '';" +
                "        links[i].text = '';" +
                "    }" +
                "}"
    }

    companion object {
        /**
         * This suffix is appended directly to LINK, so a LINK ending in a slash would produce a
         * double slash.
         */
        private const val CONTENT_ONLY = "/content-only"
        const val EXTRA_HIDE_LOGO = "EXTRA_HIDE_LOGO"
        const val TITLE = "TITLE"
        const val LINK = "LINK"
    }
}
