/*
 * Static URL helpers for older callers. processLinkClick rewrites a link through the injected
 * ApiHostManager and then opens it, either in a Custom Tab through CustomTabHelper or with a plain
 * VIEW intent. The other members parse, classify and trim URL strings. init must run before any
 * call that reaches hostManager, because that field is a lateinit companion value shared by all
 * callers.
 */
package ch.pelnebex.pelnebex.presentation.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import ch.pelnebex.pelnebex.domain.interactor.settings.ApiHostManager
import java.net.MalformedURLException
import java.net.URL

@Deprecated(replaceWith = ReplaceWith("UrlHelper"), message = "support for old app layer used ONLY")
class LinkUtils {

    companion object {
        val TAG = LinkUtils::class.java.simpleName

        const val WWW = "www."
        const val HTTP = "http://"
        const val HTTPS = "https://"

        const val AUTOSCOUT24_URL = "autoscout24.ch"
        const val WWW_AUTOSCOUT24_URL = "$WWW$AUTOSCOUT24_URL"

        const val MOTOSCOUT24_URL = "motoscout24.ch"
        const val WWW_MOTOSCOUT24_URL = "$WWW$MOTOSCOUT24_URL"

        const val IMMOSCOUT24_URL = "immoscout24.ch"
        const val WWW_IMMOSCOUT24_URL = "$WWW$IMMOSCOUT24_URL"

        /**
         * This field is set only through init. Reading it earlier throws
         * UninitializedPropertyAccessException, which processLinkClick swallows along with every
         * other exception.
         */
        private lateinit var hostManager: ApiHostManager

        @JvmStatic
        fun init(hostManager: ApiHostManager) {
            LinkUtils.hostManager = hostManager
        }

        @JvmStatic
        fun processLinkClick(activity: Activity, url: String) {
            processLinkClick(activity, url, false)
        }

        @JvmStatic
        fun processLinkClick(activity: Activity, urlStr: String, disableCustomTab: Boolean) {
            try {
                val url = resolveServerUrl(urlStr)
                // A Custom Tab is used only when three conditions hold: the caller did not disable
                // it, hostManager accepts the rewritten URL, and a Custom Tabs browser exists. The
                // checks short-circuit in that order, so the package lookup runs only for accepted
                // URLs.
                if (!disableCustomTab && hostManager.isPelnebexUrl(url) && CustomTabHelper.isReady(activity)) {
                    val uri = Uri.parse(url)
                    CustomTabHelper.launchUrl(activity, uri)
                } else {
                    // This is the fallback path. If no activity handles the intent, startActivity
                    // throws, and the catch below only prints the error.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    activity.startActivity(intent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun isWebUrl(url: String?): Boolean {
            if (url == null || url.isEmpty()) {
                return false
            }

            if (url.startsWith(HTTPS) || url.startsWith(HTTP)) {
                try {
                    URL(url)
                    return true
                } catch (e: MalformedURLException) {
                }
            }

            return false
        }

        @JvmStatic
        fun getWwwHost(url: String): String {
            var host = getHost(url)
            host = if (!TextUtils.isEmpty(host)) {
                // The first matching fragment wins, so a host containing several fragments maps to
                // the earliest one. A host such as "m." followed by IMMOSCOUT24_URL maps to
                // WWW_IMMOSCOUT24_URL, while an unmatched host or an unparsable URL gives "".
                when {
                    host.contains(AUTOSCOUT24_URL) -> WWW_AUTOSCOUT24_URL
                    host.contains(MOTOSCOUT24_URL) -> WWW_MOTOSCOUT24_URL
                    host.contains(IMMOSCOUT24_URL) -> WWW_IMMOSCOUT24_URL
                    else -> ""
                }
            } else {
                ""
            }

            return host
        }

        @JvmStatic
        fun resolveServerUrl(url: String): String {
            return hostManager.injectLinkUrl(url)
        }

        @JvmStatic
        fun removeHttpPrefix(url: String?): String? {
            if (url != null && url.startsWith(HTTPS)) {
                return url.substring(HTTPS.length)
            } else if (url != null && url.startsWith(HTTP)) {
                return url.substring(HTTP.length)
            }
            return url
        }

        @JvmStatic
        fun getHost(url: String): String {
            // A string without a scheme, such as "a.ch", throws MalformedURLException and yields
            // "".
            if (!TextUtils.isEmpty(url)) {
                try {
                    return URL(url).host
                } catch (e: MalformedURLException) {
                    // do nothing
                }

            }
            return ""
        }

        private fun isScout24Url(url: String): Boolean {
            return try {
                // Uri.parse does not validate its input, so a relative string like "a.ch" just has
                // a null host and returns false.
                val uri = Uri.parse(url)
                val host = uri.host
                when {
                    host == null -> false
                    host.contains(AUTOSCOUT24_URL) -> true
                    host.contains(MOTOSCOUT24_URL) -> true
                    host.contains(IMMOSCOUT24_URL) -> true
                    else -> false
                }
            } catch (e: NullPointerException) {
                false
            }
        }

        /**
         * The query is rebuilt from the set of parameter names. The key is therefore replaced only
         * if it is already present and is never appended; repeated keys collapse to their first
         * value, and values are re-encoded. For example, "?a=1&b=2" with key "b" and value "9"
         * gives "?a=1&b=9".
         */
        private fun replaceUriParameter(uri: Uri, key: String, newValue: String): String {
            val params = uri.queryParameterNames
            val newUri = uri.buildUpon().clearQuery()
            for (param in params) {
                newUri.appendQueryParameter(param, if (param == key) newValue else uri.getQueryParameter(param))
            }
            return newUri.build().toString()
        }
    }

}
