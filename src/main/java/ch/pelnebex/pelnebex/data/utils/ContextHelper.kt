/*
 * Each getter reads the application context, PackageManager, Build or Runtime anew on every call,
 * so nothing is cached. The string getters format device and version facts, and the boolean and
 * numeric members answer device queries. configuration is the one member that writes, updating the
 * application's resources.
 */
package ch.pelnebex.pelnebex.data.utils

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * App and device facts read from the application context (also serves presentation.utils.ContextHelper).
 */
@Singleton
open class ContextHelper @Inject
constructor(@ApplicationContext val context: Context) {

    // Same value as packageName; both read the context's package name.
    val appId: String get() = context.packageName

    val packageName: String get() = context.packageName

    // A missing versionName gives an empty string.
    val appVersion: String
        get() = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    val appVersionCode: Int
        @Suppress("DEPRECATION")
        get() = context.packageManager.getPackageInfo(context.packageName, 0).versionCode

    /** The app's version name, e.g. "7.22.0". */
    val version: String get() = appVersion

    @get:SuppressLint("HardwareIds")
    val androidId: String
        get() = android.provider.Settings.Secure.getString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID) ?: ""

    // Formatted as "<package>/<version name> (Android <release>; <manufacturer> <model>)".
    val userAgent: String
        get() = "${context.packageName}/$appVersion (Android ${Build.VERSION.RELEASE}; ${Build.MANUFACTURER} ${Build.MODEL})"

    val phoneInfo: String get() = "${Build.MANUFACTURER} ${Build.MODEL}"

    // A 1080 by 2400 pixel screen at 420 dpi gives "1080x2400 420dpi".
    val phoneDisplay: String
        get() = context.resources.displayMetrics.let { "${it.widthPixels}x${it.heightPixels} ${it.densityDpi}dpi" }

    // Describes this process's Java heap, not device RAM: the heap currently held over the heap
    // limit, in whole MiB, e.g. "64/256 MB".
    val memoryInfo: String
        get() = Runtime.getRuntime().let { "${it.totalMemory() / MB}/${it.maxMemory() / MB} MB" }

    // The masked size class counts as a tablet when it is large or xlarge, since the size
    // constants rise from small to xlarge.
    val isTablet: Boolean
        get() = (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE

    /** The application's configuration; setting it updates the resources (e.g. a new locale). */
    @Suppress("DEPRECATION")
    var configuration: Configuration
        get() = context.resources.configuration
        set(value) = context.resources.updateConfiguration(value, context.resources.displayMetrics)

    fun getRamInMb(): Long {
        val memInfo = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?)?.getMemoryInfo(memInfo)
        // If the activity service is unavailable, memInfo keeps its default totalMem of 0, so the
        // result is 0; otherwise 3,221,225,472 bytes give 3072.
        return memInfo.totalMem / MB
    }

    // getPackageInfo throws NameNotFoundException when the package is not found, which is read as
    // not installed.
    fun isGooglePhotosAvailable(): Boolean = try {
        context.packageManager.getPackageInfo(GOOGLE_PHOTOS_PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    fun isNetworkConnected(): Boolean {
        val connMgr: ConnectivityManager? = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val isWifiConnected: Boolean
        val isMobileConnected: Boolean

        // On API 23 and later the active network's capabilities are checked. Older releases fall
        // back to the deprecated NetworkInfo type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val capabilities: NetworkCapabilities? = connMgr?.getNetworkCapabilities(connMgr.activeNetwork)
            isWifiConnected = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
            isMobileConnected = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ?: false
        } else {
            val networkInfo: NetworkInfo? = connMgr?.activeNetworkInfo
            isWifiConnected = networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_WIFI
            isMobileConnected = networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_MOBILE
        }

        // Only Wi-Fi and cellular count. Any other transport, such as Ethernet, yields false, as
        // does a missing service or no active network.
        return isWifiConnected || isMobileConnected
    }

    companion object {
        /**
         * One MiB, 1,048,576 bytes; divisions by it truncate.
         */
        private const val MB = 1024L * 1024L
        private const val GOOGLE_PHOTOS_PACKAGE = "com.google.android.apps.photos"
    }
}
