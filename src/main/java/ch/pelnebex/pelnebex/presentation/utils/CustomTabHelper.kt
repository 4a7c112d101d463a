/*
 * Opens links in a Custom Tab that is served by a browser chosen once per process. getPackageName
 * asks the PackageManager for activities that handle a plain VIEW intent on a web address. It
 * keeps those whose package also resolves the Custom Tabs connection service and stores the pick
 * in packageNameToUse. isReady reports whether such a package exists, and launchUrl builds a
 * styled tab intent pinned to that package without checking isReady itself.
 */
package ch.pelnebex.pelnebex.presentation.utils

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION
import androidx.core.content.res.ResourcesCompat
import ch.pelnebex.pelnebex.presentation.R

object CustomTabHelper {
    // Package names
    const val STABLE_PACKAGE = "com.android.chrome"

    const val BETA_PACKAGE = "com.chrome.beta"

    const val DEV_PACKAGE = "com.chrome.dev"

    const val LOCAL_PACKAGE = "com.google.android.apps.chrome"

    /**
     * This cache is shared by the whole process. A blank value means nothing has been found yet,
     * so getPackageName repeats its queries on every call until a non-blank name is stored.
     */
    private var packageNameToUse: String = ""


    /**
     * Calling this runs the package lookup, so the first call pays for the PackageManager queries.
     */
    fun isReady(context: Context): Boolean {
        return getPackageName(context).isNotBlank()
    }

    fun launchUrl(context: Context, uri: Uri) {

        val customTabsIntent = CustomTabsIntent.Builder()
                .enableUrlBarHiding()
                .setToolbarColor(ResourcesCompat.getColor(context.resources, R.color.designBluePrimary, null))
                .setShowTitle(true)
                .setCloseButtonIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_back))
                .build()

        // Pins the intent to the same cached package that isReady checked.
        customTabsIntent.intent.setPackage(getPackageName(context))

        customTabsIntent.launchUrl(context, uri)
    }

    private fun getPackageName(context: Context): String {
        if (packageNameToUse.isNotBlank()) {
            return packageNameToUse
        }

        // Get all apps that can handle VIEW intents.
        val activityIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.test-url.com"))
        val pm = context.packageManager
        val defaultViewHandlerInfo = pm.queryIntentActivities(activityIntent, 0)

        // Keep the ones that also support Custom Tabs.
        val packagesSupportingCustomTabs: ArrayList<String> = ArrayList()
        defaultViewHandlerInfo.forEach { info ->
            val serviceIntent = Intent().apply {
                action = ACTION_CUSTOM_TABS_CONNECTION
                setPackage(info.activityInfo.packageName)
            }
            // Check if this package also resolves the Custom Tabs service.
            if (pm.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info.activityInfo.packageName)
            }
        }

        // Now packagesSupportingCustomTabs contains all apps that can handle both VIEW intents
        // and service calls.
        packageNameToUse = when {
            packagesSupportingCustomTabs.isEmpty() -> ""
            packagesSupportingCustomTabs.size == 1 -> packagesSupportingCustomTabs[0]
            packagesSupportingCustomTabs.contains(STABLE_PACKAGE) -> STABLE_PACKAGE
            packagesSupportingCustomTabs.contains(BETA_PACKAGE) -> BETA_PACKAGE
            packagesSupportingCustomTabs.contains(DEV_PACKAGE) -> DEV_PACKAGE
            packagesSupportingCustomTabs.contains(LOCAL_PACKAGE) -> LOCAL_PACKAGE
            else -> packagesSupportingCustomTabs[0]
        }
        return packageNameToUse
    }
}
