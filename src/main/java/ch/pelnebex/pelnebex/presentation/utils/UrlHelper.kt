/*
 * Prepares links and opens them in a Custom Tab or an external browser, and also builds account
 * URLs and edits query strings. openWebLink fills the %{webType} placeholder for Scout24 hosts,
 * passes the URL through the host manager's rewriting, then uses a Custom Tab only for Pelnebex
 * URLs when some installed browser offers the Custom Tabs service. Host, language, build type and
 * logger all come from the injected manager, so built URLs follow the current host and language at
 * call time. The parsing helpers catch parse errors and return null, false or an empty result
 * instead.
 */
package ch.pelnebex.pelnebex.presentation.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.content.res.AppCompatResources
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment
import ch.pelnebex.pelnebex.presentation.R
import java.net.MalformedURLException
import java.net.URL
import java.net.URLEncoder
import java.util.IllegalFormatException
import javax.inject.Inject
import kotlin.concurrent.thread

// Builds, resolves and opens web links.
class UrlHelper @Inject constructor(
    private val manager: Manager
) {

    companion object {
        val TAG = UrlHelper::class.java.simpleName
        private const val AUTOSCOUT24_URL = "autoscout24.ch"
        private const val MOTOSCOUT24_URL = "motoscout24.ch"
        private const val IMMOSCOUT24_URL = "immoscout24.ch"
        private const val FINANCESCOUT24_URL = "financescout24.ch"
        /**
         * Browser packages checked in this order when a Custom Tab must be opened for a result.
         */
        private const val CUSTOM_TAB_PACKAGE_STABLE = "com.android.chrome"
        private const val CUSTOM_TAB_PACKAGE_BETA = "com.chrome.beta"
        private const val CUSTOM_TAB_PACKAGE_DEV = "com.chrome.dev"
        private const val CUSTOM_TAB_PACKAGE_LOCAL = "com.google.android.apps.chrome"
        /**
         * Placed into the %{webType} placeholder of Scout24 links before they are opened.
         */
        private const val PARAM_UTM_MEDIUM = "app"
    }

    /**
     * A null url does nothing. A requestCode of 0 opens a plain Custom Tab; any other value opens
     * one for a result, which needs a fragment to receive it.
     */
    fun openWebLink(
        context: Context,
        url: String?,
        fragment: Fragment? = null,
        requestCode: Int = 0
    ) {
        manager.log.d(TAG, "#openWebLink: url = $url")
        if (url != null) {
            var refinedUrl = url
            // The host is checked on the incoming URL, before resolveServerUrl may rewrite it.
            if (isScout24Url(refinedUrl)) {
                refinedUrl = refinedUrl.replace("%{webType}", PARAM_UTM_MEDIUM)
            }
            refinedUrl = resolveServerUrl(refinedUrl)
            manager.log.d(TAG, "#openWebLink: refined url = $refinedUrl")
            // Both conditions are needed: a Pelnebex URL with no Custom Tabs browser, or any other
            // URL, goes to the external browser.
            when {
                (manager.hostManager.isPelnebexUrl(refinedUrl) && isSupportedCustomTabs(context)) -> {
                    if (requestCode == 0) {
                        openCustomTab(context, refinedUrl)
                    } else {
                        openCustomTabForResult(context, refinedUrl, fragment, requestCode)
                    }
                }
                else -> {
                    openBrowser(context, refinedUrl)
                }
            }
        }
    }

    /**
     * Fires a request on a new background thread and discards the response body, so it returns at
     * once. An empty url starts no thread, and any failure is only logged. The placeholder gets
     * "ANIWEB" whatever the host.
     */
    fun callUrl(url: String) {
        if (url.isNotEmpty()) thread {
            try {
                val urlToCall = url.replace("%{webType}", "ANIWEB")
                manager.log.d(TAG, "callUrl(): $urlToCall")
                URL(urlToCall).readBytes()
            } catch (e: Exception) {
                manager.log.e(TAG, e.message.toString(), e)
            }
        }
    }

    /**
     * The host manager does the rewriting; the mapping is logged only in debug builds.
     */
    fun resolveServerUrl(url: String): String {
        val tmp = manager.hostManager.injectLinkUrl(url)
        if (manager.buildType.isDebug()) {
            manager.log.d(TAG, "#resolveServerUrl: $url -> $tmp")
        }
        return tmp
    }

    fun extractPath(url: String): String? {
        var result: String? = null
        try {
            val urlObject = URL(url)
            result = urlObject.path
            urlObject.query
        } catch (e: MalformedURLException) {
            if (manager.buildType.isDebug()) {
                manager.log.e(TAG, "#resolveServerUrl: can not parse url = $url", e)
            }
        }
        return result
    }

    fun extractQueries(url: String): ArrayList<String> {
        val result = ArrayList<String>()
        try {
            val uri = Uri.parse(url)
            val names: Set<String> = uri.queryParameterNames
            names.forEach {
                val value = uri.getQueryParameter(it) ?: return@forEach
                result.add("$it=$value")
            }
        } catch (e: UnsupportedOperationException) {
            if (manager.buildType.isDebug()) {
                manager.log.e(TAG, "#resolveServerUrl: can not get queries from = $url", e)
            }
        }
        return result
    }

    fun isValid(url: String): Boolean {
        try {
            URL(url).toURI()
            return true
        } catch (e: Exception) {
            if (manager.buildType.isDebug()) {
                manager.log.e(TAG, "#isValid: can not parse url = $url", e)
            }
        }
        return false
    }

    /**
     * The token is URL-encoded in UTF-8 and fills the single %s of a pattern built from the
     * current web host and language.
     */
    fun getHardcodeSMSValidationUrl(token: String) : String {
        return String.format("https://" + manager.hostManager.webHost + "/member/profile.aspx?token=%s&action=mobile&rm=1&lng=" + manager.lng.currentLanguageIso, URLEncoder.encode(token, "UTF-8"))
    }

    /**
     * The server template is rewritten first, then its first two format specifiers get the encoded
     * token and the language code. A template that String.format rejects, for example one with a
     * third specifier, leaves the result empty.
     */
    fun getSMSValidationUrl(smsValidationUrl: String, token: String) : String {
        var result: String = ""
        try {
            result = String.format(resolveServerUrl(smsValidationUrl),
                URLEncoder.encode(token, "UTF-8"),
                manager.lng.currentLanguageIso)
        } catch (e: IllegalFormatException) {
            manager.log.e(TAG, "getSMSValidationUrl $smsValidationUrl", e)
        }
        return result
    }

    /**
     * Built from the manager on each call, so a host or language change shows up in the next URL.
     */
    fun getVerifySMSUrl(): String {
        return "https://${manager.hostManager.webHost}/member/profile.aspx?lng=${manager.lng.currentLanguageIso}&action=verifysms"
    }

    fun getUserProfileUrl(): String {
        return "https://${manager.hostManager.webHost}/member/profile.aspx?lng=${manager.lng.currentLanguageIso}"
    }

    fun getUserProfileAfterRegisUrl(): String {
        return "https://${manager.hostManager.webHost}/${manager.lng.currentLanguageIso}/m/account?msg=311"
    }

    /**
     * Exceptions from startActivity reach the caller here, while openCustomTab catches its own.
     */
    private fun openBrowser(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Opens the URL in a titled Custom Tab with the primary toolbar colour. If building or
     * launching throws, a plain view intent is tried, and a failure there is only logged.
     */
    fun openCustomTab(context: Context, url: String) {
        try {
            val intentBuilder = CustomTabsIntent.Builder()
                .setToolbarColor(ContextCompat.getColor(context, R.color.designBluePrimary))
                .setShowTitle(true)
            // The back icon is set only when the drawable resolves; otherwise the tab keeps its
            // default close button.
            AppCompatResources.getDrawable(context, R.drawable.ic_back)?.let {
                intentBuilder.setCloseButtonIcon(it.toBitmap())
            }

            intentBuilder.build().also {
                it.launchUrl(context, Uri.parse(url))
            }
        } catch (e1: Exception) {
            try{
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }catch(e2: Exception){
                manager.log.d(TAG, e2.message, e2)
            }
        }
    }

    /**
     * Builds the intent by hand instead of calling launchUrl, so it can be started for a result
     * that goes to the fragment under requestCode. With a null fragment nothing is launched.
     */
    private fun openCustomTabForResult(
        context: Context,
        url: String,
        fragment: Fragment?,
        requestCode: Int
    ) {
        val customTabPackage = getCustomTabsPackage(context)
        val intentBuilder = CustomTabsIntent.Builder()
            .enableUrlBarHiding()
            .setToolbarColor(ContextCompat.getColor(context, R.color.designBluePrimary))
            .setShowTitle(true)

        AppCompatResources.getDrawable(context, R.drawable.ic_back)?.let {
            intentBuilder.setCloseButtonIcon(it.toBitmap())
        }

        intentBuilder.build().also {
            // A null package leaves the intent unrestricted, so the system picks the handler.
            it.intent.setPackage(customTabPackage)
            it.intent.data = Uri.parse(url)
            fragment?.startActivityForResult(it.intent, requestCode)
        }
    }

    /**
     * Picks the first of stable, beta, dev and local Chrome found among the supporting packages,
     * or null when none is present.
     */
    private fun getCustomTabsPackage(context: Context): String? {
        val supportCustomTabsPackages = getSupportCustomTabsPackages(context)

        val customTabsPackage: String?
        if (supportCustomTabsPackages.contains(CUSTOM_TAB_PACKAGE_STABLE)) {  // use stable package.
            customTabsPackage = CUSTOM_TAB_PACKAGE_STABLE
        } else if (supportCustomTabsPackages.contains(CUSTOM_TAB_PACKAGE_BETA)) {
            customTabsPackage = CUSTOM_TAB_PACKAGE_BETA
        } else if (supportCustomTabsPackages.contains(CUSTOM_TAB_PACKAGE_DEV)) {
            customTabsPackage = CUSTOM_TAB_PACKAGE_DEV
        } else if (supportCustomTabsPackages.contains(CUSTOM_TAB_PACKAGE_LOCAL)) {
            customTabsPackage = CUSTOM_TAB_PACKAGE_LOCAL
        } else {
            customTabsPackage = null
        }

        return customTabsPackage
    }

    /**
     * Lists the apps that handle a plain http view intent and keeps those whose package also
     * answers the Custom Tabs service action. The example address is only a probe to find browsers
     * and is never opened.
     */
    private fun getSupportCustomTabsPackages(context: Context): ArrayList<String> {
        val activityIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"))
        val packageManager = context.packageManager
        val resolvedActivityList = packageManager.queryIntentActivities(activityIntent, 0)

        val supportCustomTabsPackages = ArrayList<String>()
        for (info in resolvedActivityList) {
            val serviceIntent = Intent()
            with(serviceIntent) {
                action = "android.support.customtabs.action.CustomTabsService"
                setPackage(info.activityInfo.packageName)
            }
            if (packageManager.resolveService(serviceIntent, 0) != null) {
                supportCustomTabsPackages.add(info.activityInfo.packageName)
            }
        }

        return supportCustomTabsPackages
    }

    fun addUrlParameter(url: String, key: String, value: String): String {
        val uri = Uri.parse(url)
        val foundOne = uri.getQueryParameter(key)

        // A key that is absent is appended. Otherwise it is
        // replaced.
        return if (foundOne == null) {
            val builder = uri.buildUpon()
            builder.appendQueryParameter(key, value).build().toString()
        } else {
            replaceUrlParameter(url, key, value)
        }
    }

    /**
     * Rebuilds the query in the order of its names, swapping in the new value for the key, for
     * example "?a=1&b=2" with b set to 3 gives "?a=1&b=3". A repeated name keeps only its first
     * value. On any exception the input url is returned unchanged.
     */
    private fun replaceUrlParameter(url: String, key: String, newValue: String): String {
        var newUrl = url

        try {

            val uri = Uri.parse(newUrl)

            val newUri = uri.buildUpon()                                     //  the PREVIOUS URI builder
                .clearQuery()                                               //  clear the previous query
            for (paramName in uri.queryParameterNames) {
                if (paramName.equals(key)) newUri.appendQueryParameter(   //  append
                    paramName,                                       //      the param name and
                    newValue
                )   //      the (new) value
                else newUri.appendQueryParameter(paramName, uri.getQueryParameter(paramName))
            }

            newUrl = newUri.build().toString()
        } catch (e: Exception) {
            manager.log.e(TAG, e.message.toString(), e)
        }

        return newUrl
    }

    /**
     * Runs the full package queries on every call.
     */
    private fun isSupportedCustomTabs(context: Context) = getSupportCustomTabsPackages(context).isNotEmpty()

    /**
     * A malformed URL counts as not Scout24.
     */
    private fun isScout24Url(url: String): Boolean {
        try {
            val urlObject = URL(url)
            return isScout24Host(urlObject.host)
        } catch (e: MalformedURLException) {
            if (manager.buildType.isDebug()) {
                manager.log.e(TAG, "#isScout24Link: can not parse url = $url", e)
            }
        }
        return false
    }

    private fun isScout24Host(host: String): Boolean {
        return host.contains(AUTOSCOUT24_URL) ||
                host.contains(MOTOSCOUT24_URL) ||
                host.contains(IMMOSCOUT24_URL) ||
                host.contains(FINANCESCOUT24_URL)
    }

    fun getUrlHost(url: String?): String? {
        var result: String? = null
        if (url != null && url.isNotBlank()) {
            try {
                result = URL(url).host
            } catch (e: Exception) {
                manager.log.e(TAG, e.message.toString(), e)
            }
        }
        return result
    }
}
