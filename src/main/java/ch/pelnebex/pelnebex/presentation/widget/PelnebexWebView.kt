/*
 * A WebView with JavaScript enabled that can take focus, including in touch mode. Its user agent
 * is the default one with a marker, the package name and the app version name appended.
 */
package ch.pelnebex.pelnebex.presentation.widget

import android.content.Context
import android.content.pm.PackageManager
import android.util.AttributeSet
import android.webkit.WebView

class PelnebexWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    private fun initUserAgent() {
        val userAgent = settings.userAgentString
        val packageName = context.packageName
        var version: String? = ""
        try {
            val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
            // If the package is not found, version stays empty and the agent ends in
            // "packageName/". A null versionName is interpolated as the text "null".
            version = packageInfo.versionName
        } catch (ignored: PackageManager.NameNotFoundException) {
        }

        settings.userAgentString = "$userAgent AniApp $packageName/$version"
    }

    init {
        settings.javaScriptEnabled = true
        isFocusable = true
        isFocusableInTouchMode = true
        initUserAgent()
    }
}
